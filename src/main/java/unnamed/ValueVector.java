package unnamed;

/** The values of an animation, one float per dimension. */
public final class ValueVector {
    private final float[] values;

    public ValueVector(float... values) {
        this.values = values.clone();
    }

    /** A vector of as many dimensions, all 0. */
    public ValueVector newVector() {
        return new ValueVector(new float[values.length]);
    }

    public int getSize() {
        return values.length;
    }

    public float get(int index) {
        return values[index];
    }

    public void set(int index, float value) {
        values[index] = value;
    }
}
