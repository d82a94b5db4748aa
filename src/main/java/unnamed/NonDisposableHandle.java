/*
 * Singleton handle that does nothing when disposed, has no parent and declines every exception.
 */
package unnamed;

public final class NonDisposableHandle implements CompletionHandle, ChildHandle {

    public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();

    @Override
    public void dispose() { }

    @Override
    public boolean handleException(Throwable cause) {
        // Returning false reports the exception as not handled here.
        return false;
    }

    @Override
    public TaskJob getParent() {
        return null;
    }

    @Override
    public String toString() {
        return "NonDisposableHandle";
    }
}
