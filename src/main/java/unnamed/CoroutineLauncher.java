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
     * What a scanned code stands for when that is not its text as it is, else null: a QR code in
     * alphanumeric mode holds a payment URI or bech32 address in upper case, which is given back
     * in lower case ("BITCOIN:BC1Q..?AMOUNT=1" stays as is from the "?" on). Codes of other
     * formats hold no wallet data and stand for their text.
     */
    public static String resolveText(android.content.Context context, String text, com.google.zxing.BarcodeFormat format) {
        if (format != com.google.zxing.BarcodeFormat.QR_CODE) {
            return null;
        }
        String trimmed = StringUtils.trim(text).toString();
        int end = trimmed.indexOf('?');
        String head = end < 0 ? trimmed : trimmed.substring(0, end);
        if (head.isEmpty() || !head.equals(head.toUpperCase(java.util.Locale.ROOT)) || head.equals(head.toLowerCase(java.util.Locale.ROOT))) {
            return null;
        }
        String lower = head.toLowerCase(java.util.Locale.ROOT);
        String address = lower.startsWith("bitcoin:") ? lower.substring(8) : lower;
        if (!(address.startsWith("bc1") || address.startsWith("tb1") || address.startsWith("bcrt1"))) {
            return null;
        }
        return lower + (end < 0 ? "" : trimmed.substring(end));
    }
}
