package unnamed;

/** Progress of a node: current value within start..end; {@link #DEFAULT} is indeterminate. */
public final class RoleValue {
    /** Progress whose amount is not known. */
    public static final RoleValue DEFAULT = new RoleValue(0.0f, 0.0f, 0.0f);

    public final float current;
    public final float start;
    public final float end;

    public RoleValue(float current, float start, float end) {
        this.current = current;
        this.start = start;
        this.end = end;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof RoleValue)) {
            return false;
        }
        RoleValue o = (RoleValue) other;
        return o.current == current && o.start == start && o.end == end;
    }

    @Override
    public int hashCode() {
        return (Float.hashCode(current) * 31 + Float.hashCode(start)) * 31 + Float.hashCode(end);
    }
}
