package unnamed;

import java.util.Locale;

import org.pelrador.ElectrumClient;

/**
 * Opens Electrum connections to check a server: through the Tor SOCKS proxy when Tor is on or the
 * server is an onion service, else directly.
 */
public final class ConnectionTester {
    public final NodeConfig nodeConfig;

    public ConnectionTester(NodeConfig nodeConfig) {
        this.nodeConfig = nodeConfig;
    }

    /**
     * Connects a client to the server of config and returns it in a holder (the caller verifies
     * and closes it); throws when the client cannot be made.
     */
    public ClientHolder test(ElectrumConfig config) {
        String server = config.serverUrl == null ? "" : config.serverUrl.trim();
        String url = (server.contains("://") ? server : (config.useSsl ? "ssl://" : "tcp://") + server) + ":" + config.port;
        String socks5 = null;
        if (nodeConfig.isTorEnabled() || server.toLowerCase(Locale.ROOT).endsWith(".onion")) {
            socks5 = nodeConfig.torProxyHost() + ":" + nodeConfig.torProxyPort();
        }
        return new ClientHolder(new ElectrumClient(url, socks5, null, null, true, null));
    }
}
