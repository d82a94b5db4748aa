package org.pelrador;

import com.sun.jna.Pointer;
import com.sun.jna.ptr.LongByReference;

/**
 * Carries native calls into Java-implemented Persistence objects. The object is found in
 * FfiConverterTypePersistence's handle map; a PersistenceException it throws is reported as the
 * declared error, any other exception as an unexpected one carrying its text.
 */
public final class uniffiCallbackInterfacePersistence {
    public static final uniffiCallbackInterfacePersistence INSTANCE = new uniffiCallbackInterfacePersistence();

    /**
     * Registered with the native side, which keeps its address: it must stay reachable for as
     * long as the library runs, as this static instance does.
     */
    private final UniffiVTableCallbackInterfacePersistence vtable = new UniffiVTableCallbackInterfacePersistence(
            handle -> FfiConverterTypePersistence.INSTANCE.getHandleMap$lib_release().remove(handle),
            handle -> FfiConverterTypePersistence.INSTANCE.getHandleMap$lib_release().clone(handle),
            uniffiCallbackInterfacePersistence::initialize,
            uniffiCallbackInterfacePersistence::persist);

    private uniffiCallbackInterfacePersistence() {
    }

    private static void initialize(long uniffiHandle, LongByReference uniffiOutReturn, UniffiRustCallStatus uniffiCallStatus) {
        try {
            Persistence persistence = FfiConverterTypePersistence.INSTANCE.getHandleMap$lib_release().get(uniffiHandle);
            uniffiOutReturn.setValue(FfiConverterTypeChangeSet.INSTANCE.lower(persistence.initialize()));
        } catch (Exception e) {
            report(e, uniffiCallStatus);
        }
    }

    private static void persist(long uniffiHandle, long changeset, Pointer uniffiOutReturn, UniffiRustCallStatus uniffiCallStatus) {
        try {
            Persistence persistence = FfiConverterTypePersistence.INSTANCE.getHandleMap$lib_release().get(uniffiHandle);
            persistence.persist(FfiConverterTypeChangeSet.INSTANCE.lift(changeset));
        } catch (Exception e) {
            report(e, uniffiCallStatus);
        }
    }

    private static void report(Exception e, UniffiRustCallStatus uniffiCallStatus) {
        if (e instanceof PersistenceException) {
            uniffiCallStatus.code = UniffiRustCallStatus.UNIFFI_CALL_ERROR;
            uniffiCallStatus.error_buf = FfiConverterTypePersistenceError.INSTANCE.lower((PersistenceException) e);
        } else {
            uniffiCallStatus.code = UniffiRustCallStatus.UNIFFI_CALL_UNEXPECTED_ERROR;
            uniffiCallStatus.error_buf = FfiConverterString.INSTANCE.lower(e.toString());
        }
    }

    /** Hands the function table to the native library. */
    public final void register$lib_release(UniffiLib lib) {
        lib.uniffi_bdkffi_fn_init_callback_vtable_persistence(this.vtable);
    }
}
