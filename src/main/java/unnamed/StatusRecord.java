/*
 * Value type wrapping one long id as a SignResult. Equality, hash and text all come from id alone:
 * StatusRecord(7) equals any other StatusRecord(7) and prints "Status(id=7)".
 */
package unnamed;

public final class StatusRecord implements SignResult {

    public final long id;

    public StatusRecord(long id) {
        this.id = id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StatusRecord)) return false;
        StatusRecord that = (StatusRecord) other;
        return this.id == that.id;
    }

    @Override
    public final long getId() {
        return this.id;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.id);
    }

    @Override
    public final String toString() {
        return "Status(id=" + this.id + ")";
    }
}
