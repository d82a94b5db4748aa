package unnamed;

/**
 * A node of a persistent hash map's trie: its buffer holds keys and values interleaved (and the
 * nodes below it).
 */
public final class ArrayNode {
    /** The empty node, shared. */
    public static final ArrayNode EMPTY = new ArrayNode(new Object[0]);

    public final Object[] buffer;

    public ArrayNode(Object[] buffer) {
        this.buffer = buffer;
    }
}
