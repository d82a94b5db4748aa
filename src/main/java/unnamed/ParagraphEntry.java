package unnamed;

import java.util.function.Supplier;

/**
 * One selectable text element registered with the selection registrar: its id, where it is placed
 * and its current layout (both supplied by the element, either may be null before layout).
 */
public final class ParagraphEntry {
    public final long id;
    public final Supplier<NodeCoordinates> coordinatesProvider;
    public final Supplier<TextLayoutHolder> layoutProvider;

    public ParagraphEntry(long id, Supplier<NodeCoordinates> coordinatesProvider, Supplier<TextLayoutHolder> layoutProvider) {
        this.id = id;
        this.coordinatesProvider = coordinatesProvider;
        this.layoutProvider = layoutProvider;
    }

    /** The element's coordinates while it is attached, else null. */
    public NodeCoordinates coordinates() {
        NodeCoordinates coordinates = coordinatesProvider.get();
        return coordinates != null && coordinates.isAttached() ? coordinates : null;
    }

    /** The element's text, empty before it is laid out. */
    public AnnotatedString text() {
        TextLayoutHolder layout = layoutProvider.get();
        return layout != null ? layout.layoutInput.text : new AnnotatedString("");
    }
}
