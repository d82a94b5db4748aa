package unnamed;

/**
 * Carries no state, so only its type matters as a MarkerType.
 */
public final class FwMarker implements MarkerType {
}
