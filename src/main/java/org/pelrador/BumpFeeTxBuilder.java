/*
 * Wraps a native bump-fee transaction builder, reached through UniffiLib calls on a long handle,
 * which is built from a Txid and a FeeRate. The constructor gets the handle and registers a
 * UniffiCleanAction that will free it. Each native-calling method raises an atomic call counter,
 * clones the handle for the call and lowers the counter afterwards, so destroy() frees the handle
 * only once no call is in flight. The configuration methods return a BumpFeeTxBuilder lifted from
 * the native result rather than this instance, and finish(wallet) lifts a Psbt.
 */
package org.pelrador;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.ActionFunction2;
import unnamed.ConstructorMarker;
import unnamed.CoroutineErrors;

public class BumpFeeTxBuilder implements Disposable, AutoCloseable, BumpFeeTxBuilderInterface {
    /**
     * Built through the ConstructorMarker overload with null; the marker only selects that
     * constructor.
     */
    public static final BumpFeeTxBuilder.Companion Companion = new BumpFeeTxBuilder.Companion(null);

    /**
     * Ensures the owner's share of the counter is given up at most once; a second destroy() or
     * close() leaves the counter alone.
     */
    private final AtomicBoolean wasDestroyed;
    // Starts at 1 for the owner; the native object is freed once it drops to 0.
    private final AtomicLong callCounter;
    /**
     * Zero for NoHandle instances, for which uniffiCloneHandle throws and the clean action does
     * nothing.
     */
    private final long handle;
    /**
     * Its clean() runs when the counter reaches 0, either in destroy() or in the finally block of
     * the last in-flight call.
     */
    private final UniffiCleaner.Cleanable cleanable;

    public BumpFeeTxBuilder(Txid txid, FeeRate feeRate) {
        // A static helper is needed because Java requires this(...) to come first, so the native
        // handle has to be produced inside the argument expression.
        this(UniffiWithHandle.INSTANCE, createHandle(txid, feeRate));
    }

    private static long createHandle(Txid txid, FeeRate feeRate) {
        UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        // Both arguments are lowered to their native form by their converters, and the status
        // object collects any native error.
        long created = UniffiLib.INSTANCE.uniffi_bdkffi_fn_constructor_bumpfeetxbuilder_new(FfiConverterTypeTxid.INSTANCE.lower(txid), FfiConverterTypeFeeRate.INSTANCE.lower(feeRate), status);
        BdkKt.uniffiCheckCallStatus(handler, status);
        return created;
    }

    /**
     * Gives an instance with handle 0 whose counter and cleaner are set up like a real one, but
     * which cannot make native calls.
     */
    public BumpFeeTxBuilder(NoHandle noHandle) {
        super();
        this.wasDestroyed = new AtomicBoolean(false);
        this.callCounter = new AtomicLong(1L);
        this.handle = 0L;
        this.cleanable = UniffiLib.INSTANCE.getCLEANER$lib_release().register(this, new BumpFeeTxBuilder.UniffiCleanAction(0L));
    }

    public BumpFeeTxBuilder(UniffiWithHandle withHandle, long handle) {
        super();
        this.wasDestroyed = new AtomicBoolean(false);
        this.callCounter = new AtomicLong(1L);
        this.handle = handle;
        // The clean action receives the handle value itself, not a reference to this builder.
        this.cleanable = UniffiLib.INSTANCE.getCLEANER$lib_release().register(this, new BumpFeeTxBuilder.UniffiCleanAction(handle));
    }

    public final UniffiCleaner.Cleanable getCleanable() {
        return this.cleanable;
    }

    public final long getHandle() {
        return this.handle;
    }

    /**
     * Generic form of the counted-call pattern the methods below repeat: the block receives a
     * cloned handle, and its result is cast to R without a check.
     */
    public final <R> R callWithHandle$lib_release(ActionFunction2 block) {
        while (true) {
            long count = this.callCounter.get();
            // A count of 0 means the owner has given up its share and no call holds one, so the
            // handle is already freed; the loop exits to the destroyed failure.
            if (count == 0L) {
                break;
            }

            // Refused before incrementing, so count + 1 can never wrap around to a negative value.
            if (count == Long.MAX_VALUE) {
                CoroutineErrors.fail(this.getClass().getSimpleName().concat(" call counter would overflow"));
                return null;
            }

            // The CAS succeeds only if no other thread changed the counter since the read;
            // otherwise the loop reads again. Example: two threads both read 1, one moves it to 2,
            // the other's CAS fails, it rereads 2 and moves it to 3.
            if (this.callCounter.compareAndSet(count, count + 1L)) {
                try {
                    return (R) block.invoke(this.uniffiCloneHandle());
                } finally {
                    // Runs even if the block throws. Reaching 0 here means destroy() ran during
                    // the call, so this call frees the handle: 1 becomes 2 on entry, destroy()
                    // lowers it to 1, and this decrement lowers it to 0.
                    if (this.callCounter.decrementAndGet() == 0L) {
                        this.cleanable.clean();
                    }
                }
            }
        }

        CoroutineErrors.fail(this.getClass().getSimpleName().concat(" object has already been destroyed"));
        return null;
    }

    public final long uniffiCloneHandle() {
        // Stops NoHandle instances before any native call is made.
        if (this.handle == 0L) {
            throw new InternalException("uniffiCloneHandle() called on NoHandle object");
        }
        UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        // The native side returns a cloned handle for the call, while this.handle stays with this
        // instance for the clean action.
        long cloned = UniffiLib.INSTANCE.uniffi_bdkffi_fn_clone_bumpfeetxbuilder(this.handle, status);
        BdkKt.uniffiCheckCallStatus(handler, status);
        return cloned;
    }

    /**
     * The CAS comes first, so a repeated destroy() short-circuits without decrementing. The
     * decrement releases the 1 taken at construction; if a call is in flight the count stays above
     * 0 and that call's finally block frees the handle.
     */
    @Override
    public void destroy() {
        if (this.wasDestroyed.compareAndSet(false, true) && this.callCounter.decrementAndGet() == 0L) {
            this.cleanable.clean();
        }

    }

    /**
     * Lets try-with-resources release the native object; it delegates to destroy().
     */
    @Override
    public synchronized void close() {
        this.destroy();
    }

    /**
     * This method shows the pattern shared by the setters below: a counted native call on a cloned
     * handle, then lifting the returned long.
     */
    @Override
    public BumpFeeTxBuilder allowDust(boolean allowDust) {
        FfiConverterTypeBumpFeeTxBuilder converter = FfiConverterTypeBumpFeeTxBuilder.INSTANCE;

        while (true) {
            long count = this.callCounter.get();
            if (count == 0L) {
                break;
            }

            if (count == Long.MAX_VALUE) {
                CoroutineErrors.fail(this.getClass().getSimpleName().concat(" call counter would overflow"));
                return null;
            }

            if (this.callCounter.compareAndSet(count, count + 1L)) {
                long result;
                try {
                    // The clone happens inside the try block, so the counter is lowered even if
                    // cloning throws.
                    long cloneHandle = this.uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    // The boolean is lowered through FfiConverterBoolean; the result is a new
                    // native handle, not this one.
                    result = UniffiLib.INSTANCE.uniffi_bdkffi_fn_method_bumpfeetxbuilder_allow_dust(cloneHandle, FfiConverterBoolean.INSTANCE.lower(allowDust), status);
                    BdkKt.uniffiCheckCallStatus(handler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0L) {
                        this.cleanable.clean();
                    }
                }
                // Lifting happens after the finally block, outside the counted region, and yields
                // a separate BumpFeeTxBuilder.
                return converter.lift(result);
            }
        }

        CoroutineErrors.fail(this.getClass().getSimpleName().concat(" object has already been destroyed"));
        return null;
    }

    /**
     * The int is lowered with FfiConverterUInt.lower_WZ4Q5Ns; otherwise this follows the allowDust
     * pattern.
     */
    @Override
    public BumpFeeTxBuilder currentHeight_WZ4Q5Ns(int currentHeight) {
        FfiConverterTypeBumpFeeTxBuilder converter = FfiConverterTypeBumpFeeTxBuilder.INSTANCE;

        while (true) {
            long count = this.callCounter.get();
            if (count == 0L) {
                break;
            }

            if (count == Long.MAX_VALUE) {
                CoroutineErrors.fail(this.getClass().getSimpleName().concat(" call counter would overflow"));
                return null;
            }

            if (this.callCounter.compareAndSet(count, count + 1L)) {
                long result;
                try {
                    long cloneHandle = this.uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    result = UniffiLib.INSTANCE.uniffi_bdkffi_fn_method_bumpfeetxbuilder_current_height(cloneHandle, FfiConverterUInt.INSTANCE.lower_WZ4Q5Ns(currentHeight), status);
                    BdkKt.uniffiCheckCallStatus(handler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0L) {
                        this.cleanable.clean();
                    }
                }
                return converter.lift(result);
            }
        }

        CoroutineErrors.fail(this.getClass().getSimpleName().concat(" object has already been destroyed"));
        return null;
    }

    /**
     * Unlike the setters, this lifts the result into a Psbt, and a failure status is checked with
     * CreateTxException.ErrorHandler.
     */
    @Override
    public Psbt finish(Wallet wallet) {
        FfiConverterTypePsbt converter = FfiConverterTypePsbt.INSTANCE;

        while (true) {
            long count = this.callCounter.get();
            if (count == 0L) {
                break;
            }

            if (count == Long.MAX_VALUE) {
                CoroutineErrors.fail(this.getClass().getSimpleName().concat(" call counter would overflow"));
                return null;
            }

            if (this.callCounter.compareAndSet(count, count + 1L)) {
                long result;
                try {
                    long cloneHandle = this.uniffiCloneHandle();
                    CreateTxException.ErrorHandler handler = CreateTxException.ErrorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    result = UniffiLib.INSTANCE.uniffi_bdkffi_fn_method_bumpfeetxbuilder_finish(cloneHandle, FfiConverterTypeWallet.INSTANCE.lower(wallet), status);
                    BdkKt.uniffiCheckCallStatus(handler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0L) {
                        this.cleanable.clean();
                    }
                }
                return converter.lift(result);
            }
        }

        CoroutineErrors.fail(this.getClass().getSimpleName().concat(" object has already been destroyed"));
        return null;
    }

    /**
     * The LockTime is lowered by its converter and the call uses the null error handler.
     */
    @Override
    public BumpFeeTxBuilder nlocktime(LockTime nlocktime) {
        FfiConverterTypeBumpFeeTxBuilder converter = FfiConverterTypeBumpFeeTxBuilder.INSTANCE;

        while (true) {
            long count = this.callCounter.get();
            if (count == 0L) {
                break;
            }

            if (count == Long.MAX_VALUE) {
                CoroutineErrors.fail(this.getClass().getSimpleName().concat(" call counter would overflow"));
                return null;
            }

            if (this.callCounter.compareAndSet(count, count + 1L)) {
                long result;
                try {
                    long cloneHandle = this.uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    result = UniffiLib.INSTANCE.uniffi_bdkffi_fn_method_bumpfeetxbuilder_nlocktime(cloneHandle, FfiConverterTypeLockTime.INSTANCE.lower(nlocktime), status);
                    BdkKt.uniffiCheckCallStatus(handler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0L) {
                        this.cleanable.clean();
                    }
                }
                return converter.lift(result);
            }
        }

        CoroutineErrors.fail(this.getClass().getSimpleName().concat(" object has already been destroyed"));
        return null;
    }

    /**
     * The TxOrdering is lowered by its converter, with the same flow as allowDust.
     */
    @Override
    public BumpFeeTxBuilder ordering(TxOrdering ordering) {
        FfiConverterTypeBumpFeeTxBuilder converter = FfiConverterTypeBumpFeeTxBuilder.INSTANCE;

        while (true) {
            long count = this.callCounter.get();
            if (count == 0L) {
                break;
            }

            if (count == Long.MAX_VALUE) {
                CoroutineErrors.fail(this.getClass().getSimpleName().concat(" call counter would overflow"));
                return null;
            }

            if (this.callCounter.compareAndSet(count, count + 1L)) {
                long result;
                try {
                    long cloneHandle = this.uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    result = UniffiLib.INSTANCE.uniffi_bdkffi_fn_method_bumpfeetxbuilder_ordering(cloneHandle, FfiConverterTypeTxOrdering.INSTANCE.lower(ordering), status);
                    BdkKt.uniffiCheckCallStatus(handler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0L) {
                        this.cleanable.clean();
                    }
                }
                return converter.lift(result);
            }
        }

        CoroutineErrors.fail(this.getClass().getSimpleName().concat(" object has already been destroyed"));
        return null;
    }

    /**
     * nsequence goes through the same FfiConverterUInt.lower_WZ4Q5Ns as currentHeight_WZ4Q5Ns.
     */
    @Override
    public BumpFeeTxBuilder setExactSequence_WZ4Q5Ns(int nsequence) {
        FfiConverterTypeBumpFeeTxBuilder converter = FfiConverterTypeBumpFeeTxBuilder.INSTANCE;

        while (true) {
            long count = this.callCounter.get();
            if (count == 0L) {
                break;
            }

            if (count == Long.MAX_VALUE) {
                CoroutineErrors.fail(this.getClass().getSimpleName().concat(" call counter would overflow"));
                return null;
            }

            if (this.callCounter.compareAndSet(count, count + 1L)) {
                long result;
                try {
                    long cloneHandle = this.uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    result = UniffiLib.INSTANCE.uniffi_bdkffi_fn_method_bumpfeetxbuilder_set_exact_sequence(cloneHandle, FfiConverterUInt.INSTANCE.lower_WZ4Q5Ns(nsequence), status);
                    BdkKt.uniffiCheckCallStatus(handler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0L) {
                        this.cleanable.clean();
                    }
                }
                return converter.lift(result);
            }
        }

        CoroutineErrors.fail(this.getClass().getSimpleName().concat(" object has already been destroyed"));
        return null;
    }

    /**
     * The only setter here whose status is checked with a typed handler,
     * SighashParseException.ErrorHandler, so a rejected string surfaces as that error type.
     */
    @Override
    public BumpFeeTxBuilder sighash(String sighash) {
        FfiConverterTypeBumpFeeTxBuilder converter = FfiConverterTypeBumpFeeTxBuilder.INSTANCE;

        while (true) {
            long count = this.callCounter.get();
            if (count == 0L) {
                break;
            }

            if (count == Long.MAX_VALUE) {
                CoroutineErrors.fail(this.getClass().getSimpleName().concat(" call counter would overflow"));
                return null;
            }

            if (this.callCounter.compareAndSet(count, count + 1L)) {
                long result;
                try {
                    long cloneHandle = this.uniffiCloneHandle();
                    SighashParseException.ErrorHandler handler = SighashParseException.ErrorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    result = UniffiLib.INSTANCE.uniffi_bdkffi_fn_method_bumpfeetxbuilder_sighash(cloneHandle, FfiConverterString.INSTANCE.lower(sighash), status);
                    BdkKt.uniffiCheckCallStatus(handler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0L) {
                        this.cleanable.clean();
                    }
                }
                return converter.lift(result);
            }
        }

        CoroutineErrors.fail(this.getClass().getSimpleName().concat(" object has already been destroyed"));
        return null;
    }

    /**
     * Lowered with FfiConverterInt, not the UInt converter used for height and sequence.
     */
    @Override
    public BumpFeeTxBuilder version(int version) {
        FfiConverterTypeBumpFeeTxBuilder converter = FfiConverterTypeBumpFeeTxBuilder.INSTANCE;

        while (true) {
            long count = this.callCounter.get();
            if (count == 0L) {
                break;
            }

            if (count == Long.MAX_VALUE) {
                CoroutineErrors.fail(this.getClass().getSimpleName().concat(" call counter would overflow"));
                return null;
            }

            if (this.callCounter.compareAndSet(count, count + 1L)) {
                long result;
                try {
                    long cloneHandle = this.uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    result = UniffiLib.INSTANCE.uniffi_bdkffi_fn_method_bumpfeetxbuilder_version(cloneHandle, FfiConverterInt.INSTANCE.lower(version), status);
                    BdkKt.uniffiCheckCallStatus(handler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0L) {
                        this.cleanable.clean();
                    }
                }
                return converter.lift(result);
            }
        }

        CoroutineErrors.fail(this.getClass().getSimpleName().concat(" object has already been destroyed"));
        return null;
    }

    /**
     * Captures only the raw handle, so the action holds no reference back to the builder it was
     * registered for.
     */
    public static final class UniffiCleanAction implements Runnable {
        private final long handle;

        @Override
        public void run() {
            // NoHandle instances register with 0, which has nothing to free.
            if (this.handle == 0L) {
                return;
            }
            UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            // Frees the native object behind the stored handle; the status is then checked like
            // any other call.
            UniffiLib.INSTANCE.uniffi_bdkffi_fn_free_bumpfeetxbuilder(this.handle, status);
            BdkKt.uniffiCheckCallStatus(handler, status);
        }

        public UniffiCleanAction(long handle) {
            super();
            this.handle = handle;
        }
    }

    /**
     * Holds no state; its public constructor takes a marker and delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker constructorMarker) {
            this();
        }
    }
}
