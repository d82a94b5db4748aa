package unnamed;

/** The factory of new XChaCha20-Poly1305 keys that XChaCha20Poly1305Templates registers. */
public final class XChaCha20Poly1305KeyFactory {
}
