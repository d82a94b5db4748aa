package unnamed;

/** The animated-QR encodings a hardware signer reads PSBTs in. */
public enum QrFormat {
    /** Uniform Resources (ur:crypto-psbt fragments). */
    UR,
    /** Coinkite's Better Bitcoin QR frames ("B$" header). */
    BBQR
}
