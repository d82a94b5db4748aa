package unnamed;

/**
 * Base of the objects that stand for a reference to a named function (Owner::name or
 * receiver::name). A subclass also implements the function interface of the reference's arity and
 * calls the function. The function's owner, signature, arity and flags are what reflection would
 * describe; this program has no reflection, so only the name (for toString) and the bound receiver
 * are kept. References compare by identity.
 */
public abstract class FunctionReference {
    /** The object the function is called on, or null when the reference is not bound to one. */
    public final Object receiver;
    /** The referenced function's name. */
    public final String name;

    /** A reference to a static or top-level function, bound to no receiver. */
    public FunctionReference(int arity, Class owner, String name, String signature, int flags) {
        this.receiver = null;
        this.name = name;
    }

    /** A reference to the function name of owner, bound to receiver. */
    public FunctionReference(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        this.receiver = receiver;
        this.name = name;
    }

    /** The same text Kotlin gives a function reference when reflection is not available. */
    @Override
    public String toString() {
        return "function " + name + " (Kotlin reflection is not available)";
    }
}
