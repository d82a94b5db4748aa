/*
 * Wraps a connection IOException with a message naming the host and port, as in host:8080.
 */
package unnamed;

import java.io.IOException;

public final class ServerConnectException extends CborDecodeException {

    public ServerConnectException(String host, int port, IOException cause) {
        super("Could not connect to " + host + ":" + port + " — check that the server is running.", cause);
    }
}
