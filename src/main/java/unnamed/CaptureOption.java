package unnamed;

/** The key of one capture option: an id and the type of its value. Options compare by id. */
public class CaptureOption {
    public final String id;
    public final Class valueClass;

    public CaptureOption(String id, Class valueClass) {
        this.id = id;
        this.valueClass = valueClass;
    }

    /** An anonymous option, equal only to itself. */
    public CaptureOption() {
        this(null, Object.class);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return id != null && other instanceof CaptureOption && id.equals(((CaptureOption) other).id);
    }

    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return "Option(" + id + ")";
    }
}
