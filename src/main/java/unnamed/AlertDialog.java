package unnamed;

import android.content.Context;

/** A dialog with a title, a message or a list, and buttons: the platform's alert dialog. */
public class AlertDialog extends android.app.AlertDialog {
    public AlertDialog(Context context) {
        super(context);
    }
}
