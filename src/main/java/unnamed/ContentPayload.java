package unnamed;

/** Received content, read through its access. */
public final class ContentPayload {
    public final ContentInfoAccess access;

    public ContentPayload(ContentInfoAccess access) {
        this.access = access;
    }

    @Override
    public String toString() {
        return access.toString();
    }
}
