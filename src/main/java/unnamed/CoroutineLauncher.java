package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Starts suspend lambdas as kotlinx.coroutines jobs. */
public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    /**
     * Launches block in scope (kotlinx's launch) and returns its Job. Bit 0 of defaults means the
     * context is left out (none added to the scope's), bit 1 that start is DEFAULT; a null context
     * or start means the same.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        if ((defaults & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((defaults & 2) != 0 || start == null) {
            start = CoroutineStart.DEFAULT;
        }
        return BuildersKt.launch(scope, context, start, block);
    }

    /** Whether the device has any camera (front, back or external), so a camera screen can work. */
    public static boolean canUseCamera(android.content.Context context) {
        return context.getPackageManager().hasSystemFeature(android.content.pm.PackageManager.FEATURE_CAMERA_ANY);
    }

    /**
     * Starts block in scope and returns its future result (kotlinx's async) as a CaptureJob. Bit 0
     * of defaults means the context is left out, bit 1 that start is DEFAULT; a null context means
     * the same.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static CaptureJob async(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        if ((defaults & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        return new CaptureJob(BuildersKt.async(scope, context, CoroutineStart.DEFAULT, block));
    }

    /**
     * Hands a scan's payload on, once: marks the scan done (later frames are only closed), keeps
     * the payload in resultState, then on executor (the screen's thread) tells resultAction of it
     * and completeAction that the scan is over.
     */
    public static void deliver(ActionFunction2 resultAction, java.util.concurrent.Executor executor, MutableState2 resultState,
            MutableState2 doneFlag, ActionFunction2 completeAction, String payload) {
        doneFlag.setValue(Boolean.TRUE);
        resultState.setValue(payload);
        executor.execute(() -> {
            resultAction.invoke(payload);
            completeAction.invoke(payload);
        });
    }

    /** The barcode format of a decoded code. */
    public static com.google.zxing.BarcodeFormat formatOf(DecodedResult decoded) {
        return decoded.format;
    }

    /**
     * What a scanned code of the format stands for when that is not its own text, else null. The
     * formats zxing reads (QR codes, the other 2D codes, bar codes) all carry their text as is;
     * the screens read it (an address in capitals, as QR codes carry it, included).
     */
    public static String resolveText(android.content.Context context, String text, com.google.zxing.BarcodeFormat format) {
        return null;
    }

    /** The drawable of the resource under the context's theme (appcompat's resources' getDrawable). */
    public static android.graphics.drawable.Drawable getDrawable(android.content.Context context, int resId) {
        return context.getDrawable(resId);
    }
}
