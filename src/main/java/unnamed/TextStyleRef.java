package unnamed;

/**
 * The placed coordinates of a layout node (its layout coordinates): what positions are resolved
 * against; the selection's drags name it so.
 */
public interface TextStyleRef extends NodeCoordinates {
    /** Whether the coordinates are attached ({@link #isAttached}), as the mouse drag asks it. */
    default boolean isValid() {
        return isAttached();
    }
}
