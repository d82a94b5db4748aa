package org.pelrador;

/**
 * Where a wallet keeps its state.
 */
public class Persister extends UniffiObject {

    /** Takes over a native handle; it is freed once this object is done with. */
    public Persister(UniffiWithHandle withHandle, long handle) {
        super(handle, UniffiLib.INSTANCE::uniffi_bdkffi_fn_free_persister, UniffiLib.INSTANCE::uniffi_bdkffi_fn_clone_persister);
    }

    /**
     * A persister in the SQLite database at path, created if missing.
     */
    public static Persister newSqlite(String path) {
        return FfiConverterTypePersister.INSTANCE.lift(BdkKt.uniffiRustCallWithError(PersistenceException.ErrorHandler, status ->
                UniffiLib.INSTANCE.uniffi_bdkffi_fn_constructor_persister_new_sqlite(
                        FfiConverterString.INSTANCE.lower(path),
                        status)));
    }

    /**
     * A persister that keeps state in memory only.
     */
    public static Persister newInMemory() {
        return FfiConverterTypePersister.INSTANCE.lift(BdkKt.uniffiRustCallWithError(PersistenceException.ErrorHandler, status ->
                UniffiLib.INSTANCE.uniffi_bdkffi_fn_constructor_persister_new_in_memory(status)));
    }
}
