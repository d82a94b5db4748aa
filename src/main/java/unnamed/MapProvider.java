/*
 * Builds a Map from a given Template; implementers supply that one method.
 */
package unnamed;

import java.util.Map;

public interface MapProvider {
    Map buildMap(Template template);
}
