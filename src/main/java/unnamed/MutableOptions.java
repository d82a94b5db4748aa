package unnamed;

/** The options an Options builder sets (Options.mutableConfig). */
public final class MutableOptions extends ConfigMap {
    /** Sets option to value, replacing an earlier value. */
    public final void insertOption(Object option, Object value) {
        put(option, value);
    }
}
