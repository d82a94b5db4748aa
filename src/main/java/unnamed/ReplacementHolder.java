package unnamed;

/** What measured a ReplacementConfig: where its children are placed (target), set when it is placed. */
public final class ReplacementHolder {
    public ReplacementTarget target;
}
