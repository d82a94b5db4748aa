package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * What a barcode scan asks for: the formats to look for (null for all), extra settings put on the
 * scan intent (PROMPT_MESSAGE, BEEP_ENABLED, SCAN_ORIENTATION_LOCKED, SCAN_CAMERA_ID...), and the
 * capture activity that scans.
 */
public final class QrScanOptions {
    public static final String ACTION_SCAN = "com.google.zxing.client.android.SCAN";

    public final HashMap hints = new HashMap();
    public List formats;
    public Class captureActivity;

    /** The intent that starts the capture activity with these options. */
    public final Intent createScanIntent(Context context) {
        Intent intent = new Intent(ACTION_SCAN);
        intent.setClass(context, captureActivity);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        if (formats != null) {
            StringBuilder joined = new StringBuilder();
            for (Object format : formats) {
                if (joined.length() > 0) {
                    joined.append(',');
                }
                joined.append(format);
            }
            intent.putExtra("SCAN_FORMATS", joined.toString());
        }
        // Each setting goes on the intent as the type it was put in with; others as text.
        for (Object item : hints.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            if (value instanceof Integer) {
                intent.putExtra(key, (Integer) value);
            } else if (value instanceof Long) {
                intent.putExtra(key, (Long) value);
            } else if (value instanceof Boolean) {
                intent.putExtra(key, (Boolean) value);
            } else if (value instanceof Double) {
                intent.putExtra(key, (Double) value);
            } else if (value instanceof Float) {
                intent.putExtra(key, (Float) value);
            } else {
                intent.putExtra(key, String.valueOf(value));
            }
        }
        return intent;
    }
}
