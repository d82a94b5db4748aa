/*
 * Tag implementation with no fields or behavior of its own.
 */
package unnamed;

public final class EmptyImpl implements Tag {
}
