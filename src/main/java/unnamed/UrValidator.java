package unnamed;

import java.util.regex.Pattern;

/** Checks a lower-cased UR part's shape: "ur:" type, an optional "n-m" sequence, a bytewords body. */
public final class UrValidator {
    private static final Pattern SHAPE = Pattern.compile("ur:[a-z0-9-]+/(\\d+-\\d+/)?[a-z]+");

    private UrValidator() {
    }

    /** IllegalArgumentException when text is not a UR part. */
    public static void validate(String text) {
        if (!SHAPE.matcher(text).matches()) {
            throw new IllegalArgumentException("Invalid UR: " + text);
        }
    }
}
