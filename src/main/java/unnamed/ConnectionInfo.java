package unnamed;

import java.util.Objects;

/** An Electrum server picked by the user: host, port and whether it is reached over TLS. */
public final class ConnectionInfo {
    /** The server's host name. */
    public final String peerId;
    /** The server's port. */
    public final int address;
    /** Whether the connection uses TLS. */
    public final boolean pairingKey;

    public ConnectionInfo(String peerId, int address, boolean pairingKey) {
        this.peerId = peerId;
        this.address = address;
        this.pairingKey = pairingKey;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ConnectionInfo)) {
            return false;
        }
        ConnectionInfo c = (ConnectionInfo) other;
        return Objects.equals(c.peerId, peerId) && c.address == address && c.pairingKey == pairingKey;
    }

    @Override
    public int hashCode() {
        return (Objects.hashCode(peerId) * 31 + address) * 31 + Boolean.hashCode(pairingKey);
    }

    @Override
    public String toString() {
        return "ConnectionInfo(host=" + peerId + ", port=" + address + ", ssl=" + pairingKey + ")";
    }
}
