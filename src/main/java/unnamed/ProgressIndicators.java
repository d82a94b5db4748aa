package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

/** The circular (spinning, indeterminate) progress indicator. */
public final class ProgressIndicators {
    private static final int KEY_CIRCULAR = 0x50726f67;

    private ProgressIndicators() {
    }

    /**
     * A spinning indicator shown as an indeterminate ProgressBar sized by the modifier (null means
     * no modifier). Colour, stroke width, track colour, cap and gap are drawing details and are
     * not applied; changed and defaults are the usual flag words.
     */
    public static void circularProgress(Modifier modifier, long color, float strokeWidth, long trackColor,
            int strokeCap, float gapSize, Composer composer, int changed, int defaults) {
        ProgressNode node = ComposableUtils.startElement(composer, KEY_CIRCULAR, ProgressNode::new);
        node.modifier = modifier == null ? ComposeDefaults.INSTANCE : modifier;
        node.refresh();
        ComposableUtils.endElement(composer);
    }

    static final class ProgressNode extends ComposableUtils.ElementNode {
        @Override
        protected View createView(Context context) {
            ProgressBar bar = new ProgressBar(context);
            bar.setIndeterminate(true);
            return bar;
        }
    }
}
