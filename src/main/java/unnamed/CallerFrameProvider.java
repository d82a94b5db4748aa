/*
 * One method that returns another provider of the same type, so instances can form a chain.
 */
package unnamed;

public interface CallerFrameProvider {
    CallerFrameProvider getCallerFrame();
}
