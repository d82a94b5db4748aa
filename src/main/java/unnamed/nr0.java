package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

/** The image composable and small state and result helpers under their short holder name. */
public final class nr0 {
    private static final int KEY_IMAGE = 0x496d6167;

    private nr0() {
    }

    /** Sets the Boolean state to the value. */
    public static void i(ValueState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    /** Throws the failure a Result value holds; a success passes (ResultKt.throwOnFailure). */
    public static void n0(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /**
     * An image: an ImageView showing the painter's bitmap, scaled to fit the size its modifier
     * gives; the content description is the view's.
     */
    public static void b(BitmapPainter painter, String contentDescription, Modifier modifier, Composer composer, int changed) {
        ImageNode node = ComposableUtils.startElement(composer, KEY_IMAGE, ImageNode::new);
        node.bitmap = painter.bitmap;
        node.contentDescription = contentDescription;
        node.modifier = modifier;
        node.refresh();
        ComposableUtils.endElement(composer);
    }

    /** An image node: its ImageView shows the bitmap. */
    static final class ImageNode extends ComposableUtils.ElementNode {
        Bitmap bitmap;
        String contentDescription;

        @Override
        protected View createView(Context context) {
            ImageView image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            image.setAdjustViewBounds(true);
            return image;
        }

        @Override
        void update(View view) {
            super.update(view);
            ImageView image = (ImageView) view;
            image.setImageBitmap(bitmap);
            image.setContentDescription(contentDescription);
        }
    }
}
