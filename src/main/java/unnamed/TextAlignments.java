package unnamed;

/** Horizontal text alignments. */
public final class TextAlignments {
    /** Centred text. */
    public static final TextAlignments CENTER = new TextAlignments(3, "Center");

    /** The alignment's code (3 for centre). */
    public final int value;
    private final String name;

    private TextAlignments(int value, String name) {
        this.value = value;
        this.name = name;
    }

    @Override
    public String toString() {
        return "TextAlign." + name;
    }
}
