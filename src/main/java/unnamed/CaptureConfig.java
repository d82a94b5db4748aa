package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The configuration of a camera capture session: its surfaces, the repeating request (itself a
 * CaptureConfig whose surfaces are the ones it targets) and an optional listener for updates.
 */
public final class CaptureConfig {
    /** The surfaces (ManagedSurface) of this configuration. */
    public final List surfaces;
    /** The repeating request, or null for a single request's configuration. */
    public final CaptureConfig repeating;
    /** Told when this configuration is updated; may be null. */
    public final CaptureConfigListener listener;

    public CaptureConfig(List surfaces, CaptureConfig repeating, CaptureConfigListener listener) {
        this.surfaces = surfaces;
        this.repeating = repeating;
        this.listener = listener;
    }

    /** Every surface of the session, read-only. */
    public List allSurfaces() {
        return Collections.unmodifiableList(surfaces);
    }
}
