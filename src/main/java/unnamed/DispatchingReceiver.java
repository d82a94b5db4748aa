/*
 * Routes each delivered broadcast by kind. Kind 0 treats the target as a Refreshable and refreshes
 * it. Any other kind treats the target as a BatteryMonitor and, only for battery-changed intents,
 * posts a DeferredAction to that monitor's handler.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class DispatchingReceiver extends BroadcastReceiver {
    public final int kind;
    public final Object target;

    public DispatchingReceiver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        boolean batteryChanged;
        switch (this.kind) {
            case 0:
                Refreshable pairingStateUtils = (Refreshable) this.target;
                pairingStateUtils.refresh();
                break;
            default:
                batteryChanged = "android.intent.action.BATTERY_CHANGED".equals(intent.getAction());
                if (batteryChanged) {
                    // A plugged extra that is zero or less, or absent (so -1), counts as
                    // unplugged, and the flag handed to the action is then true.
                    boolean nfcRequirement = intent.getIntExtra("plugged", -1) <= 0;
                    BatteryMonitor batteryMonitor2 = (BatteryMonitor) this.target;
                    batteryMonitor2.handler.post(new DeferredAction(2, this, nfcRequirement));
                    break;
                }
                break;
        }
    }
}
