/*
 * Records, for one Taproot key, a list of leaf hashes as strings and the KeySource the key came
 * from. It is an immutable record that is compared, hashed and printed field by field.
 */
package org.pelrador;

import java.util.List;
import java.util.Objects;

/**
 * The leaf hashes a Taproot key signs for and where the key was derived from.
 */
public final class TapKeyOrigin implements Disposable {
    /**
     * The list is stored as given and the getter returns it unchanged. A change made through
     * either side therefore shows in this record and in its equals and hashCode.
     */
    private final List<String> tapLeafHashes;
    private final KeySource keySource;

    public TapKeyOrigin(List<String> tapLeafHashes, KeySource keySource) {
        this.tapLeafHashes = tapLeafHashes;
        this.keySource = keySource;
    }

    public final List<String> getTapLeafHashes() {
        return this.tapLeafHashes;
    }

    public final KeySource getKeySource() {
        return this.keySource;
    }

    /** Destroys the native objects this record holds. */
    @Override
    public void destroy() {
        // Only keySource goes to the destroy helper, because the hash strings hold no native
        // resource.
        Disposable.Companion.destroy(this.keySource);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TapKeyOrigin)) {
            return false;
        }
        TapKeyOrigin that = (TapKeyOrigin) other;
        return Objects.equals(this.tapLeafHashes, that.tapLeafHashes)
                && Objects.equals(this.keySource, that.keySource);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.tapLeafHashes, this.keySource);
    }

    @Override
    public String toString() {
        return "TapKeyOrigin(tapLeafHashes=" + this.tapLeafHashes
                + ", keySource=" + this.keySource
                + ")";
    }
}
