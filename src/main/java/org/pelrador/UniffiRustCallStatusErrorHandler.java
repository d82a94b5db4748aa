package org.pelrador;

/**
 * Turns the error buffer of a failed call into the exception declared for that call.
 */
public interface UniffiRustCallStatusErrorHandler<E extends Exception> {
    E lift(RustBuffer.ByValue error_buf);
}
