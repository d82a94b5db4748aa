package unnamed;

/** Checks on server addresses; camera-surface helpers are added by their owners. */
public final class AddressChecker {
    private AddressChecker() {
    }

    /**
     * True when host (optionally with scheme and port) names this device or a private network:
     * localhost, loopback, RFC 1918 and link-local IPv4, IPv6 loopback/ULA/link-local, or a
     * ".local" / ".lan" / ".home.arpa" name.
     */
    public static boolean isLocalAddress(String host) {
        String h = HostChecks.withoutSchemeAndPath(host);
        if (h.startsWith("[")) {
            int close = h.indexOf(']');
            h = close > 0 ? h.substring(1, close) : h.substring(1);
        } else if (h.indexOf(':') == h.lastIndexOf(':') && h.indexOf(':') >= 0) {
            h = h.substring(0, h.indexOf(':'));
        }
        if (h.equals("localhost") || h.endsWith(".localhost") || h.endsWith(".local") || h.endsWith(".lan")
                || h.endsWith(".home.arpa")) {
            return true;
        }
        if (h.contains(":")) {
            return h.equals("::1") || h.startsWith("fc") || h.startsWith("fd") || h.startsWith("fe80:");
        }
        String[] parts = h.split("\\.");
        if (parts.length != 4) {
            return false;
        }
        int[] octets = new int[4];
        for (int i = 0; i < 4; i++) {
            try {
                octets[i] = Integer.parseInt(parts[i]);
            } catch (NumberFormatException notIp) {
                return false;
            }
            if (octets[i] < 0 || octets[i] > 255) {
                return false;
            }
        }
        return octets[0] == 127 || octets[0] == 10
                || (octets[0] == 172 && octets[1] >= 16 && octets[1] <= 31)
                || (octets[0] == 192 && octets[1] == 168)
                || (octets[0] == 169 && octets[1] == 254);
    }

    /**
     * Takes one use of each surface (ManagedSurface), in order. If one is closed, the uses already
     * taken are given back and its SurfaceClosedException is thrown.
     */
    public static void incrementAll(java.util.List surfaces) throws SurfaceClosedException {
        int taken = 0;
        try {
            for (Object surface : surfaces) {
                ((ManagedSurface) surface).incrementUseCount();
                taken++;
            }
        } catch (SurfaceClosedException closed) {
            for (int i = taken - 1; i >= 0; i--) {
                ((ManagedSurface) surfaces.get(i)).decrementUseCount();
            }
            throw closed;
        }
    }
}
