package unnamed;

/** A colour as three channels r, g, b, each nominally 0..1 (the fingerprint image's palette). */
public final class Color3 {
    public final double r;
    public final double g;
    public final double b;

    public Color3(double r, double g, double b) {
        this.r = r;
        this.g = g;
        this.b = b;
    }

    /** Darkens toward black by amount (0 keeps the colour, 1 gives black). */
    public Color3 scale(double amount) {
        double keep = 1.0 - amount;
        return new Color3(r * keep, g * keep, b * keep);
    }

    /** Lightens toward white by amount (0 keeps the colour, 1 gives white). */
    public Color3 shift(double amount) {
        return new Color3(r + (1.0 - r) * amount, g + (1.0 - g) * amount, b + (1.0 - b) * amount);
    }

    /** This colour mixed with other: t = 0 gives this, t = 1 gives other. */
    public Color3 mix(Color3 other, double t) {
        return new Color3(r + (other.r - r) * t, g + (other.g - g) * t, b + (other.b - b) * t);
    }

    /** Perceived brightness (Rec. 709 weights). */
    public double luma() {
        return 0.2126 * r + 0.7152 * g + 0.0722 * b;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Color3 && ((Color3) other).r == r && ((Color3) other).g == g && ((Color3) other).b == b;
    }

    @Override
    public int hashCode() {
        return (Double.hashCode(r) * 31 + Double.hashCode(g)) * 31 + Double.hashCode(b);
    }

    @Override
    public String toString() {
        return "Color3(" + r + ", " + g + ", " + b + ")";
    }
}
