package unnamed;

/**
 * How a connection to an Electrum server goes (ElectrumRegistry.modeFor): straight to the server,
 * or through the Tor SOCKS5 proxy (while Tor is on, or for an onion service).
 */
public final class ModeSelection {
    public enum Kind {
        DIRECT,
        SOCKS5
    }

    public final Kind kind;

    public ModeSelection(Kind kind) {
        this.kind = kind;
    }
}
