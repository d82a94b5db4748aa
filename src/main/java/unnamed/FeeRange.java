package unnamed;

/** Estimated fee rates in sat/vB for the three tiers: a = economy, b = standard, c = priority. */
public final class FeeRange {
    public final double a;
    public final double b;
    public final double c;

    public FeeRange(double a, double b, double c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    public double getA() {
        return a;
    }

    public double getB() {
        return b;
    }

    public double getC() {
        return c;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FeeRange)) {
            return false;
        }
        FeeRange o = (FeeRange) other;
        return Double.compare(a, o.a) == 0 && Double.compare(b, o.b) == 0 && Double.compare(c, o.c) == 0;
    }

    @Override
    public int hashCode() {
        return (Double.hashCode(a) * 31 + Double.hashCode(b)) * 31 + Double.hashCode(c);
    }

    @Override
    public String toString() {
        return "FeeRange(a=" + a + ", b=" + b + ", c=" + c + ")";
    }
}
