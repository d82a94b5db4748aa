package unnamed;

/** The holder of where a ReplacementConfig places its children (target), read when it places them; no file sets it. */
public final class ReplacementHolder {
    public ReplacementTarget target;
}
