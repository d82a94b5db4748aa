/*
 * Maps int values four ways: clamped, forward, inverse and wrapped.
 */
package unnamed;

public interface IntMapper {
    int mapClamped(int i);

    int mapForward(int i);

    int mapInverse(int i);

    int mapWrapped(int i);
}
