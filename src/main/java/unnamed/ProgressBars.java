package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

/** The linear progress indicator. */
public final class ProgressBars {
    private static final int KEY_LINEAR = 0x4c696e65;

    private ProgressBars() {
    }

    /**
     * A horizontal bar filled to the fraction progress gives (a Float from 0 to 1), sized by the
     * modifier. Colours, cap, gap and stop indicator are drawing details and are not applied.
     * Restartable on its own: TextLayoutComposable composes it again.
     */
    public static void showProgress(Action progress, Modifier modifier, long color, long trackColor, int strokeCap, float gapSize,
            Object drawStopIndicator, Composer composer, int changed) {
        composer = composer.startRestartGroup(KEY_LINEAR);
        BarNode node = ComposableUtils.startElement(composer, KEY_LINEAR, BarNode::new);
        node.fraction = ((Number) progress.invoke()).floatValue();
        node.modifier = modifier;
        node.refresh();
        ComposableUtils.endElement(composer);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TextLayoutComposable(progress, modifier, color, trackColor, strokeCap, gapSize,
                    (ActionFunction2) drawStopIndicator, changed);
        }
    }

    static final class BarNode extends ComposableUtils.ElementNode {
        float fraction;

        @Override
        protected View createView(Context context) {
            ProgressBar bar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
            bar.setMax(1000);
            return bar;
        }

        @Override
        void update(View view) {
            super.update(view);
            ((ProgressBar) view).setProgress(Math.round(fraction * 1000));
        }
    }
}
