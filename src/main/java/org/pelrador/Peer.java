package org.pelrador;

import java.util.Objects;

import kotlin.UShort;

/**
 * A peer of the compact block filter client: its address, its port (null for the network's
 * default) and whether to use the encrypted v2 transport.
 */
public final class Peer implements Disposable {
    private final IpAddress address;
    private final UShort port;
    private final boolean v2Transport;

    public Peer(IpAddress address, UShort port, boolean v2Transport) {
        this.address = address;
        this.port = port;
        this.v2Transport = v2Transport;
    }

    public final IpAddress getAddress() {
        return this.address;
    }

    public final UShort getPort() {
        return this.port;
    }

    public final boolean getV2Transport() {
        return this.v2Transport;
    }

    /** Destroys the native objects this record holds. */
    @Override
    public void destroy() {
        Disposable.Companion.destroy(this.address);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Peer)) {
            return false;
        }
        Peer that = (Peer) other;
        return Objects.equals(this.address, that.address)
                && Objects.equals(this.port, that.port)
                && this.v2Transport == that.v2Transport;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.address, this.port, this.v2Transport);
    }

    @Override
    public String toString() {
        return "Peer(address=" + this.address
                + ", port=" + this.port
                + ", v2Transport=" + this.v2Transport
                + ")";
    }
}
