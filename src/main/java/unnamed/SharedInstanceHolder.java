/*
 * Holds one MarkerObject in a static field, created when the class initializes.
 */
package unnamed;

public abstract class SharedInstanceHolder {
    public static final MarkerObject marker = new MarkerObject();
}
