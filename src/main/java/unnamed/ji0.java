package unnamed;

/** The colour roles of the scheme that the component tokens name (which colour a part takes). */
public enum ji0 {
    Primary,
    Error,
    OnSurface,
    OnSurfaceVariant,
    Outline,
    SurfaceContainer
}
