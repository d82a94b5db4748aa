package unnamed;

/** The tags a camera frame carries from its capture request (CameraX's TagBundle). */
public final class ImageTags {
}
