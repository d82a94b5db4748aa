package unnamed;

/** Makes new keys for a template with the key type's factory. */
public final class KeyTemplateFactory {
    public final KeyTemplateSpec template;
    public final Object factory;

    public KeyTemplateFactory(KeyTemplateSpec template, Object factory) {
        this.template = template;
        this.factory = factory;
    }
}
