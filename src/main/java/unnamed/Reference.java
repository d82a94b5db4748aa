package unnamed;

import java.util.Arrays;

/** The vector an animation runs on: one float per dimension of the animated value. */
public final class Reference {
    private final float[] values;

    public Reference(float... values) {
        this.values = values.clone();
    }

    /** Sets every dimension to 0. */
    public void reset() {
        Arrays.fill(values, 0.0f);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Reference && Arrays.equals(values, ((Reference) other).values);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(values);
    }

    @Override
    public String toString() {
        return "Reference" + Arrays.toString(values);
    }
}
