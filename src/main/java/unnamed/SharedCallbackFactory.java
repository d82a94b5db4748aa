/*
 * Key provider that can also create a LayoutStyle callback.
 */
package unnamed;

public interface SharedCallbackFactory extends KeyProvider {
    LayoutStyle createCallback();
}
