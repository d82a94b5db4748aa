package unnamed;

/**
 * Base of the objects that stand for a reference to a property (Owner::name): its receiver, owner,
 * name and signature, and whether it is a synthetic Java property (flag bit 2). What reflection
 * makes of it is {@link #getReflection}.
 */
public abstract class PropertyBase implements PropertyReflection {
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final boolean javaSynthetic;

    public PropertyBase(Object receiver, Class owner, String name, String signature, int flags) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.javaSynthetic = (flags & 2) == 2;
    }

    /** The reflection implementation's view of this property. */
    public abstract PropertyReflection getReflection();

    /** What this reference stands for: itself when there is no reflection implementation. */
    public PropertyReflection getDelegate() {
        return getReflection();
    }
}
