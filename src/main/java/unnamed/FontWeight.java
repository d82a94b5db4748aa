package unnamed;

/** A font weight, 100 (thin) to 900 (black): what a text style or a text shows its glyphs with. */
public final class FontWeight {
    /** Normal weight, 400. */
    public static final FontWeight NORMAL = new FontWeight(400);
    /** Medium weight, 500. */
    public static final FontWeight MEDIUM = new FontWeight(500);
    /** Semi-bold weight, 600. */
    public static final FontWeight SEMI_BOLD = new FontWeight(600);
    /** Bold weight, 700. */
    public static final FontWeight BOLD = new FontWeight(700);

    public final int weight;

    public FontWeight(int weight) {
        this.weight = weight;
    }

    /** Whether glyphs of this weight show bold (600 and above). */
    public boolean isBold() {
        return weight >= 600;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontWeight && ((FontWeight) other).weight == weight;
    }

    @Override
    public int hashCode() {
        return weight;
    }

    @Override
    public String toString() {
        return "FontWeight(" + weight + ")";
    }
}
