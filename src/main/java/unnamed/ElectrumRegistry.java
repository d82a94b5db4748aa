package unnamed;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.Socket;
import java.security.GeneralSecurityException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * The Electrum servers the app talks to, and raw connections to them. A server is registered
 * (under host:port) before a wallet syncs with it; a later connection to the same server without
 * a pin of its own checks the certificate pinned at registration. Connections go through the Tor
 * SOCKS proxy when Tor is on or the host is an onion service. One instance, made by the
 * application component.
 */
public final class ElectrumRegistry {
    /** Connect and read timeout of a raw connection, in milliseconds. */
    public static final int CONNECT_TIMEOUT_MILLIS = 15000;

    public final NodeConfig nodeConfig;
    /** The registered servers by "host:port", latest registration winning; guarded by itself. */
    private final Map<String, ElectrumConfig> servers = new LinkedHashMap<>();

    public ElectrumRegistry(NodeConfig nodeConfig) {
        this.nodeConfig = nodeConfig;
    }

    /** Records the server (its TLS and pin settings) under its host:port. */
    public void register(ElectrumConfig config) {
        String key = keyOf(config);
        synchronized (servers) {
            servers.put(key, config);
        }
    }

    /** The server registered under the target's host:port, or null. */
    private ElectrumConfig registered(ElectrumConfig target) {
        synchronized (servers) {
            return servers.get(keyOf(target));
        }
    }

    /**
     * Opens a raw connection to the server: a Socket, TLS-wrapped (handshake done) when the server
     * uses SSL, or a Failure holding what went wrong. Unpack it with toSocket.
     */
    public Object connect(ElectrumConfig target) {
        try {
            return open(target);
        } catch (Throwable error) {
            return new Failure(error);
        }
    }

    /**
     * The socket of a connect result; a Failure's throwable is thrown instead (checked ones
     * unchanged, undeclared).
     */
    public static Socket toSocket(Object connection) {
        if (connection instanceof Failure) {
            throw ElectrumRegistry.<RuntimeException>sneaky(((Failure) connection).exception);
        }
        return (Socket) connection;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable error) throws T {
        throw (T) error;
    }

    /** "host:port" of a server, the host lower-cased and without scheme. */
    static String keyOf(ElectrumConfig config) {
        Endpoint endpoint = Endpoint.of(config);
        return endpoint.host.toLowerCase(Locale.ROOT) + ":" + endpoint.port;
    }

    /** How a connection to target goes: through the Tor SOCKS5 proxy while Tor is on or for an onion host, else directly. */
    public ModeSelection modeFor(ElectrumConfig target) {
        boolean viaTor = nodeConfig.isTorEnabled() || Endpoint.of(target).host.toLowerCase(Locale.ROOT).endsWith(".onion");
        return new ModeSelection(viaTor ? ModeSelection.Kind.SOCKS5 : ModeSelection.Kind.DIRECT);
    }

    private Socket open(ElectrumConfig target) throws IOException, GeneralSecurityException {
        Endpoint endpoint = Endpoint.of(target);
        Socket plain;
        if (modeFor(target).kind == ModeSelection.Kind.SOCKS5) {
            plain = new Socket(new Proxy(Proxy.Type.SOCKS, new InetSocketAddress(nodeConfig.torProxyHost(), nodeConfig.torProxyPort())));
            // Unresolved, so the proxy resolves the name (needed for onion hosts, and keeps DNS off
            // the local network).
            try {
                plain.connect(InetSocketAddress.createUnresolved(endpoint.host, endpoint.port), CONNECT_TIMEOUT_MILLIS);
            } catch (IOException error) {
                plain.close();
                throw error;
            }
        } else {
            plain = new Socket();
            try {
                plain.connect(new InetSocketAddress(endpoint.host, endpoint.port), CONNECT_TIMEOUT_MILLIS);
            } catch (IOException error) {
                plain.close();
                throw error;
            }
        }
        plain.setSoTimeout(CONNECT_TIMEOUT_MILLIS);
        if (!target.useSsl) {
            return plain;
        }
        String pin = target.pinnedCert;
        if (pin == null || pin.trim().isEmpty()) {
            ElectrumConfig known = registered(target);
            pin = known != null ? known.pinnedCert : null;
        }
        try {
            SSLSocket tls;
            if (pin != null && !pin.trim().isEmpty()) {
                // Only the pinned certificate is trusted; it stands for the host, so no name check.
                SSLContext context = SSLContext.getInstance("TLS");
                context.init(null, new TrustManager[] {new PinnedTrust(decodeCertificate(pin))}, null);
                tls = (SSLSocket) context.getSocketFactory().createSocket(plain, endpoint.host, endpoint.port, true);
            } else {
                SSLContext context = SSLContext.getInstance("TLS");
                context.init(null, null, null);
                tls = (SSLSocket) context.getSocketFactory().createSocket(plain, endpoint.host, endpoint.port, true);
                SSLParameters parameters = tls.getSSLParameters();
                parameters.setEndpointIdentificationAlgorithm("HTTPS");
                tls.setSSLParameters(parameters);
            }
            tls.startHandshake();
            return tls;
        } catch (IOException | GeneralSecurityException | RuntimeException error) {
            plain.close();
            throw error;
        }
    }

    /** A certificate given as Base64 DER (PEM armour and blanks ignored). */
    static X509Certificate decodeCertificate(String pin) throws CertificateException {
        String body = pin.replace("-----BEGIN CERTIFICATE-----", "").replace("-----END CERTIFICATE-----", "")
                .replaceAll("\\s", "");
        byte[] der;
        try {
            der = Base64.decode(body, Base64.DEFAULT);
        } catch (IllegalArgumentException notBase64) {
            throw new CertificateException("Pinned certificate is not Base64 DER", notBase64);
        }
        return (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(der));
    }

    /** Trusts exactly one server certificate, byte for byte. */
    private static final class PinnedTrust implements X509TrustManager {
        private final X509Certificate pinned;

        PinnedTrust(X509Certificate pinned) {
            this.pinned = pinned;
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            throw new CertificateException("Client certificates are not accepted");
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            if (chain == null || chain.length == 0 || !Arrays.equals(chain[0].getEncoded(), pinned.getEncoded())) {
                throw new CertificateException("Server certificate does not match the pinned certificate");
            }
            chain[0].checkValidity();
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[] {pinned};
        }
    }

    /**
     * Host and port of a server: the URL may carry a scheme ("ssl://", "tcp://") and a ":port",
     * which then wins over the config's port.
     */
    private static final class Endpoint {
        final String host;
        final int port;

        private Endpoint(String host, int port) {
            this.host = host;
            this.port = port;
        }

        static Endpoint of(ElectrumConfig config) {
            String url = config.serverUrl == null ? "" : config.serverUrl.trim();
            int scheme = url.indexOf("://");
            if (scheme >= 0) {
                url = url.substring(scheme + 3);
            }
            int slash = url.indexOf('/');
            if (slash >= 0) {
                url = url.substring(0, slash);
            }
            int port = config.port;
            int colon = url.lastIndexOf(':');
            // One colon only: "host:port"; a bracketed or bare IPv6 address keeps its colons.
            if (colon > 0 && url.indexOf(':') == colon) {
                String digits = url.substring(colon + 1);
                try {
                    port = Integer.parseInt(digits);
                    url = url.substring(0, colon);
                } catch (NumberFormatException notPort) {
                    // not a port: the whole text is the host
                }
            }
            if (url.startsWith("[") && url.endsWith("]")) {
                url = url.substring(1, url.length() - 1);
            }
            return new Endpoint(url, port);
        }
    }
}
