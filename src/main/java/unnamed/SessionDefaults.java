package unnamed;

/** What unpacks a use case's options into its capture session (CameraX's session option unpacker). */
public final class SessionDefaults {
    public static final SessionDefaults INSTANCE = new SessionDefaults();
}
