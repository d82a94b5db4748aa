package unnamed;

import java.util.List;

/** The key of the item at an index of items: itemKey of that item. kind tells the users apart. */
public final class KeyMapper implements ActionFunction2 {
    public final int kind;
    public final ActionFunction2 itemKey;
    public final List items;

    public KeyMapper(int kind, ActionFunction2 itemKey, List items) {
        this.kind = kind;
        this.itemKey = itemKey;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        return itemKey.invoke(items.get(((Number) index).intValue()));
    }
}
