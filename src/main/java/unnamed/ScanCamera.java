package unnamed;

import android.os.Handler;

/** State of the QR scanner's camera shared with its preview callbacks. */
public final class ScanCamera {
    /** Guards {@link #running}. */
    public final Object lock = new Object();
    /** True while the camera is open and previewing. */
    public boolean running;
    /** Receives the scanner's messages (preview failed, decode results). */
    public Handler handler;

    public ScanCamera(Handler handler) {
        this.handler = handler;
    }
}
