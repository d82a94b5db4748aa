package unnamed;

/** Holds a callback to run later; null when none is set. */
public class Holder {
    public Action callback;

    public Holder() {
    }
}
