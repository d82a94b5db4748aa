/*
 * Five status constants: ready, securing, secured in background, and two kinds of failure.
 */
package unnamed;

public enum SecureStatus {
    READY,
    SECURING,
    SECURED_IN_BACKGROUND,
    FAILED,
    FAILED_RESTART_REQUIRED
}
