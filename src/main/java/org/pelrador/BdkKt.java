package org.pelrador;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The bindings' shared helpers: finding the native library, checking that it matches these
 * bindings, running native calls and turning their status into results or exceptions.
 */
public final class BdkKt {
    /** The contract version these bindings are written against. */
    private static final int UNIFFI_CONTRACT_VERSION = 30;

    /**
     * Checksums of the exported functions, by checksum function name, as produced for the native
     * build these bindings match. uniffiCheckApiChecksums compares every entry listed here; no
     * such build is in reach yet, so none is recorded and only the contract version is checked.
     */
    private static final Map<String, Short> EXPECTED_CHECKSUMS = Map.of();

    private BdkKt() {
    }

    /**
     * The native library's name for a component: the system property
     * uniffi.component.NAME.libraryOverride when set, otherwise "bdkffi" (libbdkffi.so).
     */
    public static String findLibraryName(String componentName) {
        String override = System.getProperty("uniffi.component." + componentName + ".libraryOverride");
        if (override != null) {
            return override;
        }
        return "bdkffi";
    }

    /** Fails unless the library speaks the same contract version as these bindings. */
    public static void uniffiCheckContractApiVersion(IntegrityCheckingUniffiLib lib) {
        int scaffoldingContractVersion = lib.ffi_bdkffi_uniffi_contract_version();
        if (scaffoldingContractVersion != UNIFFI_CONTRACT_VERSION) {
            throw new RuntimeException("UniFFI contract version mismatch: try cleaning and rebuilding your project");
        }
    }

    /** Fails when an exported function's checksum differs from the one expected for it. */
    public static void uniffiCheckApiChecksums(IntegrityCheckingUniffiLib lib) {
        for (Map.Entry<String, Short> expected : EXPECTED_CHECKSUMS.entrySet()) {
            short actual;
            try {
                Method method = IntegrityCheckingUniffiLib.class.getMethod(expected.getKey());
                actual = (Short) method.invoke(lib);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("UniFFI API checksum " + expected.getKey() + " cannot be read", e);
            }
            if (actual != expected.getValue()) {
                throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
            }
        }
    }

    /**
     * Returns normally on success; otherwise throws the handler's exception (an error status) or
     * an InternalException (a panic or an unknown code). Checked exceptions are thrown without
     * being declared, as the Kotlin bindings do.
     */
    public static <E extends Exception> void uniffiCheckCallStatus(UniffiRustCallStatusErrorHandler<E> errorHandler, UniffiRustCallStatus status) {
        if (status.isSuccess()) {
            return;
        }
        if (status.isError()) {
            throw BdkKt.<RuntimeException>sneakyThrow(errorHandler.lift(status.error_buf));
        }
        if (status.isPanic()) {
            // A panic carries its message when the native side could build one.
            if (status.error_buf.len > 0L) {
                throw new InternalException(FfiConverterString.INSTANCE.lift(status.error_buf));
            }
            throw new InternalException("Rust panic");
        }
        throw new InternalException("Unknown rust call status: " + status.code);
    }

    /** Runs one native call with a fresh status and checks it with errorHandler. */
    public static <R, E extends Exception> R uniffiRustCallWithError(UniffiRustCallStatusErrorHandler<E> errorHandler, Function<UniffiRustCallStatus, R> callback) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        R result = callback.apply(status);
        uniffiCheckCallStatus(errorHandler, status);
        return result;
    }

    /** Runs one native call that declares no error. */
    public static <R> R uniffiRustCall(Function<UniffiRustCallStatus, R> callback) {
        return uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler.INSTANCE, callback);
    }

    /** Poll result: the future is ready to be completed. */
    private static final byte UNIFFI_RUST_FUTURE_POLL_READY = 0;

    /** The wake-ups still awaited, each under the handle given to the native poll. */
    private static final UniffiHandleMap<CompletableFuture<Byte>> CONTINUATIONS = new UniffiHandleMap<>();

    /** The native side calls this when a polled future can make progress. */
    private static final UniffiRustFutureContinuationCallback FUTURE_CONTINUATION = new FutureContinuation();

    /**
     * Drives a native future to its result: polls it until the native side reports it ready,
     * completes it (checking the status with errorHandler), lifts the value and frees the future
     * whatever happens. The call completes before it returns, so it returns the lifted value
     * itself and never the suspension marker; the calling thread waits meanwhile, and continuation
     * is not resumed. pollFunc, completeFunc and freeFunc must all be of the future's own return
     * type family (u64, rust_buffer, ...).
     */
    public static <T, F, E extends Exception> Object uniffiRustCallAsync(long rustFuture,
            Function3<? super Long, ? super UniffiRustFutureContinuationCallback, ? super Long, ?> pollFunc,
            Function2<? super Long, ? super UniffiRustCallStatus, ? extends F> completeFunc,
            Function1<? super Long, ?> freeFunc,
            Function1<? super F, ? extends T> liftFunc,
            UniffiRustCallStatusErrorHandler<E> errorHandler,
            Object continuation) {
        try {
            byte pollResult;
            do {
                CompletableFuture<Byte> wake = new CompletableFuture<>();
                pollFunc.invoke(rustFuture, FUTURE_CONTINUATION, CONTINUATIONS.insert(wake));
                pollResult = wake.join();
            } while (pollResult != UNIFFI_RUST_FUTURE_POLL_READY);
            F result = uniffiRustCallWithError(errorHandler, status -> completeFunc.invoke(rustFuture, status));
            return liftFunc.invoke(result);
        } finally {
            freeFunc.invoke(rustFuture);
        }
    }

    /** Wakes the poll loop waiting under data with the native poll result. */
    private static final class FutureContinuation implements UniffiRustFutureContinuationCallback {
        @Override
        public void callback(long data, byte pollResult) {
            CONTINUATIONS.remove(data).complete(pollResult);
        }
    }

    /**
     * The cleaner for native objects: java.lang.ref.Cleaner where the platform has it (Android API
     * 33 and later, every JVM here), otherwise JNA's own cleaner thread.
     */
    public static UniffiCleaner create(UniffiCleaner.Companion companion) {
        try {
            Class.forName("java.lang.ref.Cleaner");
            return new JavaLangRefCleaner();
        } catch (ClassNotFoundException e) {
            return new JnaCleaner();
        }
    }

    /** Throws any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static final class JavaLangRefCleaner implements UniffiCleaner {
        private final java.lang.ref.Cleaner cleaner = java.lang.ref.Cleaner.create();

        @Override
        public UniffiCleaner.Cleanable register(Object value, Runnable cleanUpTask) {
            java.lang.ref.Cleaner.Cleanable cleanable = this.cleaner.register(value, cleanUpTask);
            return cleanable::clean;
        }
    }

    private static final class JnaCleaner implements UniffiCleaner {
        private final com.sun.jna.internal.Cleaner cleaner = com.sun.jna.internal.Cleaner.getCleaner();

        @Override
        public UniffiCleaner.Cleanable register(Object value, Runnable cleanUpTask) {
            com.sun.jna.internal.Cleaner.Cleanable cleanable = this.cleaner.register(value, cleanUpTask);
            return cleanable::clean;
        }
    }
}
