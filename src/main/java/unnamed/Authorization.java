package unnamed;

/**
 * What the process lock handed out when an operation (the lock-screen prompt, the file picker, an
 * authenticated action) began: the lock generation then, two stamps that grow with each
 * authorization (elapsed realtime and uptime, in ms, each strictly later than the previous
 * authorization's), and whether it was taken to unlock the app.
 */
public final class Authorization {
    public final long generation;
    public final long elapsed;
    public final long uptime;
    public final boolean unlocking;

    public Authorization(long generation, long elapsed, long uptime, boolean unlocking) {
        this.generation = generation;
        this.elapsed = elapsed;
        this.uptime = uptime;
        this.unlocking = unlocking;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Authorization)) {
            return false;
        }
        Authorization that = (Authorization) other;
        return generation == that.generation && elapsed == that.elapsed && uptime == that.uptime && unlocking == that.unlocking;
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(generation);
        result = result * 31 + Long.hashCode(elapsed);
        result = result * 31 + Long.hashCode(uptime);
        return result * 31 + Boolean.hashCode(unlocking);
    }

    @Override
    public String toString() {
        return "Authorization(generation=" + generation + ", elapsed=" + elapsed + ", uptime=" + uptime + ", unlocking=" + unlocking + ")";
    }
}
