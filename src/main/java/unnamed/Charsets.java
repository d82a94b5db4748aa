package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The charsets the code names. */
public final class Charsets {
    private Charsets() {
    }

    /** UTF-8, the default for text read from or written to bytes. */
    public static final Charset UTF_8 = StandardCharsets.UTF_8;
}
