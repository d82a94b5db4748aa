package org.pelrador;

/**
 * A Persistence implemented on the native side.
 */
public class PersistenceImpl extends UniffiObject implements Persistence {

    /** Takes over a native handle; it is freed once this object is done with. */
    public PersistenceImpl(UniffiWithHandle withHandle, long handle) {
        super(handle, UniffiLib.INSTANCE::uniffi_bdkffi_fn_free_persistence, UniffiLib.INSTANCE::uniffi_bdkffi_fn_clone_persistence);
    }

    /**
     * The state persisted so far.
     */
    public ChangeSet initialize() throws PersistenceException {
        return FfiConverterTypeChangeSet.INSTANCE.lift(this.callWithHandle(ptr -> BdkKt.uniffiRustCallWithError(PersistenceException.ErrorHandler, status ->
                UniffiLib.INSTANCE.uniffi_bdkffi_fn_method_persistence_initialize(ptr, status))));
    }

    /**
     * Stores changeset.
     */
    public void persist(ChangeSet changeset) throws PersistenceException {
        this.callWithHandle(ptr -> BdkKt.uniffiRustCallWithError(PersistenceException.ErrorHandler, status -> {
            UniffiLib.INSTANCE.uniffi_bdkffi_fn_method_persistence_persist(
                    ptr,
                    FfiConverterTypeChangeSet.INSTANCE.lower(changeset),
                    status);
            return null;
        }));
    }
}
