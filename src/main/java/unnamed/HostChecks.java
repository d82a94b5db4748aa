package unnamed;

import java.util.Locale;

/** Checks on server host names. */
public final class HostChecks {
    private HostChecks() {
    }

    /**
     * True when the host can only be reached through Tor: an onion service name, with or without
     * a scheme, port or path ("tcp://abc.onion:50001").
     */
    public static boolean needsTor(String host) {
        String h = withoutSchemeAndPath(host);
        int colon = h.lastIndexOf(':');
        if (colon >= 0 && h.indexOf(':') == colon) {
            h = h.substring(0, colon);
        }
        if (h.endsWith(".")) {
            h = h.substring(0, h.length() - 1);
        }
        return h.endsWith(".onion");
    }

    /** The host text lower-cased, without a leading scheme ("tcp://") or a trailing path. */
    static String withoutSchemeAndPath(String host) {
        String h = host.trim().toLowerCase(Locale.ROOT);
        int scheme = h.indexOf("://");
        if (scheme >= 0) {
            h = h.substring(scheme + 3);
        }
        int slash = h.indexOf('/');
        if (slash >= 0) {
            h = h.substring(0, slash);
        }
        return h;
    }
}
