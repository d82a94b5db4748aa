package unnamed;

/**
 * Receives values one at a time, and owns holders it handed out: release gives one back, with the
 * reason it is released (null when none).
 */
public interface Consumer {
    /** Takes one value. */
    void accept(Object value);

    /** Takes back a holder this consumer owns. */
    void release(Holder holder, Object reason);
}
