package unnamed;

/** An Electrum server as entered by the user: host, port and whether to use SSL. */
public final class ConfigInput {
    public final String host;
    public final int port;
    public final boolean useSsl;

    public ConfigInput(String host, int port, boolean useSsl) {
        this.host = host;
        this.port = port;
        this.useSsl = useSsl;
    }
}
