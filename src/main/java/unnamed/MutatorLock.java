package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/**
 * Lets one mutation (a MutateTask) run at a time: a new one cancels the running one when its
 * priority is at least as high, then waits for the mutex the cancelled one still holds.
 */
public final class MutatorLock {
    /** The mutation that owns the lock now, or null. */
    final AtomicReference<Mutator> current = new AtomicReference<>();
    /** Held while a mutation's block runs. */
    final Mutex mutex = MutexKt.Mutex(false);

    public MutatorLock() {
    }

    /** The mutation that owns the lock now (current), as TxBroadcastJob's mutation reads it. */
    public AtomicReference<Mutator> getCurrentMutator() {
        return current;
    }

    /**
     * Makes mutator the current one, cancelling the previous; throws CancellationException when
     * the running mutation has a higher priority.
     */
    void tryMutateOrCancel(Mutator mutator) {
        while (true) {
            Mutator old = current.get();
            if (old != null && !mutator.canInterrupt(old)) {
                throw new CancellationException("Current mutation had a higher priority");
            }
            if (current.compareAndSet(old, mutator)) {
                if (old != null) {
                    old.cancel();
                }
                return;
            }
        }
    }

    /** One running mutation: its priority and the job it runs in. */
    public static final class Mutator {
        final MutationPriority priority;
        final Job job;

        public Mutator(MutationPriority priority, Job job) {
            this.priority = priority;
            this.job = job;
        }

        boolean canInterrupt(Mutator other) {
            return priority.compareTo(other.priority) >= 0;
        }

        void cancel() {
            if (job != null) {
                job.cancel(new CancellationException("Mutation interrupted"));
            }
        }
    }
}
