package unnamed;

/** A link annotation of annotated text (AbstractMarker's kinds: a URL link). */
public interface Marker extends AnnotationMarker {
}
