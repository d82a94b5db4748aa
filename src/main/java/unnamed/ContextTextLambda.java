package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * Shares the crash log (kind 7, the one used): the text of state (a String, nothing when null)
 * through the system share sheet, addressed to address when one is given.
 */
public final class ContextTextLambda implements Action {
    public final Context context;
    public final String address;
    public final LongStateValue state;
    public final int kind;

    public ContextTextLambda(Context context, String address, LongStateValue state, int kind) {
        this.context = context;
        this.address = address;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Object log = state.getValue();
        if (log instanceof String) {
            Intent send = new Intent(Intent.ACTION_SEND);
            send.setType("text/plain");
            if (address != null && !address.isEmpty()) {
                send.putExtra(Intent.EXTRA_EMAIL, new String[] {address});
            }
            send.putExtra(Intent.EXTRA_SUBJECT, "Crash log");
            send.putExtra(Intent.EXTRA_TEXT, (String) log);
            context.startActivity(Intent.createChooser(send, "Share crash log"));
        }
        return Unit.INSTANCE;
    }
}
