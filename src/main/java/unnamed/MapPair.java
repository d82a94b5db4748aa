package unnamed;

/** A pair (Kotlin's Pair) as the map builders take it: the same as KeyValuePair, first a, second b. */
public final class MapPair extends KeyValuePair {
    public MapPair(Object first, Object second) {
        super(first, second);
    }
}
