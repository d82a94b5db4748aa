package unnamed;

/** The status published when no resource is available (a failed or cleared connection). */
public final class EmptyStatus {
    public static final EmptyStatus INSTANCE = new EmptyStatus();

    private EmptyStatus() {
    }

    @Override
    public String toString() {
        return "EmptyStatus";
    }
}
