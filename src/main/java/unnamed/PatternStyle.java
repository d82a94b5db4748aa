package unnamed;

/** How the fingerprint's heat grid is repeated into the image. */
public enum PatternStyle {
    /** Eight-fold mirror symmetry (both mirrors and the diagonal). */
    SNOWFLAKE,
    /** Four-fold rotational symmetry. */
    PINWHEEL,
    /** The grid as it is, one to one. */
    FIDUCIAL
}
