/*
 * Final CloseableViewModel subclass that declares no members of its own.
 */
package unnamed;

public final class OperationException extends CloseableViewModel {
}
