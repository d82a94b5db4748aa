package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The configuration of a camera capture session: its surfaces, the repeating request (itself a
 * CaptureConfig whose surfaces are the ones it targets) and an optional listener for updates. A
 * still capture's config (CameraX's ImageCaptureConfig) holds its use-case options instead.
 */
public final class CaptureConfig {
    /** The still capture's output image format (an Integer). */
    public static final ConfigOption OUTPUT_FORMAT = new ConfigOption();
    /** The still capture's mode (an Integer). */
    public static final ConfigOption CAPTURE_MODE = new ConfigOption();

    /** The surfaces (ManagedSurface) of this configuration. */
    public final List surfaces;
    /** The repeating request, or null for a single request's configuration. */
    public final CaptureConfig repeating;
    /** Told when this configuration is updated; may be null. */
    public final CaptureConfigListener listener;
    /** A still capture's options, or null for a session's configuration. */
    public final OptionSet options;

    public CaptureConfig(List surfaces, CaptureConfig repeating, CaptureConfigListener listener) {
        this.surfaces = surfaces;
        this.repeating = repeating;
        this.listener = listener;
        this.options = null;
    }

    /** A still capture's config of the given options, with no surfaces. */
    public CaptureConfig(OptionSet options) {
        this.surfaces = Collections.emptyList();
        this.repeating = null;
        this.listener = null;
        this.options = options;
    }

    public boolean containsOption(Object option) {
        return options != null && options.containsOption(option);
    }

    /** The value of option of a still capture's config; throws IllegalArgumentException when it has none. */
    public Object retrieveOption(Object option) {
        return options.retrieveOption(option);
    }

    /** Every surface of the session, read-only. */
    public List allSurfaces() {
        return Collections.unmodifiableList(surfaces);
    }
}
