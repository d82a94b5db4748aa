/*
 * Holds one chain-tip announcement as an immutable pair of a raw height and a header. The destroy
 * method releases only the header, since the height is a primitive. The equals, hashCode and
 * toString methods cover both fields.
 */
package org.pelrador;

import java.util.Objects;

import kotlin.ULong;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A new chain tip announced by an Electrum server: its height (raw 64 bits) and header.
 */
public final class HeaderNotification implements Disposable {
    /**
     * Unsigned 64-bit height kept in a signed long. Heights above Long.MAX_VALUE read as negative
     * here and in toString, so use Long.toUnsignedString when showing it.
     */
    private final long height;
    private final Header header;

    public HeaderNotification(long height, Header header, DefaultConstructorMarker marker) {
        this.height = height;
        this.header = header;
    }

    public final long getHeight_s_VKNKU() {
        return this.height;
    }

    public final Header getHeader() {
        return this.header;
    }

    /** Destroys the native objects this record holds. */
    @Override
    public void destroy() {
        Disposable.Companion.destroy(this.header);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HeaderNotification)) {
            return false;
        }
        HeaderNotification that = (HeaderNotification) other;
        return this.height == that.height
                && Objects.equals(this.header, that.header);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.height, this.header);
    }

    @Override
    public String toString() {
        return "HeaderNotification(height=" + this.height
                + ", header=" + this.header
                + ")";
    }
}
