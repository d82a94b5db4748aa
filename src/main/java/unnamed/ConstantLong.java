/*
 * TimestampProvider that returns the same fixed time, given at construction, on every call.
 */
package unnamed;

public final class ConstantLong implements TimestampProvider {
    public final long value;

    public ConstantLong(long value) {
        this.value = value;
    }

    @Override
    public final long getTimeMillis() {
        return this.value;
    }
}
