/*
 * Fills a lazy list with one row per AddressResult in items. Each row is keyed by its address and
 * shows "#index address" with Used or Unused below it. A tap copies the address to the clipboard
 * under the clip label "Address".
 */
package unnamed;

import android.content.Context;

import java.util.List;

/**
 * The rows of the address list (kind 0, the one used; a lazy list's content): each address
 * (an AddressResult) with its index, then whether it is used; a tap copies the address.
 */
public final class FlingUpdateLambda implements ActionFunction2 {
    public final List items;
    public final LongStateValue state;
    public final Context context;
    public final SyncScope scope;
    public final int kind;

    public FlingUpdateLambda(List items, LongStateValue state, Context context, SyncScope scope, int kind) {
        this.items = items;
        this.state = state;
        this.context = context;
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object list) {
        // The list is read once here, so the count, the key lambda and the row lambda all index
        // the same list.
        List addresses = items;
        ((LazyListContent) list).items(addresses.size(), index -> ((AddressResult) addresses.get((Integer) index)).address, null,
                (Lambda4) (rowScope, index, c, flags) -> {
                    // The lazy list passes the row index boxed, and the same index picks the
                    // AddressResult whose address was the row's key.
                    AddressResult address = (AddressResult) addresses.get((Integer) index);
                    Modifier row = Modifiers.clickable(Modifiers.FILL_MAX_WIDTH, true, null, () -> {
                        ClipboardUtils.copyToClipboard(context, "Address", address.address);
                        return Unit.INSTANCE;
                    }, 0);
                    // For index 2 the headline reads "#2 " followed by the address; the supporting
                    // line comes from isUsed alone.
                    ComposeOutlines.listItem(new TextContent("#" + address.index + " " + address.address, 8), row,
                            new TextContent(address.isUsed ? "Used" : "Unused", 7), ListParts.DEFAULT_COLORS, null, (Composer) c, 0, 0);
                    return Unit.INSTANCE;
                });
        return Unit.INSTANCE;
    }
}
