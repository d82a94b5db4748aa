/*
 * Adds nothing to HolderBase; both constructors only forward to it.
 */
package unnamed;

public class ProxyHolder extends HolderBase
{
    public ProxyHolder() {

    }

    public ProxyHolder(OutputBuffer outputBuffer) {
        super(outputBuffer);
    }
}
