package unnamed;

/** String building helpers. */
public final class Strings {
    private Strings() {
    }

    /** The simple name of the object's class followed by the text. */
    public static final String concat(Object owner, String text) {
        return Messages.withClassName(owner, text);
    }
}
