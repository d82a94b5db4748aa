/*
 * Declares lookup of a RawMessageInfo by Class and a check for whether one exists.
 */
package unnamed;

public interface TypeRegistry {
    RawMessageInfo getService(Class cls);

    boolean hasService(Class cls);
}
