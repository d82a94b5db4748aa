package org.pelrador;

import com.sun.jna.Structure;

/**
 * The table of functions through which the native side calls a Java-implemented Persistence:
 * freeing and cloning its handle, then one entry per method.
 */
@Structure.FieldOrder({"uniffiFree", "uniffiClone", "initialize", "persist"})
public class UniffiVTableCallbackInterfacePersistence extends Structure {
    public UniffiCallbackInterfaceFree uniffiFree;
    public UniffiCallbackInterfaceClone uniffiClone;
    public UniffiCallbackInterfacePersistenceMethod0 initialize;
    public UniffiCallbackInterfacePersistenceMethod1 persist;

    public UniffiVTableCallbackInterfacePersistence() {
    }

    public UniffiVTableCallbackInterfacePersistence(UniffiCallbackInterfaceFree uniffiFree, UniffiCallbackInterfaceClone uniffiClone, UniffiCallbackInterfacePersistenceMethod0 initialize, UniffiCallbackInterfacePersistenceMethod1 persist) {
        this.uniffiFree = uniffiFree;
        this.uniffiClone = uniffiClone;
        this.initialize = initialize;
        this.persist = persist;
    }
}
