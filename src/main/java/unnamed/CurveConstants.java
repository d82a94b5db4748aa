package unnamed;

/** The constants of the curve copy, which its key classes (PublicPoint) implement. */
public interface CurveConstants {
}
