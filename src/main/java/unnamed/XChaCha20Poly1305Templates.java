/*
 * Builds shared key-handling objects once, at class initialization, for the Tink
 * XChaCha20Poly1305Key type URL. One template spec from that URL feeds both keyTemplate and
 * keyTemplateFactory. keyManager and keyFormatManager are built from classes.
 */
package unnamed;

/**
 * Objects bound to the XChaCha20Poly1305Key type URL.
 */
public abstract class XChaCha20Poly1305Templates {

    public static final KeyManagerWrapper keyManager;
    public static final KeyTemplateWrapper keyTemplate;
    public static final KeyManagerRegistry keyFormatManager;
    public static final KeyTemplateFactory keyTemplateFactory;

    static {
        KeyTemplateSpec template = KeyTemplateUtil.fromTypeUrl("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key");

        keyManager = new KeyManagerWrapper(XChaCha20Poly1305Key.class);
        keyTemplate = new KeyTemplateWrapper(template);
        keyFormatManager = new KeyManagerRegistry(XChaCha20Poly1305KeyManager.class);
        // This factory is reachable only through keyTemplateFactory.
        XChaCha20Poly1305KeyFactory factory = new XChaCha20Poly1305KeyFactory();
        keyTemplateFactory = new KeyTemplateFactory(template, factory);
    }

}
