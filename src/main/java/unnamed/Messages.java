package unnamed;

/** Builds messages that name a class. */
public final class Messages {
    private Messages() {
    }

    /**
     * The simple name of the object's class followed by the text; e.g. "Psbt object has already
     * been destroyed".
     */
    public static final String withClassName(Object owner, String text) {
        return owner.getClass().getSimpleName() + text;
    }

    /** The prefix built so far followed by the class's canonical name. */
    public static final String withClassName(Class<?> cls, StringBuilder prefix) {
        return prefix.append(cls.getCanonicalName()).toString();
    }
}
