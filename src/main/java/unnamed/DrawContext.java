package unnamed;

import android.content.Context;
import android.hardware.biometrics.BiometricManager;
import android.os.Build;

/**
 * Merged class. Members written so far: the biometric availability check of the lock screen
 * (androidx BiometricManager-style), built with {@link #from(Context)}.
 */
public final class DrawContext {
    /** The context whose system biometric service is asked (the biometric-check instance). */
    public final Context context;

    private DrawContext(Context context) {
        this.context = context;
    }

    /** The size of the area a draw scope draws into, packed (width and height as float bits). */
    private long size;

    /**
     * Who currently draws through this context (a graphics layer or node); cleared by its cleanup
     * action only while it still holds that owner's token.
     */
    public Object owner;

    /**
     * The token of the request now pending (any object), or null; a request's timeout only reports
     * to listener while its token is still this one (StateRunner case 0).
     */
    public Object pendingToken;

    /** Receives the outcome of the pending request (a PendingResultListener). */
    public Object listener;

    /** The draw-context instance of a draw scope (no biometric context). */
    public DrawContext() {
        this.context = null;
    }

    /**
     * The draw-context instance made with every parameter at its default (DefaultSettings'
     * shared one): defaults is the mask of the parameters left to their defaults, marker unused.
     */
    public DrawContext(int defaults, byte marker) {
        this();
    }

    /** The Android canvas drawn into while a draw scope draws (null otherwise). */
    private android.graphics.Canvas drawCanvas;

    /** Rotations and other transforms of the canvas drawn into. */
    public final TransformOps transform = new TransformOps(this);

    /** The Android canvas drawn into. */
    public android.graphics.Canvas getCanvas() {
        return drawCanvas;
    }

    /** Sets the Android canvas drawn into. */
    public void setCanvas(android.graphics.Canvas canvas) {
        this.drawCanvas = canvas;
    }

    /** Sets the Android canvas drawn into to holder's (a graphics layer's recording canvas). */
    public void setCanvas(CanvasHolder2 holder) {
        setCanvas(holder.canvas);
    }

    /** The density and layout direction drawn with (a graphics layer's recording sets them). */
    public Density density;
    public LayoutDirection layoutDirection;

    /** The layer being recorded into through this context, or null. */
    public DrawFrame frame;

    public void setDensity(Density density) {
        this.density = density;
    }

    public void setLayoutDirection(LayoutDirection layoutDirection) {
        this.layoutDirection = layoutDirection;
    }

    /** The packed size of the area drawn into. */
    public long getSize() {
        return size;
    }

    /** Sets the packed size of the area drawn into. */
    public void setSize(long size) {
        this.size = size;
    }

    /** The biometric availability check for this context. */
    public static DrawContext from(Context context) {
        return new DrawContext(context);
    }

    /**
     * Whether the user can authenticate with the given authenticators (BiometricManager.Authenticators
     * bits: 15 strong biometric, 255 weak, 32768 device credential): 0 when they can, otherwise the
     * platform's reason (11 nothing enrolled, 12 no hardware, 1 hardware unavailable, -2 unsupported).
     */
    @SuppressWarnings("deprecation")
    public int canAuthenticate(int authenticators) {
        if (Build.VERSION.SDK_INT < 29) {
            // No BiometricManager yet: an enrolled fingerprint is the strong biometric.
            android.hardware.fingerprint.FingerprintManager fingerprints =
                    context.getSystemService(android.hardware.fingerprint.FingerprintManager.class);
            if (fingerprints == null || !fingerprints.isHardwareDetected()) {
                return BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE;
            }
            return fingerprints.hasEnrolledFingerprints() ? 0 : BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED;
        }
        BiometricManager manager = context.getSystemService(BiometricManager.class);
        if (manager == null) {
            return BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE;
        }
        if (Build.VERSION.SDK_INT >= 30) {
            return BiometricAuthHelper.canAuthenticateWith(manager, authenticators);
        }
        // Before API 30 the platform only answers for biometrics, and a device credential alone
        // cannot be asked for.
        if ((authenticators & 0xFF) == 0) {
            return -2;
        }
        return manager.canAuthenticate();
    }

    /**
     * Saves the state of the canvas drawn into (when there is one), so that LayoutBlocks.restore
     * undoes the clips and transforms made after.
     */
    public void save() {
        if (drawCanvas != null) {
            drawCanvas.save();
        }
    }

    /**
     * An input connection's delete of the text around the cursor, made whole over an emoji's span
     * (emoji2's handleDeleteSurroundingText); true when it did the delete. The text carries no emoji
     * spans (no emoji data is loaded: {@link TextScaler}), so the connection's own delete runs.
     */
    public static boolean handleDelete(android.view.inputmethod.InputConnection connection, android.text.Editable editable,
            int beforeLength, int afterLength, boolean inCodePoints) {
        return false;
    }
}
