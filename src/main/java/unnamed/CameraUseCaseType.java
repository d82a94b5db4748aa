/*
 * Lists six camera use-case kinds as enum constants.
 */
package unnamed;

public enum CameraUseCaseType {
    IMAGE_CAPTURE,
    PREVIEW,
    IMAGE_ANALYSIS,
    VIDEO_CAPTURE,
    STREAM_SHARING,
    METERING_REPEATING
}
