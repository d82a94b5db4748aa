package org.pelrador;

import com.sun.jna.Structure;

/**
 * The table of functions through which the native side calls a Java-implemented SyncScriptInspector:
 * freeing and cloning its handle, then one entry per method.
 */
@Structure.FieldOrder({"uniffiFree", "uniffiClone", "inspect"})
public class UniffiVTableCallbackInterfaceSyncScriptInspector extends Structure {
    public UniffiCallbackInterfaceFree uniffiFree;
    public UniffiCallbackInterfaceClone uniffiClone;
    public UniffiCallbackInterfaceSyncScriptInspectorMethod0 inspect;

    public UniffiVTableCallbackInterfaceSyncScriptInspector() {
    }

    public UniffiVTableCallbackInterfaceSyncScriptInspector(UniffiCallbackInterfaceFree uniffiFree, UniffiCallbackInterfaceClone uniffiClone, UniffiCallbackInterfaceSyncScriptInspectorMethod0 inspect) {
        this.uniffiFree = uniffiFree;
        this.uniffiClone = uniffiClone;
        this.inspect = inspect;
    }
}
