package unnamed;

/**
 * Carries no state, so only its type matters as a TxBroadcastFactory.
 */
public final class FwMarker implements TxBroadcastFactory {
}
