package unnamed;

import android.graphics.Color;

/**
 * The edge-to-edge defaults: the navigation-bar scrims, and the implementation for this SDK, chosen
 * once and cached.
 */
public final class EdgeToEdgeConfig {
    /** The light-mode navigation bar scrim (90% white). */
    public static final int lightScrim = Color.argb(0xe6, 0xff, 0xff, 0xff);
    /** The dark-mode navigation bar scrim (50% dark grey). */
    public static final int darkScrim = Color.argb(0x80, 0x1b, 0x1b, 0x1b);
    public static EdgeToEdgeImpl impl;

    private EdgeToEdgeConfig() {
    }
}
