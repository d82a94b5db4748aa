package unnamed;

/** The side effects a change list queues to run after it is applied (SignCommandOp). */
public interface EffectQueue {
    void enqueue(Action effect);
}
