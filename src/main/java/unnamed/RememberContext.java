package unnamed;

/** What an operation tells of remembered values and side effects; effects is the EffectQueue the side effects wait in. */
public class RememberContext {
    public Object effects;
}
