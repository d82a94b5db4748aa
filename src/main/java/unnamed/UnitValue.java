package unnamed;

/**
 * Second name under which many callers read the Unit value. It holds no value of its own:
 * INSTANCE is Unit.INSTANCE, so results compare equal whichever name produced them.
 */
public final class UnitValue {
    /** The Unit value, the same object as Unit.INSTANCE. */
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitValue() {
    }
}
