package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

/**
 * The icon composable: a vector icon drawn at its default size, described by its content
 * description (what a button holding it is labelled by).
 */
public final class ButtonRenderer {
    private static final int KEY_ICON = 0x56496376;

    private ButtonRenderer() {
    }

    /**
     * An icon of the image, tinted (bit 3 (8) of defaults: no tint, the icon's own colours), with
     * the modifier (bit 2 (4) of defaults: none).
     */
    public static void icon(VectorIcon image, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        IconNode node = ComposableUtils.startElement(composer, KEY_ICON, IconNode::new);
        node.image = image;
        node.contentDescription = contentDescription;
        node.tint = (defaults & 8) != 0 ? ColorUtils.UNSPECIFIED : tint;
        node.modifier = (defaults & 4) != 0 ? null : modifier;
        node.refresh();
        ComposableUtils.endElement(composer);
    }

    /** An icon of a first-commit image vector: its paths (groups flattened) drawn as icon does. */
    public static void icon(VectorImage image, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        java.util.ArrayList<VectorIcon.IconPath> paths = new java.util.ArrayList<>();
        addPaths(image.root, paths);
        icon(new VectorIcon(image.name, image.defaultWidth, image.defaultHeight, image.viewportWidth, image.viewportHeight,
                image.tintColor, image.tintBlendMode, image.autoMirror, paths), contentDescription, modifier, tint, composer, changed,
                defaults);
    }

    private static void addPaths(VectorGroupSpec group, java.util.List<VectorIcon.IconPath> out) {
        for (Object child : group.children) {
            if (child instanceof VectorGroupSpec) {
                addPaths((VectorGroupSpec) child, out);
            } else if (child instanceof VectorPathSpec) {
                VectorPathSpec path = (VectorPathSpec) child;
                out.add(new VectorIcon.IconPath(path.pathData, path.fill, path.fillType));
            }
        }
    }

    /**
     * An icon: a TextView without text whose drawable is the vector, with the content
     * description; a button holding it takes the description as its label.
     */
    static final class IconNode extends ComposableUtils.ElementNode {
        VectorIcon image;
        String contentDescription;
        long tint = ColorUtils.UNSPECIFIED;

        @Override
        protected View createView(Context context) {
            return new TextView(context);
        }

        @Override
        void update(View view) {
            super.update(view);
            TextView textView = (TextView) view;
            IconDrawable shown = (IconDrawable) textView.getCompoundDrawables()[0];
            if (shown == null || shown.image != image || shown.tint != tint) {
                textView.setCompoundDrawables(new IconDrawable(image, tint, view.getResources().getDisplayMetrics().density),
                        null, null, null);
            }
            if (!java.util.Objects.equals(contentDescription, textView.getContentDescription())) {
                textView.setContentDescription(contentDescription);
                // Tells a button holding the icon that its label (the description) changed.
                textView.setText("");
            }
        }
    }

    /** Draws a vector icon at its default size (dp), in one colour when tint is specified. */
    static final class IconDrawable extends Drawable {
        final VectorIcon image;
        final long tint;

        IconDrawable(VectorIcon image, long tint, float density) {
            this.image = image;
            this.tint = tint;
            setBounds(0, 0, Math.round(image.defaultWidth * density), Math.round(image.defaultHeight * density));
        }

        @Override
        public void draw(Canvas canvas) {
            Rect bounds = getBounds();
            canvas.save();
            canvas.translate(bounds.left, bounds.top);
            if (tint != ColorUtils.UNSPECIFIED) {
                Paint layer = new Paint();
                layer.setColorFilter(new PorterDuffColorFilter(ColorUtils.toArgb(tint), PorterDuff.Mode.SRC_IN));
                canvas.saveLayer(0, 0, bounds.width(), bounds.height(), layer);
            }
            image.draw(canvas, bounds.width(), bounds.height());
            canvas.restore();
            if (tint != ColorUtils.UNSPECIFIED) {
                canvas.restore();
            }
        }

        @Override
        public int getIntrinsicWidth() {
            return getBounds().width();
        }

        @Override
        public int getIntrinsicHeight() {
            return getBounds().height();
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
