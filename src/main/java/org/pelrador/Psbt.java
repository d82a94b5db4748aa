/*
 * Wraps a native PSBT object held by an opaque long handle and forwards each operation through
 * UniffiLib, lowering arguments and lifting results with FfiConverter singletons. Lifetime is
 * tracked by callCounter, which starts at 1 for the owner. Every method raises the counter by one
 * for the length of its native call and lowers it afterwards, while destroy or close removes the
 * owner's unit once. Whichever decrement reaches zero calls cleanable.clean(); that cleanable was
 * registered with a UniffiCleanAction that frees the handle natively. Each native call receives a
 * fresh clone of the handle, and its status is checked by uniffiCheckCallStatus with an error
 * handler chosen per operation.
 */
package org.pelrador;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.ActionFunction2;
import unnamed.ConstructorMarker;
import unnamed.Errors;
import unnamed.Messages;

/**
 * Implements both Disposable and AutoCloseable, so it can be released by destroy or by
 * try-with-resources through close; the two paths end in the same single decrement.
 */
public class Psbt implements Disposable, AutoCloseable, PsbtInterface {

    /**
     * Holds the factory methods fromFile and fromUnsignedTx; it is built once, with a null marker.
     */
    public static final Psbt.Companion Companion = new Psbt.Companion(null);

    public Psbt(String psbtString) {
        // The handle comes from createHandle before the delegated constructor runs, so the counter
        // and the cleaner registration are set up only once parsing has passed its status check.
        this(UniffiWithHandle.INSTANCE, Psbt.createHandle(psbtString));
    }

    /**
     * Counts live claims on the handle: 1 for the owner until destroy, plus one for each method
     * call in progress. Zero means the handle has been handed to cleanup, and no new call may
     * start.
     */
    private final AtomicLong callCounter;

    /**
     * Guards destroy so that the owner's single unit is removed at most once, however many times
     * destroy or close are called.
     */
    private final AtomicBoolean wasDestroyed;

    /**
     * Registered with the cleaner at construction; clean() is called by whichever decrement brings
     * callCounter to zero.
     */
    private final UniffiCleaner.Cleanable cleanable;

    /**
     * The handle owned by this object, or 0 for NoHandle instances; native method calls never
     * receive it directly, only clones of it.
     */
    private final long handle;

    @Override
    public void destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                // Reached here only when no call is in flight; otherwise the finally block of the
                // last call to finish does the cleanup. Example: the count is 2 during a call,
                // destroy drops it to 1, and the call's own decrement then reaches 0 and cleans.
                cleanable.clean();
            }
        }
    }

    @Override
    public synchronized void close() {
        // Synchronized, but destroy itself relies on compareAndSet, so repeated close calls still
        // remove the owner's unit only once.
        this.destroy();
    }

    /**
     * Generic form of the counting pattern that each method below repeats inline. It gives block a
     * cloned handle and returns whatever block returns, with an unchecked cast to R.
     */
    public final <R> R callWithHandle$lib_release(ActionFunction2 block) {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        while (true) {
            long count = this.callCounter.get();
            // Zero means the owner's unit is gone and the last call has finished, so the loop
            // stops and the destroyed failure below is reported.
            if (count == 0L) {
                break;
            }
            // Incrementing Long.MAX_VALUE would wrap to Long.MIN_VALUE and corrupt the count, so
            // this case fails instead.
            if (count == Long.MAX_VALUE) {
                Errors.fail(Messages.withClassName(this, " call counter would overflow"));
                return null;
            }
            // If another thread changed the count after get, compareAndSet fails and the loop
            // rereads the count instead of overwriting that update.
            if (this.callCounter.compareAndSet(count, count + 1L)) {
                try {
                    // The clone is taken inside the try, so the finally below still undoes the
                    // increment if cloning fails.
                    return (R) block.invoke(this.uniffiCloneHandle());
                } finally {
                    // This decrement always matches the increment we performed above.
                    if (this.callCounter.decrementAndGet() == 0L) {
                        cleanable.clean();
                    }
                }
            }
        }
        Errors.fail(Messages.withClassName(this, " object has already been destroyed"));
        return null;
    }

    @Override
    public Psbt combine(Psbt other) {
        // Returns a separate Psbt wrapping the new handle that the native combine returns; other
        // is lowered to its handle form by the same converter.
        FfiConverterTypePsbt converter = FfiConverterTypePsbt.INSTANCE;
        while (true) {
            long count = this.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Errors.fail(Messages.withClassName(this, " call counter would overflow"));
                return null;
            }
            if (this.callCounter.compareAndSet(count, count + 1L)) {
                long newHandle;
                try {
                    long clonedHandle = this.uniffiCloneHandle();
                    PsbtException.ErrorHandler handler = PsbtException.ErrorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    newHandle = UniffiLib.INSTANCE.uniffi_bdkffi_fn_method_psbt_combine(clonedHandle,
                            FfiConverterTypePsbt.INSTANCE.lower(other), status);
                    // The status is checked before the new handle is used; combine errors are
                    // routed through PsbtException's handler.
                    BdkKt.uniffiCheckCallStatus(handler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0L) {
                        cleanable.clean();
                    }
                }
                // Lifting happens after the finally, so the counter is already back down when the
                // new wrapper is built; the new handle belongs to that new object.
                return converter.lift(newHandle);
            }
        }
        Errors.fail(Messages.withClassName(this, " object has already been destroyed"));
        return null;
    }

    @Override
    public Transaction extractTx() {
        FfiConverterTypeTransaction converter = FfiConverterTypeTransaction.INSTANCE;
        while (true) {
            long count = this.callCounter.get();
            // Same loop with the two exit checks swapped: zero fails at once inside the loop,
            // while Long.MAX_VALUE breaks out to the overflow failure at the end. Both variants
            // give the same outcomes.
            if (count == 0L) {
                Errors.fail(Messages.withClassName(this, " object has already been destroyed"));
                return null;
            }
            if (count == Long.MAX_VALUE) {
                break;
            }
            if (this.callCounter.compareAndSet(count, count + 1L)) {
                long txHandle;
                try {
                    long clonedHandle = this.uniffiCloneHandle();
                    // Extraction errors use ExtractTxException's handler, unlike the PsbtException
                    // handler used by combine and fee.
                    ExtractTxException.ErrorHandler handler = ExtractTxException.ErrorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    txHandle = UniffiLib.INSTANCE.uniffi_bdkffi_fn_method_psbt_extract_tx(clonedHandle, status);
                    BdkKt.uniffiCheckCallStatus(handler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0L) {
                        cleanable.clean();
                    }
                }
                return converter.lift(txHandle);
            }
        }
        Errors.fail(Messages.withClassName(this, " call counter would overflow"));
        return null;
    }

    @Override
    public long fee_s_VKNKU() {
        // The native fee comes back as a raw long and passes through
        // FfiConverterULong.lift_I7RO_PI, the unsigned 64-bit converter, before it is returned.
        FfiConverterULong converter = FfiConverterULong.INSTANCE;
        while (true) {
            long count = this.callCounter.get();
            if (count == 0L) {
                Errors.fail(Messages.withClassName(this, " object has already been destroyed"));
                return 0L;
            }
            if (count == Long.MAX_VALUE) {
                break;
            }
            if (this.callCounter.compareAndSet(count, count + 1L)) {
                long fee;
                try {
                    long clonedHandle = this.uniffiCloneHandle();
                    PsbtException.ErrorHandler handler = PsbtException.ErrorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    fee = UniffiLib.INSTANCE.uniffi_bdkffi_fn_method_psbt_fee(clonedHandle, status);
                    BdkKt.uniffiCheckCallStatus(handler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0L) {
                        cleanable.clean();
                    }
                }
                return converter.lift_I7RO_PI(fee);
            }
        }
        Errors.fail(Messages.withClassName(this, " call counter would overflow"));
        return 0L;
    }

    @Override
    public FinalizedPsbtResult finalize_2() {
        FfiConverterTypeFinalizedPsbtResult converter = FfiConverterTypeFinalizedPsbtResult.INSTANCE;
        while (true) {
            long count = this.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Errors.fail(Messages.withClassName(this, " call counter would overflow"));
                return null;
            }
            if (this.callCounter.compareAndSet(count, count + 1L)) {
                RustBuffer.ByValue value;
                try {
                    long clonedHandle = this.uniffiCloneHandle();
                    // Uses the null status handler, so no typed exception is mapped for finalize;
                    // the outcome comes back in a RustBuffer.
                    UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    value = UniffiLib.INSTANCE.uniffi_bdkffi_fn_method_psbt_finalize(clonedHandle, status);
                    BdkKt.uniffiCheckCallStatus(handler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0L) {
                        cleanable.clean();
                    }
                }
                // The cast through FfiConverterRustBuffer decodes the buffer into a
                // FinalizedPsbtResult.
                return (FinalizedPsbtResult) ((FfiConverterRustBuffer) converter).lift(value);
            }
        }
        Errors.fail(Messages.withClassName(this, " object has already been destroyed"));
        return null;
    }

    public final UniffiCleaner.Cleanable getCleanable() {
        return cleanable;
    }

    /**
     * Returns the owned handle itself, not a clone, and leaves callCounter untouched.
     */
    public final long getHandle() {
        return handle;
    }

    @Override
    public String jsonSerialize() {
        // Returns the JSON text produced natively, decoded from a RustBuffer by
        // FfiConverterString.
        FfiConverterString converter = FfiConverterString.INSTANCE;
        while (true) {
            long count = this.callCounter.get();
            if (count == 0L) {
                Errors.fail(Messages.withClassName(this, " object has already been destroyed"));
                return null;
            }
            if (count == Long.MAX_VALUE) {
                break;
            }
            if (this.callCounter.compareAndSet(count, count + 1L)) {
                RustBuffer.ByValue value;
                try {
                    long clonedHandle = this.uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    value = UniffiLib.INSTANCE.uniffi_bdkffi_fn_method_psbt_json_serialize(clonedHandle, status);
                    BdkKt.uniffiCheckCallStatus(handler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0L) {
                        cleanable.clean();
                    }
                }
                return converter.lift(value);
            }
        }
        Errors.fail(Messages.withClassName(this, " call counter would overflow"));
        return null;
    }

    @Override
    public String serialize() {
        // Same flow as jsonSerialize, but calls the native serialize entry point. A zero count
        // fails inside the loop; overflow fails after it.
        FfiConverterString converter = FfiConverterString.INSTANCE;
        while (true) {
            long count = this.callCounter.get();
            if (count == 0L) {
                Errors.fail(Messages.withClassName(this, " object has already been destroyed"));
                return null;
            }
            if (count == Long.MAX_VALUE) {
                break;
            }
            if (this.callCounter.compareAndSet(count, count + 1L)) {
                RustBuffer.ByValue value;
                try {
                    long clonedHandle = this.uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    value = UniffiLib.INSTANCE.uniffi_bdkffi_fn_method_psbt_serialize(clonedHandle, status);
                    BdkKt.uniffiCheckCallStatus(handler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0L) {
                        cleanable.clean();
                    }
                }
                return converter.lift(value);
            }
        }
        Errors.fail(Messages.withClassName(this, " call counter would overflow"));
        return null;
    }

    @Override
    public String spendUtxo_VKZWuLQ(long inputIndex) {
        // inputIndex is lowered by FfiConverterULong.lower_VKZWuLQ, so it is sent as an unsigned
        // 64-bit value; the resulting string is decoded from a RustBuffer.
        FfiConverterString converter = FfiConverterString.INSTANCE;
        while (true) {
            long count = this.callCounter.get();
            if (count == 0L) {
                Errors.fail(Messages.withClassName(this, " object has already been destroyed"));
                return null;
            }
            if (count == Long.MAX_VALUE) {
                break;
            }
            if (this.callCounter.compareAndSet(count, count + 1L)) {
                RustBuffer.ByValue value;
                try {
                    long clonedHandle = this.uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    value = UniffiLib.INSTANCE.uniffi_bdkffi_fn_method_psbt_spend_utxo(clonedHandle,
                            FfiConverterULong.INSTANCE.lower_VKZWuLQ(inputIndex), status);
                    BdkKt.uniffiCheckCallStatus(handler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0L) {
                        cleanable.clean();
                    }
                }
                return converter.lift(value);
            }
        }
        Errors.fail(Messages.withClassName(this, " call counter would overflow"));
        return null;
    }

    /**
     * Obtains a new handle from the native clone function. Every method passes this clone, not the
     * stored handle, to its native call.
     */
    public final long uniffiCloneHandle() {
        try {
            // NoHandle instances hold 0, which has no native object behind it, so any method call
            // on them fails here before reaching the native method.
            if (this.handle == 0L) {
                throw new InternalException("uniffiCloneHandle() called on NoHandle object");
            }
            UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            long clonedHandle = UniffiLib.INSTANCE.uniffi_bdkffi_fn_clone_psbt(this.handle, status);
            BdkKt.uniffiCheckCallStatus(handler, status);
            return clonedHandle;
        } catch (Throwable thrown) {
            // Any throwable, checked ones and InternalException included, is rethrown unchanged;
            // the throw keyword only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void writeToFile(String path) {
        // Has no return value, so unlike the other methods it uses no converter. path is lowered
        // by FfiConverterString, and write errors go through PsbtException's handler.
        while (true) {
            long count = this.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Errors.fail(Messages.withClassName(this, " call counter would overflow"));
                return;
            }
            if (this.callCounter.compareAndSet(count, count + 1L)) {
                try {
                    long clonedHandle = this.uniffiCloneHandle();
                    PsbtException.ErrorHandler handler = PsbtException.ErrorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    UniffiLib.INSTANCE.uniffi_bdkffi_fn_method_psbt_write_to_file(clonedHandle,
                            FfiConverterString.INSTANCE.lower(path), status);
                    BdkKt.uniffiCheckCallStatus(handler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0L) {
                        cleanable.clean();
                    }
                }
                // This explicit return ends the retry loop after a successful call; without it the
                // loop would reread the count and repeat the write.
                return;
            }
        }
        Errors.fail(Messages.withClassName(this, " object has already been destroyed"));
    }

    /**
     * As a static class it holds no reference to the Psbt, only the raw handle captured at
     * construction.
     */
    public static final class UniffiCleanAction implements Runnable {
        private final long handle;

        public UniffiCleanAction(long handle) {
            this.handle = handle;
        }

        @Override
        public void run() {
            // A zero handle was never allocated on the native side.
            if (this.handle == 0L) {
                return;
            }
            UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            // Frees the native object behind the captured handle; the status is checked with the
            // null handler.
            UniffiLib.INSTANCE.uniffi_bdkffi_fn_free_psbt(this.handle, status);
            BdkKt.uniffiCheckCallStatus(handler, status);
        }
    }

    /**
     * Builds a placeholder with handle 0. It still starts with a count of 1 and registers a
     * cleanup action that does nothing for 0, and any method call fails in uniffiCloneHandle.
     */
    public Psbt(NoHandle noHandle) {
        this.wasDestroyed = new AtomicBoolean(false);
        this.callCounter = new AtomicLong(1L);
        this.handle = 0L;
        this.cleanable = UniffiLib.INSTANCE.getCLEANER$lib_release().register(this, new Psbt.UniffiCleanAction(0L));
    }

    /**
     * Takes ownership of an existing handle, such as the one createHandle returns; the count of 1
     * represents the owner until destroy.
     */
    public Psbt(UniffiWithHandle withHandle, long handle) {
        this.wasDestroyed = new AtomicBoolean(false);
        this.callCounter = new AtomicLong(1L);
        this.handle = handle;
        this.cleanable = UniffiLib.INSTANCE.getCLEANER$lib_release().register(this, new Psbt.UniffiCleanAction(handle));
    }

    // Parses the given PSBT string on the native side and returns the new handle.
    private static long createHandle(String psbtBase64) {
        // Parse errors are routed through PsbtParseException's handler rather than
        // PsbtException's.
        PsbtParseException.ErrorHandler handler = PsbtParseException.ErrorHandler;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        long newHandle = UniffiLib.INSTANCE.uniffi_bdkffi_fn_constructor_psbt_new(FfiConverterString.INSTANCE.lower(psbtBase64),
                status);
        BdkKt.uniffiCheckCallStatus(handler, status);
        return newHandle;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets T be inferred as RuntimeException at the call site, so checked
        // throwables pass without a throws clause.
        throw (T) thrown;
    }

    @Override
    public List<Input> input() {
        // Returns the inputs decoded from a RustBuffer as a sequence of Input; the raw List cast
        // is unchecked.
        FfiConverterSequenceTypeInput converter = FfiConverterSequenceTypeInput.INSTANCE;
        while (true) {
            long count = this.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Errors.fail(Messages.withClassName(this, " call counter would overflow"));
                return null;
            }
            if (this.callCounter.compareAndSet(count, count + 1L)) {
                RustBuffer.ByValue value;
                try {
                    long clonedHandle = this.uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    value = UniffiLib.INSTANCE.uniffi_bdkffi_fn_method_psbt_input(clonedHandle, status);
                    BdkKt.uniffiCheckCallStatus(handler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0L) {
                        cleanable.clean();
                    }
                }
                return (List) ((FfiConverterRustBuffer) converter).lift(value);
            }
        }
        Errors.fail(Messages.withClassName(this, " object has already been destroyed"));
        return null;
    }

    @Override
    public List<Output> output() {
        // Mirrors input, but uses the native output entry point and decodes a sequence of Output.
        FfiConverterSequenceTypeOutput converter = FfiConverterSequenceTypeOutput.INSTANCE;
        while (true) {
            long count = this.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Errors.fail(Messages.withClassName(this, " call counter would overflow"));
                return null;
            }
            if (this.callCounter.compareAndSet(count, count + 1L)) {
                RustBuffer.ByValue value;
                try {
                    long clonedHandle = this.uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    value = UniffiLib.INSTANCE.uniffi_bdkffi_fn_method_psbt_output(clonedHandle, status);
                    BdkKt.uniffiCheckCallStatus(handler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0L) {
                        cleanable.clean();
                    }
                }
                return (List) ((FfiConverterRustBuffer) converter).lift(value);
            }
        }
        Errors.fail(Messages.withClassName(this, " object has already been destroyed"));
        return null;
    }

    /**
     * Factory methods that build a Psbt without an existing instance. They call the native
     * constructors directly, so no counter is involved until the new object exists.
     */
    public final static class Companion {

        /**
         * Ignores its marker argument and delegates to the private constructor; the Companion
         * field passes null.
         */
        public Companion(ConstructorMarker marker) {
            this();
        }

        private Companion() {}

        public final Psbt fromFile(String path) {
            FfiConverterTypePsbt converter = FfiConverterTypePsbt.INSTANCE;
            PsbtException.ErrorHandler handler = PsbtException.ErrorHandler;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            // Reads a PSBT from path natively. Failures use PsbtException's handler, and on
            // success the handle is lifted into a new Psbt.
            long newHandle = UniffiLib.INSTANCE.uniffi_bdkffi_fn_constructor_psbt_from_file(FfiConverterString.INSTANCE.lower(path),
                    status);
            BdkKt.uniffiCheckCallStatus(handler, status);
            return converter.lift(newHandle);
        }

        public final Psbt fromUnsignedTx(Transaction txn) {
            FfiConverterTypePsbt converter = FfiConverterTypePsbt.INSTANCE;
            PsbtException.ErrorHandler handler = PsbtException.ErrorHandler;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            // txn is lowered to its handle form by FfiConverterTypeTransaction; the resulting
            // handle is lifted into a new Psbt, as in fromFile.
            long newHandle = UniffiLib.INSTANCE.uniffi_bdkffi_fn_constructor_psbt_from_unsigned_tx(FfiConverterTypeTransaction.INSTANCE.lower(txn),
                    status);
            BdkKt.uniffiCheckCallStatus(handler, status);
            return converter.lift(newHandle);
        }
    }
}
