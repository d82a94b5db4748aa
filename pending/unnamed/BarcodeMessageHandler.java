/*
 * Routes camera and decoder messages for a barcode preview view, and the variant passed at
 * construction picks which set of message codes it answers. Variant 0 handles decode output: a
 * successful decode stops the host's camera session, cancels an active pending validation, then
 * posts the result to the host handler, while candidate result points are added to the viewfinder
 * overlay. Any other variant handles camera lifecycle: when the preview size arrives it derives
 * the surface rectangle, a framing rectangle inside it, and that framing rectangle mapped into
 * preview pixels, then notifies the camera-state listener. Both branches read and write fields of
 * the shared BarcodeView, so every message runs on the thread of the Handler this callback is
 * attached to.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.journeyapps.barcodescanner.ViewfinderView;

import java.util.List;

import net.tordario.wallet.R;

public final class BarcodeMessageHandler implements Handler.Callback {
    /**
     * Zero selects decode-result handling; every other value selects camera-state handling.
     */
    public final int variant;
    public final BarcodeView view;

    public BarcodeMessageHandler(BarcodeView barcodeView, int i) {
        variant = i;
        view = barcodeView;
    }

    @Override
    public final boolean handleMessage(Message message) {
        // A true return tells the Handler the message was consumed; false lets the Handler fall
        // through to its own handleMessage.
        switch (variant) {
            case 0:
                {
                    BarcodeView barcodeView = this.view;
                    int what = message.what;
                    if (what == R.id.zxing_decode_succeeded) {
                        ItemHolder itemHolder = (ItemHolder) message.obj;
                        if (itemHolder != null) {
                            DatabaseFactory databaseFactory = barcodeView.E0;
                            // Decode results are dropped when no callback is held in E0 or when D0
                            // is 1, so a disarmed view ignores late results from the decoder.
                            if (databaseFactory != null && barcodeView.D0 != 1) {
                                CompatWrapper compatWrapper = (CompatWrapper) databaseFactory.listener;
                                ((ScannerHost) compatWrapper.host).cameraController.session.stop();
                                ValidationResult validationResult = ((ScannerHost) compatWrapper.host).pending;
                                // Locking on the validation object makes the active check and the
                                // cancel one step with respect to other code that synchronizes on
                                // the same object.
                                synchronized (validationResult) {
                                    if (validationResult.active) {
                                        validationResult.cancel();
                                    }
                                }
                                ((ScannerHost) compatWrapper.host).handler.post(new ResultRunnable(9, compatWrapper, itemHolder));
                                // When D0 is 2, a single result disarms the view: D0 becomes 1 and
                                // E0 is cleared, so later decode and point messages fail the
                                // checks above until something sets them again.
                                if (barcodeView.D0 == 2) {
                                    barcodeView.D0 = 1;
                                    barcodeView.E0 = null;
                                    barcodeView.i();
                                    return true;
                                }
                            }
                        }
                    } else if (what != R.id.zxing_decode_failed) {
                        if (what != R.id.zxing_possible_result_points) {
                            return false;
                        }
                        List list = (List) message.obj;
                        DatabaseFactory databaseFactory2 = barcodeView.E0;
                        if (databaseFactory2 != null && barcodeView.D0 != 1) {
                            for (ResultPoint scanPoint : (List<ResultPoint>) list) {
                                ViewfinderView viewfinderView = ((DecoratedBarcodeView) databaseFactory2.decoratedView).e0;
                                // At most 20 points are kept; extra points, in this message or
                                // later ones, are dropped until the viewfinder's list is emptied.
                                if (viewfinderView.j0.size() < 20) {
                                    viewfinderView.j0.add(scanPoint);
                                }
                            }
                        }
                    }
                    return true;
                }
            default:
                {
                    BarcodeView barcodeView = this.view;
                    CameraStateListener cameraStateListener = barcodeView.B0;
                    int what = message.what;
                    if (what == R.id.zxing_prewiew_size_ready) {
                        PreviewSize previewSize = (PreviewSize) message.obj;
                        barcodeView.q0 = previewSize;
                        PreviewSize containerSize = barcodeView.p0;
                        // Until the container size is known the preview size is only stored, and
                        // the message is consumed without computing any rectangles.
                        if (containerSize != null) {
                            if (previewSize != null) {
                                DisplayConfig displayConfig = barcodeView.n0;
                                if (displayConfig != null) {
                                    int previewWidth = previewSize.width;
                                    int previewHeight = previewSize.height;
                                    int containerWidth = containerSize.width;
                                    int containerHeight = containerSize.height;
                                    Rect rect = ((ScalingStrategy) displayConfig.scalingStrategy).scalePreview(previewSize, (PreviewSize) displayConfig.viewfinderSize);
                                    // An empty scaled rectangle skips the framing computation, but
                                    // the layout request and f() below still run.
                                    if (rect.width() > 0 && rect.height() > 0) {
                                        barcodeView.r0 = rect;
                                        Rect containerRect = new Rect(0, 0, containerWidth, containerHeight);
                                        Rect surfaceRect = barcodeView.r0;
                                        // The framing rectangle starts as the part of the surface
                                        // that lies inside the container bounds.
                                        Rect previewFramingRect = new Rect(containerRect);
                                        previewFramingRect.intersect(surfaceRect);
                                        if (barcodeView.v0 != null) {
                                            // With a fixed framing size v0 the rectangle is inset
                                            // equally on both sides to centre it; for example
                                            // 1000x800 with v0 of 600x600 gives insets of 200 and
                                            // 100, leaving 600x600, and Math.max keeps the inset
                                            // at zero when v0 is larger than the area.
                                            previewFramingRect.inset(Math.max(0, (previewFramingRect.width() - barcodeView.v0.width) / 2),
                                                    Math.max(0, (previewFramingRect.height() - barcodeView.v0.height) / 2));
                                        } else {
                                            // Without v0, a margin of w0 times the smaller side is
                                            // taken from every edge; for 800x1000 and w0 0.1 the
                                            // margin is 80, giving 640x840, and the next step
                                            // trims the height by 100 at top and bottom to make it
                                            // 640x640.
                                            int min = (int) Math.min(previewFramingRect.width() * barcodeView.w0, previewFramingRect.height() * barcodeView.w0);
                                            previewFramingRect.inset(min, min);
                                            if (previewFramingRect.height() > previewFramingRect.width()) {
                                                previewFramingRect.inset(0, (previewFramingRect.height() - previewFramingRect.width()) / 2);
                                            }
                                        }
                                        barcodeView.t0 = previewFramingRect;
                                        Rect relativeRect = new Rect(barcodeView.t0);
                                        Rect surface = barcodeView.r0;
                                        // Shifting by the surface origin puts the framing
                                        // rectangle in surface-relative coordinates, so the
                                        // scaling below maps it into preview pixels; for example a
                                        // left edge of 100 on a 1080-wide surface with a 1920-wide
                                        // preview becomes 100*1920/1080, which truncates to 177.
                                        relativeRect.offset(-surface.left, -surface.top);
                                        // scale the framing rect from surface coordinates into preview coordinates
                                        if ((barcodeView.u0 = new Rect(relativeRect.left * previewWidth / barcodeView.r0.width(),
                                                relativeRect.top * previewHeight / barcodeView.r0.height(), relativeRect.right * previewWidth / barcodeView.r0.width(),
                                                relativeRect.bottom * previewHeight / barcodeView.r0.height())).width() > 0 && barcodeView.u0.height() > 0) {
                                            cameraStateListener.previewStarted();
                                        } else {
                                            // A mapped rectangle with zero width or height clears
                                            // both framing rectangles and logs a warning instead
                                            // of notifying the listener.
                                            barcodeView.u0 = null;
                                            barcodeView.t0 = null;
                                            Log.w("d80", "Preview frame is too small");
                                        }
                                    }
                                    barcodeView.requestLayout();
                                    barcodeView.f();
                                    return true;
                                }
                            }
                            // Reached when the container size is set but the preview size or
                            // display config is missing; all three rectangles are cleared before
                            // the failure is reported, and false is returned if the report
                            // returns.
                            barcodeView.u0 = null;
                            barcodeView.t0 = null;
                            barcodeView.r0 = null;
                            Failures.illegalState("containerSize or previewSize is not set yet");
                            return false;
                        }
                        return true;
                    }
                    if (what == R.id.zxing_camera_error) {
                        Exception exc = (Exception) message.obj;
                        // A camera error is acted on only while s is non-null; b() runs before the
                        // listener is told.
                        if (barcodeView.s != null) {
                            barcodeView.b();
                            cameraStateListener.cameraError(exc);
                        }
                    } else if (what == R.id.zxing_camera_closed) {
                        cameraStateListener.cameraClosed();
                    }
                    // Camera errors, camera-closed messages and any unrecognized code all return
                    // false.
                    return false;
                }
        }
    }
}
