package unnamed;

/** Nothing was found in an image (Detector, DetectedQuad); one shared instance, without a trace. */
public final class NotFoundException extends Exception {
    private static final NotFoundException INSTANCE = new NotFoundException();

    private NotFoundException() {
        super(null, null, false, false);
    }

    public static NotFoundException getNotFoundInstance() {
        return INSTANCE;
    }

    public static NotFoundException getInstance() {
        return INSTANCE;
    }
}
