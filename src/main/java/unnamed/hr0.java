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

    /** A list row (ComposeOutlines.listItem): headline, the line below, and the mark at its end; the leading content isn't shown. */
    public static void d(Object headline, Modifier modifier, Object supporting, Object trailing, Object leading, Composer composer,
            int changed, int defaults) {
        ComposeOutlines.listItem(headline, modifier, supporting, ListParts.DEFAULT_COLORS, trailing, composer, changed, defaults);
    }
}
