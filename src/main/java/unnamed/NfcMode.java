package unnamed;

/**
 * What an NDEF tap does in the hardware-wallet NFC transfer: nothing, write the unsigned PSBT to
 * the device, or read the signed PSBT or transaction back from it.
 */
public enum NfcMode {
    Idle,
    SendUnsigned,
    ReceiveSigned
}
