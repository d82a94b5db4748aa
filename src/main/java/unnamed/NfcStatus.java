package unnamed;

/** Where the hw_psbt screen's NFC exchange with the device stands. */
public enum NfcStatus {
    /** No exchange asked for. */
    Idle,
    /** Waiting for the device to be held to the phone. */
    Waiting,
    /** Talking to the device. */
    Transferring,
    /** The exchange finished. */
    Done,
    /** The exchange failed; the message state says why. */
    Failed
}
