/*
 * Context menu item that holds a TextClassification and an int index, along with the key kept by
 * TextContextMenuItem. It adds only a toString that prints all three.
 */
package unnamed;

import android.view.textclassifier.TextClassification;

public final class TextContextMenuRemoteActionItem extends TextContextMenuItem {

    public final TextClassification textClassification;
    public final int index;

    public TextContextMenuRemoteActionItem(Object key, TextClassification textClassification, int index) {
        super(key);
        this.textClassification = textClassification;
        this.index = index;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("TextContextMenuRemoteActionItem(key=");
        builder.append(this.key);
        builder.append(", textClassification=");
        builder.append(this.textClassification);
        builder.append(", index=");
        builder.append(this.index);
        builder.append(')');
        return builder.toString();
    }
}
