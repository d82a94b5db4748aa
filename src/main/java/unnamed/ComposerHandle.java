package unnamed;

/** What the colour scheme's helpers ask of the composer: a replaceable group and a local's value. */
public interface ComposerHandle {
    void startReplaceableGroup(int key);

    Object consume(LocalKey key);

    void end(boolean isNode);
}
