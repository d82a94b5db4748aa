package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * How a kind of activity result is asked for and read back. kind 2 opens a document: the input
 * is the accepted MIME types (a String[] or one String), the result the chosen Uri, or null when
 * the user backed out.
 */
public final class ResultContract {
    public final int kind;

    public ResultContract(int kind) {
        this.kind = kind;
    }

    /** The intent that starts the activity for the input. */
    public final Intent createIntent(Context context, Object input) {
        switch (kind) {
            case 2: {
                String[] mimeTypes = input instanceof String[] ? (String[]) input
                        : new String[] {input == null ? "*/*" : input.toString()};
                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
                intent.setType("*/*");
                return intent;
            }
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
            default:
                throw new IllegalArgumentException("unknown result contract kind " + kind);
        }
    }

    @Override
    public final String toString() {
        return kind == 2 ? "OpenDocument" : "ResultContract(" + kind + ")";
    }
}
