package org.pelrador;

/**
 * Runs a clean-up task once its object has become unreachable, or earlier when the returned
 * Cleanable is cleaned by hand. BdkKt.create(UniffiCleaner.Companion_2) picks the
 * implementation.
 */
public interface UniffiCleaner {
    Companion Companion_2 = new Companion();

    /** The registration of one task; clean runs it at most once. */
    interface Cleanable {
        void clean();
    }

    Cleanable register(Object value, Runnable cleanUpTask);

    final class Companion {
        private Companion() {
        }
    }
}
