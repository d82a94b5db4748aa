package unnamed;

import java.util.regex.Pattern;

/** A compiled pattern that keys are searched with. */
public final class KeyRules {
    public final Pattern pattern;

    public KeyRules(String regex) {
        this.pattern = Pattern.compile(regex);
    }
}
