package unnamed;

/** A request to locate something in a composition. */
public final class ComposeRequest {
    public final ComposerHost composer;

    public ComposeRequest(ComposerHost composer) {
        this.composer = composer;
    }
}
