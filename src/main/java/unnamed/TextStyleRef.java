package unnamed;

/**
 * The placed coordinates of a layout node (its layout coordinates): what positions are resolved
 * against. Members are added as their users are written.
 */
public interface TextStyleRef {
}
