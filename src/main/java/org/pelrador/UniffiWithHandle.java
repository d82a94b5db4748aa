package org.pelrador;

/**
 * Marker passed to an object's constructor to say that the long that follows is a native handle
 * the new object takes over.
 */
public final class UniffiWithHandle {
    public static final UniffiWithHandle INSTANCE = new UniffiWithHandle();

    private UniffiWithHandle() {
    }
}
