package unnamed;

import java.util.logging.Logger;

/** What the key set's MAC wrapper shares: the byte a LEGACY key's MAC is taken over, and its log. */
public final class LegacyConstants {
    public static final byte[] legacySuffix = {0};
    public static final Logger logger = Logger.getLogger(MacKeysetWrapper.class.getName());

    private LegacyConstants() {
    }
}
