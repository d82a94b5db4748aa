/*
 * A value holder that keeps a local ServerSocket, an upstream Socket and a Thread together, with
 * equality and hashing over all three.
 */
package unnamed;

import java.net.ServerSocket;
import java.net.Socket;

public final class RelayResources {
    public final ServerSocket localServer;
    public final Socket upstreamSocket;
    public final Thread relayThread;

    public RelayResources(ServerSocket localServer, Socket upstreamSocket, Thread relayThread) {
        this.localServer = localServer;
        this.upstreamSocket = upstreamSocket;
        this.relayThread = relayThread;
    }

    @Override
    public final boolean equals(Object o) {
        // Fields are compared with their own equals, which for ServerSocket, Socket and Thread is
        // reference identity, so two holders match only when they share the same three objects.
        if (this != o) {
            if (o instanceof RelayResources) {
                RelayResources other = (RelayResources) o;
                if (localServer.equals(other.localServer) && upstreamSocket.equals(other.upstreamSocket)
                        && relayThread.equals(other.relayThread)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // All three fields must be non-null here and in equals; only toString accepts null.
        int result = localServer.hashCode() * 31;
        result = (upstreamSocket.hashCode() + result) * 31;
        return relayThread.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "RelayResources(localServer=" + localServer + ", upstreamSocket=" + upstreamSocket + ", relayThread="
                + relayThread + ")";
    }
}
