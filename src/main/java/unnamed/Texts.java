package unnamed;

/** String building helpers. */
public final class Texts {

    /** The simple name of the object's class followed by the text. */
    public static final String plus(Object owner, String text) {
        return Messages.withClassName(owner, text);
    }

    /** The two strings joined. */
    public static final String concat2(String first, String second) {
        return first + second;
    }

    /** The three strings joined. */
    public static final String concat(String first, String second, String third) {
        return first + second + third;
    }
}
