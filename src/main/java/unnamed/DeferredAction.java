/*
 * Runs one deferred update chosen by mode, applying the stored flag to the target object. Modes 0
 * and 1 enable or disable a holder's toggle. Any other mode updates the charging state of a
 * BatteryMonitor reached through a DispatchingReceiver.
 */
package unnamed;

import android.os.Handler;

public final class DeferredAction implements Runnable {
    public final boolean flag;
    public final int mode;
    public final Object target;

    public DeferredAction(int i, Object obj, boolean z) {
        this.mode = i;
        this.target = obj;
        this.flag = z;
    }

    @Override
    public final void run() {
        int i = this.mode;
        boolean z2 = this.flag;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((ToggleHolder) obj).toggle.setEnabled(z2);
                return;
            case 1:
                ((SwitchHolder) obj).toggle.setEnabled(z2);
                return;
            default:
                BatteryMonitor batteryMonitor = (BatteryMonitor) ((DispatchingReceiver) obj).target;
                batteryMonitor.charging = z2;
                if (batteryMonitor.enabled) {
                    Handler handler = batteryMonitor.handler;
                    // Clears every pending callback on the handler first, so that at most one
                    // timeout is queued. The task is re-posted only while charging, and
                    // postDelayed counts in milliseconds, so 300000 means five minutes.
                    handler.removeCallbacksAndMessages(null);
                    if (batteryMonitor.charging) {
                        handler.postDelayed(batteryMonitor.timeoutTask, 300000L);
                    }
                }
                return;
        }
    }
}
