package unnamed;

/** The shape roles of the theme that the component tokens name. */
public enum ShapeKeyTokens {
    CornerExtraSmall
}
