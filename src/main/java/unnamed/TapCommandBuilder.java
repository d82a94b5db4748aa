package unnamed;

/** A builder that BidiUtil.newBuilder starts from no prototype; its callers set nothing on it yet. */
public final class TapCommandBuilder {
    public TapCommandBuilder(Object prototype) {
    }
}
