/*
 * Callback contract with one method that receives a SizedResolution result.
 */
package unnamed;

public interface ResultListener2 {

    void onResult(SizedResolution resolution);
}
