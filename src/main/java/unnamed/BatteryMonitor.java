package unnamed;

import android.os.Handler;

/**
 * The scanner's inactivity timer. charging holds what DispatchingReceiver reads from the battery
 * broadcasts (true when the device is unplugged); while it is true and the timer is enabled,
 * timeoutTask runs on handler five minutes after the last report (DeferredAction kind 2).
 */
public final class BatteryMonitor {
    public final Handler handler;
    public final Runnable timeoutTask;
    public boolean enabled;
    public boolean charging;

    public BatteryMonitor(Handler handler, Runnable timeoutTask) {
        this.handler = handler;
        this.timeoutTask = timeoutTask;
    }
}
