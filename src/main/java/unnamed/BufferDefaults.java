/*
 * Shared default ConfigDispatcher, built once with 16 and false.
 */
package unnamed;

public final class BufferDefaults {
    public static final ConfigDispatcher DEFAULT = new ConfigDispatcher(16, false);
}
