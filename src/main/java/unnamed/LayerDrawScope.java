package unnamed;

/** The draw scope a graphics layer records with: its draw context is set up for each recording. */
public final class LayerDrawScope {
    public final DrawContext drawContext = new DrawContext();
}
