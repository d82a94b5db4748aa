/*
 * Abstract Marker base that adds no members or behavior.
 */
package unnamed;

public abstract class AbstractMarker implements Marker {
    public AbstractMarker() {
    }
}
