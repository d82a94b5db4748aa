package unnamed;

import org.pelrador.ElectrumClient;

/** Holds an Electrum client connection; closing the holder closes the client. */
public final class ClientHolder implements AutoCloseable {
    /** The connected client, or null before one is set. */
    public ElectrumClient client;

    public ClientHolder() {
    }

    public ClientHolder(ElectrumClient client) {
        this.client = client;
    }

    /** Checks the connection by pinging the server; throws when there is no client or it fails. */
    public void verify() {
        ElectrumClient c = client;
        if (c == null) {
            throw new IllegalStateException("Electrum client is not connected");
        }
        c.ping();
    }

    /** Closes the client, if any, once; later calls do nothing. */
    @Override
    public synchronized void close() {
        ElectrumClient c = client;
        client = null;
        if (c != null) {
            c.close();
        }
    }
}
