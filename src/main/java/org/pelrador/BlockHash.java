/*
 * Wraps a native block hash handle so Java code can compare, hash, print and serialize it through
 * UniffiLib calls. Lifetime is tracked by callCounter, which starts at 1 for the object itself;
 * each method raises it around its native call and lowers it afterwards, while destroy or close
 * drops that initial 1. Whichever step brings the count to 0 calls the cleanable, whose
 * UniffiCleanAction frees the native handle. The counted methods pass their native call a copy
 * from uniffiCloneHandle and check its status with BdkKt.uniffiCheckCallStatus. Companion builds
 * new instances from bytes or a string.
 */
package org.pelrador;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.CoroutineErrors;
import unnamed.ActionFunction2;
import unnamed.ConstructorMarker;

public class BlockHash implements Disposable, AutoCloseable, BlockHashInterface, Comparable<BlockHash> {
    public static final Companion Companion = new Companion(null);
    /**
     * Flipped once by destroy, so the initial reference is dropped only one time even when close
     * or destroy is called repeatedly.
     */
    private final AtomicBoolean wasDestroyed;
    /**
     * Live references: 1 for the object itself plus one per call in progress; 0 means the handle
     * has been released and every later call is refused.
     */
    private final AtomicLong callCounter;
    /**
     * Native handle owned by this object; 0 for instances built with NoHandle, which cannot make
     * native calls because uniffiCloneHandle rejects 0.
     */
    private final long handle;
    /**
     * Wraps the UniffiCleanAction for this handle; clean() is called by whichever step brings
     * callCounter to 0.
     */
    private final UniffiCleaner.Cleanable cleanable;

    /**
     * Builds a placeholder with handle 0; its clean action does nothing, since
     * UniffiCleanAction.run returns early for 0.
     */
    public BlockHash(NoHandle noHandle) {
        if (noHandle == null) {
            throw new NullPointerException("NoHandle is null");
        }
        this.wasDestroyed = new AtomicBoolean(false);
        this.callCounter = new AtomicLong(1);
        this.handle = 0L;
        this.cleanable = UniffiLib.INSTANCE.getCLEANER$lib_release().register(this, new UniffiCleanAction(0L));
    }

    /**
     * Runs the action with a cloned handle while holding a reference, so the handle cannot be
     * freed during the action; the action's result is cast to R unchecked.
     */
    public final <R> R callWithHandle$lib_release(ActionFunction2<? super Long, ? extends R> actionFunction2) {
        if (actionFunction2 == null) {
            throw new NullPointerException("ActionFunction2 is null");
        }
        boolean bl;
        // CAS loop: a count of 0 means destroyed and stops the loop, Long.MAX_VALUE would overflow
        // on +1, and otherwise compareAndSet is retried until the increment lands without another
        // thread changing the count in between.
        do {
            long l;
            if ((l = this.callCounter.get()) == 0L) {
                bl = false;
                break;
            }
            if (l == Long.MAX_VALUE) {
                CoroutineErrors.fail(this.getClass().getSimpleName() + " call counter would overflow");
                return null;
            }
            bl = this.callCounter.compareAndSet(l, l + 1L);
        } while (!bl);
        if (bl) {
            try {
                Object object = actionFunction2.invoke(this.uniffiCloneHandle());
                return (R)object;
            }
            finally {
                // Runs even if the action throws. If destroy happened during the call, this
                // decrement is the one that frees: count 1, call enters to 2, destroy drops it to
                // 1, call returns to 0 and clean runs.
                if (this.callCounter.decrementAndGet() == 0L) {
                    this.cleanable.clean();
                }
            }
        }
        // Reached only when the count was already 0; if CoroutineErrors.fail returns, null is
        // returned.
        CoroutineErrors.fail(this.getClass().getSimpleName() + " object has already been destroyed");
        return null;
    }

    @Override
    public synchronized void close() {
        // Synchronized, but destroy's own compareAndSet is what makes repeated closes harmless.
        this.destroy();
    }

    @Override
    public int compareTo(BlockHash blockHash) {
        int n;
        // A null argument throws before the counter is touched.
        if (blockHash == null) {
            throw new NullPointerException("BlockHash is null");
        }
        FfiConverterByte ffiConverterByte = FfiConverterByte.INSTANCE;
        do {
            long l;
            if ((l = this.callCounter.get()) == 0L) {
                n = 0;
                break;
            }
            if (l == Long.MAX_VALUE) {
                CoroutineErrors.fail(this.getClass().getSimpleName() + " call counter would overflow");
                return 0;
            }
            // Same acquire loop as callWithHandle, with n as the success flag: 1 after a
            // successful increment, 0 when the count was 0.
            n = this.callCounter.compareAndSet(l, l + 1L) ? 1 : 0;
        } while (n == 0);
        if (n == 0) {
            CoroutineErrors.fail(this.getClass().getSimpleName() + " object has already been destroyed");
            return 0;
        }
        try {
            long l = this.uniffiCloneHandle();
            UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
            // The other hash is lowered by FfiConverterTypeBlockHash and ordered natively; the
            // returned byte is lifted by FfiConverterByte to the int result.
            byte by = UniffiLib.INSTANCE.uniffi_bdkffi_fn_method_blockhash_uniffi_trait_ord_cmp(l, FfiConverterTypeBlockHash.INSTANCE.lower(blockHash), uniffiRustCallStatus);
            BdkKt.uniffiCheckCallStatus(uniffiNullRustCallStatusErrorHandler, uniffiRustCallStatus);
            return FfiConverterByte.INSTANCE.lift(by);
        }
        finally {
            if (this.callCounter.decrementAndGet() == 0L) {
                this.cleanable.clean();
            }
        }
    }

    @Override
    public void destroy() {
        // Only the first destroy drops the initial reference; if calls are in flight the count
        // stays above 0 and the last call to finish runs clean.
        if (this.wasDestroyed.compareAndSet(false, true) && this.callCounter.decrementAndGet() == 0L) {
            this.cleanable.clean();
        }
    }

    public boolean equals(Object object) {
        // Any non-BlockHash argument, null included, gives false without touching the counter or
        // native code.
        if (!(object instanceof BlockHash)) {
            return false;
        }
        FfiConverterBoolean ffiConverterBoolean = FfiConverterBoolean.INSTANCE;
        boolean bl;
        do {
            long l;
            if ((l = this.callCounter.get()) == 0L) {
                bl = false;
                break;
            }
            if (l == Long.MAX_VALUE) {
                CoroutineErrors.fail(this.getClass().getSimpleName() + " call counter would overflow");
                return false;
            }
            bl = this.callCounter.compareAndSet(l, l + 1L);
        } while (!bl);
        if (bl) {
            try {
                long l = this.uniffiCloneHandle();
                UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
                // Equality is decided natively; the byte result is lifted to a boolean by
                // FfiConverterBoolean.
                byte by = UniffiLib.INSTANCE.uniffi_bdkffi_fn_method_blockhash_uniffi_trait_eq_eq(l, FfiConverterTypeBlockHash.INSTANCE.lower((BlockHash)object), uniffiRustCallStatus);
                BdkKt.uniffiCheckCallStatus(uniffiNullRustCallStatusErrorHandler, uniffiRustCallStatus);
                bl = FfiConverterBoolean.INSTANCE.lift(by);
                return bl;
            }
            finally {
                if (this.callCounter.decrementAndGet() == 0L) {
                    this.cleanable.clean();
                }
            }
        }
        CoroutineErrors.fail(this.getClass().getSimpleName() + " object has already been destroyed");
        return false;
    }

    public final UniffiCleaner.Cleanable getCleanable() {
        return this.cleanable;
    }

    /**
     * Returns the stored handle itself, not a clone; 0 for NoHandle instances.
     */
    public final long getHandle() {
        return this.handle;
    }

    public int hashCode() {
        FfiConverterULong ffiConverterULong = FfiConverterULong.INSTANCE;
        boolean bl;
        do {
            long l;
            if ((l = this.callCounter.get()) == 0L) {
                bl = false;
                break;
            }
            if (l == Long.MAX_VALUE) {
                CoroutineErrors.fail(this.getClass().getSimpleName() + " call counter would overflow");
                return 0;
            }
            bl = this.callCounter.compareAndSet(l, l + 1L);
        } while (!bl);
        if (bl) {
            try {
                long l = this.uniffiCloneHandle();
                UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
                // Reuses l to hold the native hash value, which after lifting is narrowed to int
                // by the cast.
                l = UniffiLib.INSTANCE.uniffi_bdkffi_fn_method_blockhash_uniffi_trait_hash(l, uniffiRustCallStatus);
                BdkKt.uniffiCheckCallStatus(uniffiNullRustCallStatusErrorHandler, uniffiRustCallStatus);
                return (int)ffiConverterULong.lift_I7RO_PI(l);
            }
            finally {
                if (this.callCounter.decrementAndGet() == 0L) {
                    this.cleanable.clean();
                }
            }
        }
        CoroutineErrors.fail(this.getClass().getSimpleName() + " object has already been destroyed");
        return 0;
    }

    @Override
    public byte[] serialize() {
        FfiConverterByteArray ffiConverterByteArray = FfiConverterByteArray.INSTANCE;
        boolean bl;
        do {
            long l;
            if ((l = this.callCounter.get()) == 0L) {
                bl = false;
                break;
            }
            if (l == Long.MAX_VALUE) {
                CoroutineErrors.fail(this.getClass().getSimpleName() + " call counter would overflow");
                return null;
            }
            bl = this.callCounter.compareAndSet(l, l + 1L);
        } while (!bl);
        if (bl) {
            try {
                long l = this.uniffiCloneHandle();
                UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
                // The bytes come back in a RustBuffer and are lifted into a Java byte[] by
                // FfiConverterByteArray.
                RustBuffer.ByValue byValue = UniffiLib.INSTANCE.uniffi_bdkffi_fn_method_blockhash_serialize(l, uniffiRustCallStatus);
                BdkKt.uniffiCheckCallStatus(uniffiNullRustCallStatusErrorHandler, uniffiRustCallStatus);
                byte[] byArray = (byte[])FfiConverterByteArray.INSTANCE.lift(byValue);
                return byArray;
            }
            finally {
                if (this.callCounter.decrementAndGet() == 0L) {
                    this.cleanable.clean();
                }
            }
        }
        CoroutineErrors.fail(this.getClass().getSimpleName() + " object has already been destroyed");
        return null;
    }

    public String toString() {
        FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
        boolean bl;
        do {
            long l;
            if ((l = this.callCounter.get()) == 0L) {
                bl = false;
                break;
            }
            if (l == Long.MAX_VALUE) {
                CoroutineErrors.fail(this.getClass().getSimpleName() + " call counter would overflow");
                return null;
            }
            bl = this.callCounter.compareAndSet(l, l + 1L);
        } while (!bl);
        if (bl) {
            try {
                long l = this.uniffiCloneHandle();
                UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
                // Text comes from the native display call, lifted from a RustBuffer by
                // FfiConverterString.
                RustBuffer.ByValue byValue = UniffiLib.INSTANCE.uniffi_bdkffi_fn_method_blockhash_uniffi_trait_display(l, uniffiRustCallStatus);
                BdkKt.uniffiCheckCallStatus(uniffiNullRustCallStatusErrorHandler, uniffiRustCallStatus);
                String string = FfiConverterString.INSTANCE.lift(byValue);
                return string;
            }
            finally {
                if (this.callCounter.decrementAndGet() == 0L) {
                    this.cleanable.clean();
                }
            }
        }
        CoroutineErrors.fail(this.getClass().getSimpleName() + " object has already been destroyed");
        return null;
    }

    /**
     * Asks native code for a new handle to the same value; each counted method passes this copy to
     * its call instead of the stored handle.
     */
    public final long uniffiCloneHandle() {
        try {
            if (this.handle == 0L) {
                throw new InternalException("uniffiCloneHandle() called on NoHandle object");
            }
            UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
            long l = UniffiLib.INSTANCE.uniffi_bdkffi_fn_clone_blockhash(this.handle, uniffiRustCallStatus);
            BdkKt.uniffiCheckCallStatus(uniffiNullRustCallStatusErrorHandler, uniffiRustCallStatus);
            return l;
        } catch (Throwable throwable) {
            // Any throwable, including the InternalException for handle 0 or a failed call status,
            // is rethrown as is rather than wrapped.
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Adopts handle l and registers a clean action that will free exactly that handle.
     */
    public BlockHash(UniffiWithHandle uniffiWithHandle, long l) {
        if (uniffiWithHandle == null) {
            throw new NullPointerException("UniffiWithHandle is null");
        }
        this.wasDestroyed = new AtomicBoolean(false);
        this.callCounter = new AtomicLong(1);
        this.handle = l;
        this.cleanable = UniffiLib.INSTANCE.getCLEANER$lib_release().register(this, new UniffiCleanAction(l));
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {
        public Companion(ConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Builds a BlockHash from raw bytes; the status is checked with
         * HashParseException.ErrorHandler rather than the null handler, and the returned handle is
         * lifted into a new instance by FfiConverterTypeBlockHash.
         */
        public final BlockHash fromBytes(byte[] byArray) {
            if (byArray == null) {
                throw new NullPointerException("byte[] is null");
            }
            FfiConverterTypeBlockHash ffiConverterTypeBlockHash = FfiConverterTypeBlockHash.INSTANCE;
            HashParseException.ErrorHandler hashErrorHandler = HashParseException.ErrorHandler;
            UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
            long l = UniffiLib.INSTANCE.uniffi_bdkffi_fn_constructor_blockhash_from_bytes(FfiConverterByteArray.INSTANCE.lower(byArray), uniffiRustCallStatus);
            BdkKt.uniffiCheckCallStatus(hashErrorHandler, uniffiRustCallStatus);
            BlockHash blockHash = ffiConverterTypeBlockHash.lift(l);
            return blockHash;
        }

        /**
         * Same path as fromBytes, with the string lowered by FfiConverterString before the native
         * call.
         */
        public final BlockHash fromString(String string) {
            if (string == null) {
                throw new NullPointerException("String is null");
            }
            FfiConverterTypeBlockHash ffiConverterTypeBlockHash = FfiConverterTypeBlockHash.INSTANCE;
            HashParseException.ErrorHandler hashErrorHandler = HashParseException.ErrorHandler;
            UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
            long l = UniffiLib.INSTANCE.uniffi_bdkffi_fn_constructor_blockhash_from_string(FfiConverterString.INSTANCE.lower(string), uniffiRustCallStatus);
            BdkKt.uniffiCheckCallStatus(hashErrorHandler, uniffiRustCallStatus);
            BlockHash blockHash = ffiConverterTypeBlockHash.lift(l);
            return blockHash;
        }
    }

    /**
     * Holds only the handle value, not the BlockHash, and is handed to the cleaner at
     * construction.
     */
    public static final class UniffiCleanAction
    implements Runnable {
        private final long handle;

        public UniffiCleanAction(long l) {
            this.handle = l;
        }

        @Override
        public void run() {
            long l = this.handle;
            // Handle 0 means there is nothing native to free.
            if (l == 0L) {
                return;
            }
            UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
            UniffiLib.INSTANCE.uniffi_bdkffi_fn_free_blockhash(l, uniffiRustCallStatus);
            BdkKt.uniffiCheckCallStatus(uniffiNullRustCallStatusErrorHandler, uniffiRustCallStatus);
        }
    }
}
