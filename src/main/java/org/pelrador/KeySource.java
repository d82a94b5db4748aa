/*
 * Pairs a fingerprint string with a derivation path object. The destroy method releases only the
 * path, since the string needs no release, and equals and hashCode combine both fields.
 */
package org.pelrador;

import java.util.Objects;

/**
 * Where a key was derived from: the master key fingerprint and the derivation path.
 */
public final class KeySource implements Disposable {
    private final String fingerprint;
    private final DerivationPath path;

    /**
     * Neither argument is checked. Null fields still work in equals, hashCode and toString,
     * because those go through Objects helpers and string concatenation.
     */
    public KeySource(String fingerprint, DerivationPath path) {
        this.fingerprint = fingerprint;
        this.path = path;
    }

    public final String getFingerprint() {
        return this.fingerprint;
    }

    public final DerivationPath getPath() {
        return this.path;
    }

    /** Destroys the native objects this record holds. */
    @Override
    public void destroy() {
        Disposable.Companion.destroy(this.path);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KeySource)) {
            return false;
        }
        KeySource that = (KeySource) other;
        // Both fields must match. The path side relies on DerivationPath's own equals.
        return Objects.equals(this.fingerprint, that.fingerprint)
                && Objects.equals(this.path, that.path);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.fingerprint, this.path);
    }

    @Override
    public String toString() {
        return "KeySource(fingerprint=" + this.fingerprint
                + ", path=" + this.path
                + ")";
    }
}
