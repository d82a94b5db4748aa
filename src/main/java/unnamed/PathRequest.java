package unnamed;

import java.util.Objects;

/** A request to pick where to save a document, suggesting title as its file name. */
public final class PathRequest implements BackupTarget {
    public final String title;

    public PathRequest(String title) {
        this.title = title;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PathRequest && Objects.equals(((PathRequest) other).title, title);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(title);
    }

    @Override
    public String toString() {
        return "PathRequest(title=" + title + ")";
    }
}
