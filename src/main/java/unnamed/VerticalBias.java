/*
 * Immutable wrapper around one float bias that offsets content within a space; equality, hashing
 * and toString all derive from that float.
 */
package unnamed;

public final class VerticalBias {
    public final float bias;

    public VerticalBias(float bias) {
        this.bias = bias;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.bias);
    }

    // Offset of content of size `what` inside space `where`, by the bias.
    public final int align(int what, int where) {
        // Bias -1 gives 0, bias 0 centers, and bias 1 takes the full gap: for what 20 and where
        // 100, these give 0, 40 and 80.
        return Math.round((1.0F + bias) * ((where - what) / 2.0F));
    }

    @Override
    public final boolean equals(Object other) {
        Object a = this;
        if (a == other) return true;

        if (!(other instanceof VerticalBias)) return false;
        VerticalBias b = (VerticalBias) other;

        return (Float.compare(bias, b.bias) == 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Vertical(bias=");
        return HashUtils.finish(sb, this.bias, ')');
    }
}
