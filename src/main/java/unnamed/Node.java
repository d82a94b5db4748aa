package unnamed;

/**
 * What a curve point's precomputation keeps between its multiplications (SyncState2's window
 * tables); a Transformer2 makes it, or hands back the one already there.
 */
public interface Node {
}
