package unnamed;

import java.util.Map;

/** Builds the configuration of a camera session. */
public interface Runner2 {
    /**
     * The session configuration for operatingMode (with its mode, or null for the normal mode),
     * sending output to sink, with the session options and the session parameters.
     */
    Object run(int operatingMode, ModeSpec mode, boolean highResolution, Sink2 sink, Object sessionTemplate,
               Map options, Map parameters);
}
