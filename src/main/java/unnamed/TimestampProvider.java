/*
 * Single-method interface that returns a time in milliseconds as a long.
 */
package unnamed;

public interface TimestampProvider {
    long getTimeMillis();
}
