/*
 * Holds a text decoration as a flag mask; equality and hashing use only that mask, so two
 * decorations with equal masks match.
 */
package unnamed;

import java.io.Serializable;

/** Text decoration flags: 1 underline, 2 line-through; 0 none. */
public final class TimeSpan implements Serializable {
    public final int mask;

    public TimeSpan(int mask) {
        this.mask = mask;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TimeSpan && ((TimeSpan) other).mask == mask;
    }

    @Override
    public int hashCode() {
        // The mask itself serves as the hash, so equal masks give equal hashes.
        return mask;
    }
}
