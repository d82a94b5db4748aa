package unnamed;

import java.util.List;

/** The content type of the item at an index of items: none (null), all items alike. kind tells the users apart. */
public final class ContentTypeLambda implements ActionFunction2 {
    public final int kind;
    public final List items;

    public ContentTypeLambda(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        items.get(((Number) index).intValue());
        return null;
    }
}
