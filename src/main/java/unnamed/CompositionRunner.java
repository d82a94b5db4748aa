package unnamed;

import java.util.ArrayList;

/**
 * Runs queued composition work against the gate's current change list: each pending piece of work
 * records its changes there (StateRunner case 10 swaps the change list, the listeners and the slot
 * state for one such pass and restores them afterwards).
 */
public final class CompositionRunner {
    public final Gate gate;
    /** Told of each piece of work that ran (its action). */
    public Dispatcher dispatcher;
    /** The slot indices the current pass reads, or null. */
    public int[] slotIndices;
    /** Work deferred to the end of the current pass, by slot; or null. */
    public NodeRunIndex deferred;
    private final ArrayList<ActionFunction2> pending = new ArrayList<>();

    public CompositionRunner(Gate gate) {
        this.gate = gate;
    }

    /** Queues work: it receives the change list to record into when it runs. */
    public void enqueue(ActionFunction2 work) {
        pending.add(work);
    }

    /**
     * Runs the queued work from index from (null: the first) up to index to, exclusive (null: to
     * the end), each given the gate's change list, and drops it from the queue. With
     * error recovery on, a failing piece is skipped; otherwise the failure is rethrown.
     */
    public void applyPending(Integer from, Integer to) {
        int start = from != null ? from : 0;
        int end = to != null ? Math.min(to, pending.size()) : pending.size();
        ArrayList<ActionFunction2> batch = new ArrayList<>(pending.subList(start, end));
        pending.subList(start, end).clear();
        for (ActionFunction2 work : batch) {
            try {
                work.invoke(gate.applier);
            } catch (RuntimeException e) {
                if (!gate.errorRecovery) {
                    throw e;
                }
                continue;
            }
            if (dispatcher != null) {
                dispatcher.onEvent(work);
            }
        }
    }
}
