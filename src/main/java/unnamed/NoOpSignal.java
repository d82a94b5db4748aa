/*
 * DefaultTimeSource implementation declaring no members of its own.
 */
package unnamed;

public final class NoOpSignal implements DefaultTimeSource {
}
