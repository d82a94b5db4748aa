/*
 * Hands out DrawFrame wrappers around a graphics layer chosen by API level, and disposes each
 * frame at most once. The constructor registers LayerCallbacks with the application context if the
 * view is already attached, and adds an AttachStateListener for later attach changes. On Q and
 * above a GraphicsLayerImpl is used. Below Q a render-node layer is tried, and once its
 * construction throws, a static flag sends every later request to a layer hosted in a lazily
 * created container view. acquire and release serialize on the same lock.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import net.tordario.wallet.R;

/**
 * Platform-dependent Graphics Layer provider.
 */
public final class GraphicsLayerHolder implements LayerProvider {
    public final TextInputService view;
    public final Object lock;
    public NonDrawingView container;

    /**
     * Guards against registering the component callbacks twice.
     */
    public boolean attached;
    public final LayerCallbacks callbacks;

    // Whether the render-node based layer may still be attempted.
    public static boolean fallbackAllowed = true;

    public GraphicsLayerHolder(TextInputService view) {
        this.view = view;
        this.lock = new Object();
        this.callbacks = new LayerCallbacks();

        if (view.isAttachedToWindow()) {
            Context contextWrapper = view.getContext();
            if (!this.attached) {
                contextWrapper.getApplicationContext().registerComponentCallbacks(this.callbacks);
                this.attached = true;
            }
        }
        view.addOnAttachStateChangeListener(new AttachStateListener(this, 0));
    }

    @Override
    public DrawFrame acquire() {
        synchronized (lock) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                view.getUniqueDrawingId();
            }

            GraphicsLayer graphicsLayer;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                graphicsLayer = new GraphicsLayerImpl();

            } else {
                // The flag is static, so after one failed construction no instance tries the
                // render-node layer again.
                if (fallbackAllowed) {
                    try {
                        GraphicsLayerImplRenderNode view2CanvasHolder
                                = new GraphicsLayerImplRenderNode(view, new CanvasState2(), new DrawModifierNode());

                        return new DrawFrame(view2CanvasHolder);
                    } catch (Throwable e) {
                        /*
                         * Fall back to a layer hosted in a ViewGroup container
                         */
                        fallbackAllowed = false;
                    }
                }

                graphicsLayer = new GraphicsLayerImpl2(ensureContainer(view));
            }
            return new DrawFrame(graphicsLayer);
        }
    }

    @Override
    public void release(DrawFrame layer) {
        synchronized (lock) {
            // The released flag makes release idempotent: a second call for the same frame does
            // nothing.
            if (!layer.released) {
                layer.released = true;
                layer.dispose();
            }
        }
    }

    /**
     * Creates the container once, adding it at the end of the owner view with child and padding
     * clipping turned off, then reuses it. It is reached only from acquire, under the lock.
     */
    public LayerContainer ensureContainer(TextInputService ownerView) {
        NonDrawingView container = this.container;
        if (container == null) {
            Context it = ownerView.getContext();
            container = new NonDrawingView(it);
            container.setClipChildren(false);
            container.setClipToPadding(false);
            // Tag this view so that we do not record the GraphicsLayers from within
            // the drawing of this view in the Layout Inspector.
            container.setTag(R.id.hide_graphics_layer_in_inspector_tag, Boolean.TRUE);

            ownerView.addView(container, -1);
            this.container = container;
        }
        return container;
    }
}
