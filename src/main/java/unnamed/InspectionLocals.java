package unnamed;

/** Composition locals of the tooling side. */
public final class InspectionLocals {
    private InspectionLocals() {
    }

    /** Whether the content is composed for inspection (a preview), not in a running app: false unless provided. */
    public static final LocalKey INSPECTION_MODE = new LocalKey(1, Boolean.FALSE);
}
