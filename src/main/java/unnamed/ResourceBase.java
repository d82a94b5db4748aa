/*
 * Abstract Closeable base; loading it forces AbstractResource's static initialization.
 */
package unnamed;

import java.io.Closeable;

public abstract class ResourceBase extends AbstractResource implements Closeable, AutoCloseable {

    static {
        AbstractResource.Companion.getClass();
    }
}
