// Stand-in for zxing-android-embedded's com.journeyapps.barcodescanner.BarcodeView (the camera
// preview that decodes). The library is served only as an AAR whose classes can't be used here:
// the app calls the members R8 renamed in its build (D0, B0, s, n0, p0..w0, b(), f(), i()), typed
// with the app's own classes, and the library's CaptureManager needs androidx.core, which Maven
// Central doesn't serve. Its resources (layouts, ids, attributes) are the real ones, unpacked
// from the AAR by the build. This view opens android.hardware.Camera itself (under Robolectric,
// ShadowCamera is the device), shows the preview in a SurfaceView and decodes the preview frames
// with the real zxing core, on the camera's callback thread rather than a decoder thread. The
// app's handler also reads E0, the library's callback typed with the app's merged DatabaseFactory;
// it is left out until that class compiles, and the callback is kept in a BarcodeCallback here.
// An app that decodes the frames itself sets frameListener (as the library's setDecoderFactory
// lets it): each preview frame's luminance then goes to it, turned to the display, as an image.
package com.journeyapps.barcodescanner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.ResultPointCallback;
import com.google.zxing.client.android.R;
import com.google.zxing.common.HybridBinarizer;

import java.nio.ByteBuffer;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import unnamed.CameraStateListener;
import unnamed.DisplayConfig;
import unnamed.ImageMetadata;
import unnamed.ImageProxy;
import unnamed.PlaneAccess;
import unnamed.PreviewSize;
import unnamed.ScalingStrategy;
import unnamed.ResultListener2;
import unnamed.ResultPoint;
import unnamed.SizedResolution;

public class BarcodeView extends FrameLayout {
    public static final int DECODE_NONE = 1;
    public static final int DECODE_SINGLE = 2;
    public static final int DECODE_CONTINUOUS = 3;

    /** The decode mode: DECODE_NONE, DECODE_SINGLE (stop after one result) or DECODE_CONTINUOUS. */
    public int D0 = DECODE_NONE;
    /** Told when the preview starts, fails or the camera closes. */
    public CameraStateListener B0;
    /** The open camera, null while paused. */
    public Camera s;
    /** How the preview is scaled into this view, once the view has a size. */
    public DisplayConfig n0;
    /** The size of this view. */
    public PreviewSize p0;
    /** The preview size, turned to the display (width and height swapped when rotated by 90). */
    public PreviewSize q0;
    /** Where the whole preview lies, in view coordinates. */
    public Rect r0;
    /** The framing rectangle in view coordinates. */
    public Rect t0;
    /** The framing rectangle in preview coordinates: the part of each frame that is decoded. */
    public Rect u0;
    /** A fixed framing rectangle size (zxing_framing_rect_width/height), or null. */
    public PreviewSize v0;
    /** Without v0, the margin around the framing rectangle as a part of the shorter side. */
    public double w0 = 0.1d;

    protected final SurfaceView surfaceView;
    protected final ScalingStrategy scalingStrategy;
    protected int cameraId = -1;
    protected int rotation = -1;
    protected boolean previewing;
    protected boolean surfaceSet;
    protected PreviewSize frameSize;
    protected BarcodeCallback callback;
    protected Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
    protected ViewfinderView viewfinder;
    protected final MultiFormatReader reader = new MultiFormatReader();
    /** Takes every preview frame instead of this view's decoder, when set. */
    public ResultListener2 frameListener;

    private final SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            // The display may be given once after the preview started without one.
            if (s != null && !surfaceSet) {
                try {
                    s.setPreviewDisplay(holder);
                    surfaceSet = true;
                } catch (Exception e) {
                    fail(e);
                }
            }
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            surfaceSet = false;
        }
    };

    private final Camera.PreviewCallback previewCallback = (data, camera) -> decodeFrame(data);

    public BarcodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.zxing_camera_preview);
        int width = (int) attributes.getDimension(R.styleable.zxing_camera_preview_zxing_framing_rect_width, -1);
        int height = (int) attributes.getDimension(R.styleable.zxing_camera_preview_zxing_framing_rect_height, -1);
        if (width > 0 && height > 0) {
            v0 = new PreviewSize(width, height);
        }
        scalingStrategy = new ScalingStrategy(attributes.getInt(R.styleable.zxing_camera_preview_zxing_preview_scaling_strategy, ScalingStrategy.CENTER_CROP));
        attributes.recycle();
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(surfaceCallback);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The camera to open: a Camera id, or -1 for the first back-facing one. */
    public void setCameraId(int id) {
        cameraId = id;
    }

    /** The zxing hints the frames are decoded with (possible formats, character set...). */
    public void setDecodeHints(Map<DecodeHintType, Object> decodeHints) {
        hints = new EnumMap<>(DecodeHintType.class);
        hints.putAll(decodeHints);
    }

    /** The view that marks the possible result points. */
    public void setViewfinder(ViewfinderView view) {
        viewfinder = view;
        view.setCameraPreview(this);
    }

    /** Decodes frames until one gives a result, then hands it to callback and stops. */
    public void decodeSingle(BarcodeCallback barcodeCallback) {
        D0 = DECODE_SINGLE;
        callback = barcodeCallback;
    }

    /** Decodes every frame, handing each result to callback. */
    public void decodeContinuous(BarcodeCallback barcodeCallback) {
        D0 = DECODE_CONTINUOUS;
        callback = barcodeCallback;
    }

    /** Opens the camera and starts the preview; a failure goes to B0.cameraError. */
    public void resume() {
        if (s != null) {
            return;
        }
        try {
            int id = findCameraId(cameraId);
            if (id == -1) {
                throw new RuntimeException("Failed to open camera: no camera");
            }
            s = Camera.open(id);
            if (s == null) {
                throw new RuntimeException("Failed to open camera");
            }
            configure(id);
            f();
        } catch (Exception e) {
            fail(e);
        }
    }

    /** Pauses: stops the preview and releases the camera (the app calls this b()). */
    public void b() {
        Camera camera = s;
        if (camera == null) {
            return;
        }
        s = null;
        try {
            if (previewing) {
                camera.setPreviewCallback(null);
                camera.stopPreview();
            }
            camera.release();
        } catch (Exception e) {
            Log.e("BarcodeView", "Failed to close camera", e);
        }
        previewing = false;
        surfaceSet = false;
        if (B0 != null) {
            B0.cameraClosed();
        }
    }

    /** Pauses the preview and releases the camera. */
    public void pause() {
        b();
    }

    /** Starts the preview once the camera is open (the app calls this f()). */
    public void f() {
        Camera camera = s;
        if (camera == null || previewing) {
            return;
        }
        try {
            SurfaceHolder holder = surfaceView.getHolder();
            if (holder.getSurface() != null && holder.getSurface().isValid()) {
                camera.setPreviewDisplay(holder);
                surfaceSet = true;
            }
            camera.setPreviewCallback(previewCallback);
            camera.startPreview();
            previewing = true;
            computeFramingRects();
            if (B0 != null) {
                B0.previewStarted();
            }
        } catch (Exception e) {
            fail(e);
        }
    }

    /** Stops decoding after a single result (the app calls this i()). */
    public void i() {
        D0 = DECODE_NONE;
        callback = null;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        p0 = new PreviewSize(w, h);
        n0 = new DisplayConfig(scalingStrategy, p0);
        computeFramingRects();
    }

    /** The id of the camera to open: the requested one, or the first back-facing, or camera 0. */
    protected static int findCameraId(int requested) {
        int count = Camera.getNumberOfCameras();
        if (count == 0) {
            return -1;
        }
        if (requested >= 0) {
            return requested < count ? requested : -1;
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int id = 0; id < count; id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                return id;
            }
        }
        return 0;
    }

    /** Picks the preview size closest to the view and turns the preview to the display. */
    protected void configure(int id) {
        Camera.Parameters parameters = s.getParameters();
        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
        if (sizes != null && !sizes.isEmpty() && getWidth() > 0) {
            long wanted = (long) getWidth() * getHeight();
            Camera.Size best = sizes.get(0);
            for (Camera.Size size : sizes) {
                if (Math.abs((long) size.width * size.height - wanted) < Math.abs((long) best.width * best.height - wanted)) {
                    best = size;
                }
            }
            parameters.setPreviewSize(best.width, best.height);
        }
        List<String> focusModes = parameters.getSupportedFocusModes();
        if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        }
        s.setParameters(parameters);
        Camera.Size size = s.getParameters().getPreviewSize();
        frameSize = new PreviewSize(size.width, size.height);
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(id, info);
        int degrees = 90 * ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            rotation = (360 - (info.orientation + degrees) % 360) % 360;
        } else {
            rotation = (info.orientation - degrees + 360) % 360;
        }
        s.setDisplayOrientation(rotation);
        // A rotated preview reports width and height swapped.
        q0 = rotation % 180 != 0 ? new PreviewSize(frameSize.height, frameSize.width) : frameSize;
    }

    /**
     * Places the preview in the view and the framing rectangle in it: v0 centred, or the view less
     * a margin of w0 times its shorter side, made square; then the same rectangle in preview
     * coordinates.
     */
    protected void computeFramingRects() {
        if (p0 == null || q0 == null || n0 == null) {
            return;
        }
        Rect surface = n0.scalingStrategy.scalePreview(q0, n0.viewfinderSize);
        if (surface.width() <= 0 || surface.height() <= 0) {
            return;
        }
        r0 = surface;
        Rect frame = new Rect(0, 0, p0.width, p0.height);
        frame.intersect(surface);
        if (v0 != null) {
            frame.inset(Math.max(0, (frame.width() - v0.width) / 2), Math.max(0, (frame.height() - v0.height) / 2));
        } else {
            int margin = (int) Math.min(frame.width() * w0, frame.height() * w0);
            frame.inset(margin, margin);
            if (frame.height() > frame.width()) {
                frame.inset(0, (frame.height() - frame.width()) / 2);
            }
        }
        t0 = frame;
        Rect relative = new Rect(frame);
        relative.offset(-surface.left, -surface.top);
        Rect inPreview = new Rect(relative.left * q0.width / surface.width(), relative.top * q0.height / surface.height(),
                relative.right * q0.width / surface.width(), relative.bottom * q0.height / surface.height());
        if (inPreview.width() > 0 && inPreview.height() > 0) {
            u0 = inPreview;
        } else {
            u0 = null;
            t0 = null;
            Log.w("BarcodeView", "Preview frame is too small");
        }
        if (viewfinder != null) {
            viewfinder.invalidate();
        }
    }

    /** Decodes the luminance of one NV21 preview frame, within u0 when it is known. */
    protected void decodeFrame(byte[] data) {
        if ((frameListener == null && (D0 == DECODE_NONE || callback == null)) || frameSize == null || data == null
                || data.length < frameSize.width * frameSize.height) {
            return;
        }
        int width = frameSize.width;
        int height = frameSize.height;
        byte[] luminance = rotate(data, width, height, rotation);
        if (rotation % 180 != 0) {
            width = frameSize.height;
            height = frameSize.width;
        }
        if (frameListener != null) {
            frameListener.onResult(new SizedResolution(new PreviewFrame(luminance, width, height), null, null));
            return;
        }
        Rect crop = u0 != null && u0.right <= width && u0.bottom <= height ? u0 : new Rect(0, 0, width, height);
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(luminance, width, height, crop.left, crop.top, crop.width(), crop.height(), false);
        Map<DecodeHintType, Object> frameHints = new EnumMap<>(DecodeHintType.class);
        frameHints.putAll(hints);
        frameHints.put(DecodeHintType.NEED_RESULT_POINT_CALLBACK, (ResultPointCallback) point -> {
            if (viewfinder != null) {
                viewfinder.addPossibleResultPoint(new ResultPoint(point.getX() + crop.left, point.getY() + crop.top));
            }
        });
        Result result;
        try {
            reader.setHints(frameHints);
            result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException e) {
            return;
        } finally {
            reader.reset();
        }
        BarcodeCallback resultCallback = callback;
        if (D0 == DECODE_SINGLE) {
            i();
        }
        resultCallback.barcodeResult(result);
    }

    /** The luminance plane of an NV21 frame turned clockwise by 0, 90, 180 or 270 degrees. */
    protected static byte[] rotate(byte[] data, int width, int height, int degrees) {
        int size = width * height;
        byte[] out = new byte[size];
        switch (degrees) {
            case 90:
                for (int y = 0; y < height; y++) {
                    for (int x = 0; x < width; x++) {
                        out[x * height + (height - 1 - y)] = data[y * width + x];
                    }
                }
                return out;
            case 180:
                for (int n = 0; n < size; n++) {
                    out[size - 1 - n] = data[n];
                }
                return out;
            case 270:
                for (int y = 0; y < height; y++) {
                    for (int x = 0; x < width; x++) {
                        out[(width - 1 - x) * height + y] = data[y * width + x];
                    }
                }
                return out;
            default:
                System.arraycopy(data, 0, out, 0, size);
                return out;
        }
    }

    /** Pauses and tells B0 of a camera failure. */
    protected void fail(Exception e) {
        Log.e("BarcodeView", "Camera error", e);
        b();
        if (B0 != null) {
            B0.cameraError(e);
        }
    }

    /** A preview frame's luminance as a one-plane image. */
    protected static final class PreviewFrame implements ImageProxy {
        private final byte[] luminance;
        private final int width;
        private final int height;

        PreviewFrame(byte[] luminance, int width, int height) {
            this.luminance = luminance;
            this.width = width;
            this.height = height;
        }

        @Override
        public int getFormat() {
            return ImageFormat.Y8;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public ImageMetadata getImageInfo() {
            return null;
        }

        @Override
        public PlaneAccess[] getPlanes() {
            return new PlaneAccess[] {new PlaneAccess() {
                @Override
                public int getRowStride() {
                    return width;
                }

                @Override
                public int getPixelStride() {
                    return 1;
                }

                @Override
                public ByteBuffer getBuffer() {
                    return ByteBuffer.wrap(luminance);
                }
            }};
        }

        @Override
        public void close() {
        }
    }
}
