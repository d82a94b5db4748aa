package unnamed;

/** Holds the refs a selection reads through ProviderGetter: its text style and its colour. */
public final class ViewModelHolder {
    public final Refs refs;

    public ViewModelHolder(Refs refs) {
        this.refs = refs;
    }

    /** The text style ref (a TextStyleRef) and the colour ref (a ColorRef). */
    public static final class Refs {
        public final Object textStyle;
        public final Object color;

        public Refs(Object textStyle, Object color) {
            this.textStyle = textStyle;
            this.color = color;
        }
    }
}
