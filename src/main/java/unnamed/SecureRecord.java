package unnamed;

/**
 * One state of the process lock: whether an activity of the app is in the foreground (active),
 * when the app last went to the background (elapsed realtime in ms, 0 while in the foreground),
 * the generation (bumped whenever earlier authorizations must stop counting), the securing status
 * and whether the user must unlock again.
 */
public final class SecureRecord {
    public final boolean active;
    public final long backgroundedAt;
    public final long generation;
    public final SecureStatus status;
    public final boolean locked;

    public SecureRecord(boolean active, long backgroundedAt, long generation, SecureStatus status, boolean locked) {
        this.active = active;
        this.backgroundedAt = backgroundedAt;
        this.generation = generation;
        this.status = status;
        this.locked = locked;
    }

    /**
     * A copy with the given values; each bit of mask keeps the record's own value instead
     * (1 active, 2 backgroundedAt, 4 generation, 8 status, 16 locked).
     */
    public static SecureRecord copy(SecureRecord record, boolean active, long backgroundedAt, long generation, SecureStatus status, boolean locked, int mask) {
        return new SecureRecord(
                (mask & 1) != 0 ? record.active : active,
                (mask & 2) != 0 ? record.backgroundedAt : backgroundedAt,
                (mask & 4) != 0 ? record.generation : generation,
                (mask & 8) != 0 ? record.status : status,
                (mask & 16) != 0 ? record.locked : locked);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SecureRecord)) {
            return false;
        }
        SecureRecord that = (SecureRecord) other;
        return active == that.active && backgroundedAt == that.backgroundedAt && generation == that.generation
                && status == that.status && locked == that.locked;
    }

    @Override
    public int hashCode() {
        int result = Boolean.hashCode(active);
        result = result * 31 + Long.hashCode(backgroundedAt);
        result = result * 31 + Long.hashCode(generation);
        result = result * 31 + status.hashCode();
        return result * 31 + Boolean.hashCode(locked);
    }

    @Override
    public String toString() {
        return "SecureRecord(active=" + active + ", backgroundedAt=" + backgroundedAt + ", generation=" + generation
                + ", status=" + status + ", locked=" + locked + ")";
    }
}
