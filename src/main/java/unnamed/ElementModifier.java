package unnamed;

/** What a VerticalColumnElement hands its node; its callers only compare and hash it. */
public interface ElementModifier {
}
