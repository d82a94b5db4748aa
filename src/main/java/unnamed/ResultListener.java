/*
 * Callback that receives one PropertyResult through onResult.
 */
package unnamed;

public interface ResultListener {
    void onResult(PropertyResult propertyResult);
}
