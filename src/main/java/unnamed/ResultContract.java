package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * How a kind of activity result is asked for and read back. kind 2 picks a document: the input
 * is the accepted MIME types (a String[] or one String) of one to open, or the picker's own intent
 * (to create one); the result the chosen Uri, or null when the user backed out. kind 3 asks for a permission (the input its name, the result a Boolean:
 * granted); kind 4 scans a barcode (the input QrScanOptions, the result a QrScanResult).
 */
public final class ResultContract {
    /** The action of a permission request, and its extras (as androidx's RequestMultiplePermissions). */
    public static final String ACTION_REQUEST_PERMISSIONS = "androidx.activity.result.contract.action.REQUEST_PERMISSIONS";
    public static final String EXTRA_PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS";
    public static final String EXTRA_PERMISSION_GRANT_RESULTS = "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS";
    public final int kind;

    public ResultContract(int kind) {
        this.kind = kind;
    }

    /** The intent that starts the activity for the input. */
    public final Intent createIntent(Context context, Object input) {
        switch (kind) {
            case 2: {
                // A request that needs more than a document to open (a new one to save) gives its own intent.
                if (input instanceof Intent) {
                    return (Intent) input;
                }
                String[] mimeTypes = input instanceof String[] ? (String[]) input
                        : new String[] {input == null ? "*/*" : input.toString()};
                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
                intent.setType("*/*");
                return intent;
            }
            case 3:
                return new Intent(ACTION_REQUEST_PERMISSIONS).putExtra(EXTRA_PERMISSIONS, new String[] {(String) input});
            case 4:
                return ((QrScanOptions) input).createScanIntent(context);
            default:
                throw new IllegalArgumentException("unknown result contract kind " + kind);
        }
    }

    /** Reads the result the activity finished with. */
    public final Object parseResult(int resultCode, Intent intent) {
        switch (kind) {
            case 2: {
                if (resultCode != Activity.RESULT_OK || intent == null) {
                    return null;
                }
                Uri uri = intent.getData();
                return uri;
            }
            case 3: {
                int[] grants = intent == null ? null : intent.getIntArrayExtra(EXTRA_PERMISSION_GRANT_RESULTS);
                return resultCode == Activity.RESULT_OK && grants != null && grants.length > 0
                        && grants[0] == PackageManager.PERMISSION_GRANTED;
            }
            case 4:
                return QrScanResult.parse(resultCode, intent);
            default:
                throw new IllegalArgumentException("unknown result contract kind " + kind);
        }
    }

    /**
     * The result known without starting anything, or null: a permission that is already granted
     * gives true at once.
     */
    public final Object synchronousResult(Context context, Object input) {
        if (kind == 3 && context.checkSelfPermission((String) input) == PackageManager.PERMISSION_GRANTED) {
            return Boolean.TRUE;
        }
        return null;
    }

    @Override
    public final String toString() {
        return kind == 2 ? "OpenDocument" : kind == 3 ? "RequestPermission" : kind == 4 ? "ScanContract" : "ResultContract(" + kind + ")";
    }
}
