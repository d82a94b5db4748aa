package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Drives signing a PSBT with a hardware signer: start() hands it the PSBT (base64) to work on,
 * with the device and session to use when given. busy is set while the signer is in use; lock
 * guards the psbt, device and session.
 */
public final class SignerController {
    public final Object lock = new Object();
    public final AtomicBoolean busy = new AtomicBoolean();
    /** The PSBT (base64) being signed, or null before start. */
    public String psbt;
    /** The signer device chosen, or null. */
    public Object device;
    /** The open session with the signer, or null. */
    public Object session;

    /**
     * Starts working on psbtBase64. A null device or session keeps the one chosen before.
     */
    public void start(String psbtBase64, Object device, Object session) {
        synchronized (lock) {
            this.psbt = psbtBase64;
            if (device != null) {
                this.device = device;
            }
            if (session != null) {
                this.session = session;
            }
        }
    }
}
