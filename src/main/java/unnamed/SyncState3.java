package unnamed;

/** A shared boolean flag that a callback sets (TransitionBlock kind 1): a BooleanHolder under this name. */
public final class SyncState3 extends BooleanHolder {
}
