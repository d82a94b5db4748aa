package org.pelrador;

/**
 * Handler for calls that declare no error: an error status from them means the bindings and the
 * library disagree, so the buffer is released and an InternalException raised.
 */
public final class UniffiNullRustCallStatusErrorHandler implements UniffiRustCallStatusErrorHandler<InternalException> {
    public static final UniffiNullRustCallStatusErrorHandler INSTANCE = new UniffiNullRustCallStatusErrorHandler();

    private UniffiNullRustCallStatusErrorHandler() {
    }

    @Override
    public InternalException lift(RustBuffer.ByValue error_buf) {
        RustBuffer.free(error_buf);
        return new InternalException("Unexpected CALL_ERROR");
    }
}
