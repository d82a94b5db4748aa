/*
 * Holds a zero constant; loading the class compiles a comma pattern whose result is not kept.
 */
package unnamed;

import java.util.regex.Pattern;

public abstract class CsvConstants {
    public static final int ZERO = 0;

    static {
        Pattern.compile(",");
    }
}
