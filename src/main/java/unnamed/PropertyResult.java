package unnamed;

/**
 * The value a ResultListener receives per call. Nothing in the app builds one or reads its
 * members yet, so it has none.
 */
public final class PropertyResult {
}
