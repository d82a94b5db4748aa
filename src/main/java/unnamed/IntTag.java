package unnamed;

/**
 * What dismissing an Android authentication prompt does, told apart by kind: 22 a send's signing,
 * 25 a sweep's signing, 26 a SATSCARD's unseal. Nothing: the action simply does not happen.
 */
public final class IntTag implements Action {
    public final int kind;

    public IntTag(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
