package org.pelrador;

/**
 * A failure of the bindings themselves rather than of the engine: a panic on the native side, an
 * unexpected status, a use of a destroyed object or of an object without a handle.
 */
public class InternalException extends RuntimeException {
    public InternalException(String message) {
        super(message);
    }
}
