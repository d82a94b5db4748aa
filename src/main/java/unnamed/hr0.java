package unnamed;

/** State helpers under the short names the generated composables use. */
public final class hr0 {
    private hr0() {
    }

    /**
     * A value kept across recompositions (rememberSaveable without a saver): made by init on the
     * first pass, and again when any of the inputs changes; otherwise the kept one.
     */
    public static Object O(Object[] inputs, Action init, Composer composer) {
        boolean invalid = false;
        for (Object input : inputs) {
            invalid |= composer.changed(input);
        }
        Object value = composer.rememberedValue();
        if (invalid || value == EmptyMarker.INSTANCE) {
            value = init.invoke();
            composer.updateRememberedValue(value);
        }
        return value;
    }
}
