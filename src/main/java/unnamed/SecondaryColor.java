package unnamed;

/** A font weight, 100 (thin) to 900 (black): what a text style or a text shows its glyphs with. */
public final class SecondaryColor {
    /** Normal weight, 400. */
    public static final SecondaryColor NORMAL = new SecondaryColor(400);
    /** Medium weight, 500. */
    public static final SecondaryColor MEDIUM = new SecondaryColor(500);
    /** Semi-bold weight, 600. */
    public static final SecondaryColor SEMI_BOLD = new SecondaryColor(600);
    /** Bold weight, 700. */
    public static final SecondaryColor BOLD = new SecondaryColor(700);

    public final int weight;

    public SecondaryColor(int weight) {
        this.weight = weight;
    }

    /** Whether glyphs of this weight show bold (600 and above). */
    public boolean isBold() {
        return weight >= 600;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SecondaryColor && ((SecondaryColor) other).weight == weight;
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
