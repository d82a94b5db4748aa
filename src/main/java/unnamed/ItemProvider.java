package unnamed;

import java.util.List;

/**
 * Per-index functions of lazy lists, chosen by kind. Kind 2: the content type of the item at an
 * index of a list of items given without content types: none (null); the index must be in the
 * list.
 */
public final class ItemProvider implements ActionFunction2 {
    public final int kind;
    public final Object items;

    public ItemProvider(int kind, Object items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        switch (kind) {
            case 2:
                ((List) items).get(((Number) index).intValue());
                return null;
            default:
                throw new IllegalStateException("ItemProvider kind " + kind);
        }
    }
}
