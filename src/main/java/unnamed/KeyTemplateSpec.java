package unnamed;

/** A named key template: the key type it makes and the serialized parameters for it. */
public final class KeyTemplateSpec {
    /** The type URL of the keys the template makes. */
    public final String typeUrl;
    /** The serialized key format (parameters). */
    public final byte[] value;

    public KeyTemplateSpec(String typeUrl, byte[] value) {
        this.typeUrl = typeUrl;
        this.value = value;
    }
}
