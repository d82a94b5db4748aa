package unnamed;

/** An XChaCha20-Poly1305 key of a key set (its key manager is XChaCha20Poly1305KeyManager). */
public final class XChaCha20Poly1305Key {
}
