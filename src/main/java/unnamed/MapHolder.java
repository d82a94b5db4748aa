/*
 * Holds one raw HashMap, created empty and exposed for direct mutation.
 */
package unnamed;

import java.util.HashMap;

public final class MapHolder {

    public final HashMap entries = new HashMap();
}
