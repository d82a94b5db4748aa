package unnamed;

/** The colour roles of the scheme that the component tokens name (which colour a part takes). */
public enum ColorSchemeKeyTokens {
    Primary,
    Error,
    OnSurface,
    OnSurfaceVariant,
    Outline,
    SurfaceContainer
}
