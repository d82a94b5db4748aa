/*
 * Abstract CloseableResource; each subclass must supply its own toString.
 */
package unnamed;

public abstract class BaseItem implements CloseableResource {

    @Override
    public abstract String toString();

}
