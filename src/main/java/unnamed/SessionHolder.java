package unnamed;

/**
 * Pairs a CameraStatus repository with its own MultiEntityInsertionAdapter, created afresh for
 * each holder.
 */
public final class SessionHolder {
    public final CameraStatus repository;
    public final MultiEntityInsertionAdapter lock;

    public SessionHolder(CameraStatus repository) {
        this.repository = repository;
        this.lock = new MultiEntityInsertionAdapter(6);
    }
}
