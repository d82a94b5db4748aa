package unnamed;

/**
 * The binding type of the transaction-broadcast factory in the application component; its one
 * implementation (FwMarker) carries no state, so only its type matters.
 */
public interface TxBroadcastFactory {
}
