package unnamed;

/** A fee row of the sweep screen: chooses its fee priority (kind 3 economy, 4 standard, 5 priority, 6 custom). */
public final class EventLambda implements Action {
    public final MessageSink sweep;
    public final int kind;

    public EventLambda(MessageSink sweep, int kind) {
        this.sweep = sweep;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        sweep.selectFeeTier(kind == 3 ? FeePriority.ECONOMY : kind == 4 ? FeePriority.STANDARD
                : kind == 5 ? FeePriority.PRIORITY : FeePriority.CUSTOM);
        return Unit.INSTANCE;
    }
}
