package unnamed;

/**
 * Building an IntToken happens once, when this class is first initialized.
 */
public abstract class SentinelZero {
    public static final int ZERO = 0;

    static {
        new IntToken(0);
    }
}
