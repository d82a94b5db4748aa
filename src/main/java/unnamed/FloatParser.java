package unnamed;

import java.util.regex.Pattern;

/**
 * Decimal-number parsing that gives null instead of throwing.
 */
public final class FloatParser {
    /**
     * What Double.valueOf accepts (the JDK's documented grammar): optional sign, then NaN,
     * Infinity, a decimal number with optional exponent, or a hexadecimal float, with an optional
     * type suffix and surrounding blanks.
     */
    private static final Pattern NUMBER;

    static {
        String digits = "(\\p{Digit}+)";
        String hexDigits = "(\\p{XDigit}+)";
        String exponent = "[eE][+-]?" + digits;
        String fp = "[\\x00-\\x20]*[+-]?(NaN|Infinity|(((" + digits + "(\\.)?(" + digits + "?)(" + exponent + ")?)|"
                + "(\\.(" + digits + ")(" + exponent + ")?)|"
                + "((" + "(0[xX]" + hexDigits + "(\\.)?)|(0[xX]" + hexDigits + "?(\\.)" + hexDigits + ")"
                + ")[pP][+-]?" + digits + "))[fFdD]?))[\\x00-\\x20]*";
        NUMBER = Pattern.compile(fp);
    }

    private FloatParser() {
    }

    /** Whether the text is a number Double.valueOf reads, so parsing it won't throw. */
    public static final boolean isValid(String text) {
        return NUMBER.matcher(text).matches();
    }

    /** The text's value as a Double, or null when it is not a number. */
    public static final Double parse(String text) {
        if (!isValid(text)) {
            return null;
        }
        try {
            return Double.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
