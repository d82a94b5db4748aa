package unnamed;

/** Holds a callback to run later; null when none is set. */
public class Holder {
    public Action callback;
    /** The consumer that handed this holder out and takes it back; null when none. */
    public Consumer owner;
    /** As a lazy list's item scope: the largest width an item fills (Integer.MAX_VALUE until measured). */
    public BoundedValue start;
    /** As a lazy list's item scope: the largest height an item fills (Integer.MAX_VALUE until measured). */
    public BoundedValue end;

    public Holder() {
    }
}
