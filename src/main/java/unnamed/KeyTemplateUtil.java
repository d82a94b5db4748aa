package unnamed;

/** Key templates made from their parts. */
public final class KeyTemplateUtil {
    private KeyTemplateUtil() {
    }

    /** The template of keys of typeUrl that takes no parameters. */
    public static KeyTemplateSpec fromTypeUrl(String typeUrl) {
        return new KeyTemplateSpec(typeUrl, new byte[0]);
    }
}
