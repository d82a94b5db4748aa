package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

/** The image composable of a vector image. */
public final class ImageComposables {
    private static final int KEY_IMAGE = 0x56496d67;

    private ImageComposables() {
    }

    /**
     * An image: an ImageView drawing the vector at its default size, with the content description
     * and the modifier (bit 2 (4) of defaults: none) and alpha (bit 4 (16): opaque). Alignment,
     * content scale and colour filter are not applied (the image is drawn as its own size).
     */
    public static void image(VectorIcon image, String contentDescription, Modifier modifier, Object alignment, float alpha,
            Object contentScale, Object colorFilter, Composer composer, int changed, int defaults) {
        ImageNode node = ComposableUtils.startElement(composer, KEY_IMAGE, ImageNode::new);
        node.image = image;
        node.contentDescription = (defaults & 2) != 0 ? null : contentDescription;
        node.modifier = (defaults & 4) != 0 ? null : modifier;
        node.alpha = (defaults & 16) != 0 ? 1.0F : alpha;
        node.refresh();
        ComposableUtils.endElement(composer);
    }

    /** An image node: its ImageView shows the vector. */
    static final class ImageNode extends ComposableUtils.ElementNode {
        VectorIcon image;
        String contentDescription;
        float alpha = 1.0F;

        @Override
        protected View createView(Context context) {
            return new ImageView(context);
        }

        @Override
        void update(View view) {
            super.update(view);
            ImageView imageView = (ImageView) view;
            Object shown = imageView.getDrawable();
            if (!(shown instanceof ButtonRenderer.IconDrawable) || ((ButtonRenderer.IconDrawable) shown).image != image) {
                imageView.setImageDrawable(new ButtonRenderer.IconDrawable(image, ColorUtils.UNSPECIFIED,
                        view.getResources().getDisplayMetrics().density));
            }
            imageView.setAlpha(alpha);
            imageView.setContentDescription(contentDescription);
        }
    }
}
