package unnamed;

/** System properties read as coroutine settings: kotlinx's own systemProp under the name FlowDefaults calls. */
public final class SystemProps {
    private SystemProps() {
    }

    /** The long value of the property name, or defaultValue when unset; out of [min, max] it throws. */
    public static long systemProp(String name, long defaultValue, long min, long max) {
        return kotlinx.coroutines.internal.SystemPropsKt.systemProp(name, defaultValue, min, max);
    }
}
