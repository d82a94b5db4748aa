package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * The measure policy of a lazy list: its state, content padding, item provider, vertical
 * arrangement, the scope of its animations, the host's graphics context, its layout option and
 * the items' horizontal alignment. Measuring is plain (DESIGN.md): the list shows as a column
 * view ({@link #columnPolicy}) holding its items' views.
 */
public final class ScreenContent {
    public final ListState state;
    public final PaddingSpec padding;
    public final ObservedValue itemProvider;
    public final Arrangements spacing;
    public final CoroutineScope scope;
    public final Object graphicsContext;
    public final LayoutOption layoutOption;
    public final HorizontalBias horizontalAlign;

    public ScreenContent(ListState state, PaddingSpec padding, ObservedValue itemProvider, Arrangements spacing,
            CoroutineScope scope, Object graphicsContext, LayoutOption layoutOption, HorizontalBias horizontalAlign) {
        this.state = state;
        this.padding = padding;
        this.itemProvider = itemProvider;
        this.spacing = spacing;
        this.scope = scope;
        this.graphicsContext = graphicsContext;
        this.layoutOption = layoutOption;
        this.horizontalAlign = horizontalAlign;
    }

    /** The column policy the list's node shows with. */
    public ImagePainter columnPolicy() {
        return new ImagePainter(android.widget.LinearLayout.VERTICAL, spacing, horizontalAlign);
    }
}
