package unnamed;

/** The text a field shows once a Converter has transformed its value; its callers read nothing of it yet. */
public final class TextResult {
}
