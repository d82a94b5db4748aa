package unnamed;

/** The scope a draw node draws its content in (ContentDrawScope). */
public interface DrawContentScope extends DrawScope {
}
