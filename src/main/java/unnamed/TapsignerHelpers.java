package unnamed;

import kotlin.UninitializedPropertyAccessException;

/** Equality, comparison, lateinit and string helpers; a future that ignores cancellation. */
public final class TapsignerHelpers {

    /** True when both are null or first.equals(second). */
    public static final boolean equalsNullSafe(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** Same as {@link #equalsNullSafe}. */
    public static final boolean areEqual(Object first, Object second) {
        return equalsNullSafe(first, second);
    }

    /**
     * A lateinit property read before it was set: throws UninitializedPropertyAccessException
     * with "lateinit property NAME has not been initialized".
     */
    public static final void throwUninitializedPropertyAccessException(String propertyName) {
        throw new UninitializedPropertyAccessException(
                "lateinit property " + propertyName + " has not been initialized");
    }

    /** Negative, zero or positive as first is less than, equal to or greater than second. */
    public static final int compareInts(int first, int second) {
        return Integer.compare(first, second);
    }

    /**
     * Its first head characters, "..." and its last tail characters; a text no longer than that
     * result (head + tail + 3 characters) is returned unchanged.
     */
    public static final String shorten(String text, int head, int tail) {
        if (text.length() <= head + tail + 3) {
            return text;
        }
        return text.substring(0, head) + "..." + text.substring(text.length() - tail);
    }

    /**
     * A view of future whose cancellation does not reach future: it completes as future does,
     * but cancelling it only cancels the view. A future already done is returned as is.
     */
    public static final AsyncResult makeNonCancellable(AsyncResult future) {
        if (future.isDone()) {
            return future;
        }
        NonCancellableFuture view = new NonCancellableFuture();
        future.addListener(() -> view.copyFrom(future), Runnable::run);
        return view;
    }

    /** The future made by makeNonCancellable: its own outcome, copied from the source. */
    private static final class NonCancellableFuture implements AsyncResult {
        private final java.util.concurrent.CompletableFuture<Object> result = new java.util.concurrent.CompletableFuture<>();

        /** Takes the outcome of the completed source (value, failure or cancellation). */
        void copyFrom(AsyncResult source) {
            try {
                result.complete(getUninterruptibly(source));
            } catch (java.util.concurrent.ExecutionException e) {
                result.completeExceptionally(e.getCause());
            } catch (java.util.concurrent.CancellationException e) {
                result.cancel(false);
            } catch (RuntimeException | Error e) {
                result.completeExceptionally(e);
            }
        }

        private static Object getUninterruptibly(AsyncResult source) throws java.util.concurrent.ExecutionException {
            boolean interrupted = false;
            try {
                while (true) {
                    try {
                        return source.get();
                    } catch (InterruptedException e) {
                        interrupted = true;
                    }
                }
            } finally {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }

        @Override
        public void addListener(Runnable listener, java.util.concurrent.Executor executor) {
            result.whenComplete((value, failure) -> executor.execute(listener));
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            return result.cancel(mayInterruptIfRunning);
        }

        @Override
        public boolean isCancelled() {
            return result.isCancelled();
        }

        @Override
        public boolean isDone() {
            return result.isDone();
        }

        @Override
        public Object get() throws InterruptedException, java.util.concurrent.ExecutionException {
            return result.get();
        }

        @Override
        public Object get(long timeout, java.util.concurrent.TimeUnit unit)
                throws InterruptedException, java.util.concurrent.ExecutionException, java.util.concurrent.TimeoutException {
            return result.get(timeout, unit);
        }
    }

    /**
     * The user-facing name of a script type given as an extended-key prefix (zpub/vpub native
     * SegWit, ypub/upub nested SegWit, xpub/tpub legacy, Zpub/Vpub multisig) or as a stored type
     * name such as SINGLE_SIG_NATIVE_SEGWIT; anything else, and null, is shown as given ("" for
     * null). "zpub" gives "Native SegWit (BIP84)".
     */
    public static final String descriptorTypeLabel(String scriptType) {
        if (scriptType == null) {
            return "";
        }
        switch (scriptType) {
            case "zpub":
            case "vpub":
            case "SINGLE_SIG_NATIVE_SEGWIT":
                return "Native SegWit (BIP84)";
            case "ypub":
            case "upub":
            case "SINGLE_SIG_NESTED_SEGWIT":
                return "Nested SegWit (BIP49)";
            case "xpub":
            case "tpub":
            case "SINGLE_SIG_LEGACY":
                return "Legacy (BIP44)";
            case "SINGLE_SIG_TAPROOT":
                return "Taproot (BIP86)";
            case "Zpub":
            case "Vpub":
                return "Multisig Native SegWit (BIP48)";
            default:
                return scriptType;
        }
    }

    /**
     * The modifier of a scrollable list in the orientation. Scrolling itself is plain (DESIGN.md):
     * the list's views scroll with the host view, so no element is added and the state, overscroll,
     * fling behaviour and interaction source are not used.
     */
    public static Modifier scrollable(Modifier modifier, ListState state, Orientation2 orientation,
            OverscrollHandler overscroll, boolean enabled, FlingHandler fling, Object interactionSource) {
        return modifier;
    }

    /**
     * The wallet's info (route wallet_info/{walletId}): Back, its addresses, seed phrase, backup.
     */
    public static void WalletScreen(String walletId, Action onBack, Action onAddresses, Action onSeedPhrase, Action onBackup, CloseableViewModel viewModel, Composer composer, int changed) {
        ScreenFrame.show("Wallet info", onBack, null, composer,
                "Addresses", onAddresses,
                "Seed phrase", onSeedPhrase,
                "Backup", onBackup);
    }
}
