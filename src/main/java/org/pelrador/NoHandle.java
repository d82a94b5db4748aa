package org.pelrador;

/**
 * Marker passed to an object's constructor to build it without a native object (handle 0): it
 * frees nothing and every native call on it fails.
 */
public final class NoHandle {
    public static final NoHandle INSTANCE = new NoHandle();

    private NoHandle() {
    }
}
