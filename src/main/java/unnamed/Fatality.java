package unnamed;

import java.util.concurrent.CancellationException;

/** Tells the throwables that must propagate from the ones a screen may show as an error. */
public final class Fatality {
    private Fatality() {
    }

    /**
     * True for throwables no screen should turn into a message: the VM's own errors, linkage
     * errors, a thread's interruption and a coroutine's cancellation.
     */
    public static boolean isFatal(Throwable error) {
        return error instanceof VirtualMachineError || error instanceof LinkageError
                || error instanceof InterruptedException || error instanceof CancellationException;
    }
}
