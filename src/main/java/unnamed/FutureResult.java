package unnamed;

/**
 * A request whose answer depends on where it is placed: resolve gives the answer for the given
 * layout coordinates, a packed value boxed as PackedLong, PackedOffset or Long.
 */
public interface FutureResult {
    Object resolve(TextStyleRef coordinates);
}
