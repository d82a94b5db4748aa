package unnamed;

/** An annotation that a range of annotated text carries (a string, a link). */
public interface AnnotationMarker {
}
