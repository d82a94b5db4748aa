/*
 * Receives the outcome of a scan: success, failure or cancellation.
 */
package unnamed;

public interface ScanCallbacks {
    void onSuccess();
    void onFailure();

    void onCancel();
}
