/*
 * Pairs an ItemKey with its payload; toString shows only the key's name.
 */
package unnamed;

public final class ItemHolder {
    public ItemKey key;
    public ItemPayload payload;

    @Override
    public final String toString() {
        return this.key.name;
    }
}
