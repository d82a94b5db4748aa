package unnamed;

/** Checks on camera use cases. */
public final class UseCaseChecks {
    private UseCaseChecks() {
    }

    /** True when the use case records video; video capture classes are named VideoCapture. */
    public static boolean isVideoCapture(CameraUseCase useCase) {
        return useCase != null && useCase.getClass().getSimpleName().equals("VideoCapture");
    }
}
