package unnamed;

/** A key template as parameters that a key set's new keys are made with. */
public final class KeyTemplateWrapper {
    public final KeyTemplateSpec template;

    public KeyTemplateWrapper(KeyTemplateSpec template) {
        this.template = template;
    }
}
