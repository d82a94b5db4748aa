package org.pelrador;

import com.sun.jna.Structure;

/**
 * The table of functions through which the native side calls a Java-implemented FullScanScriptInspector:
 * freeing and cloning its handle, then one entry per method.
 */
@Structure.FieldOrder({"uniffiFree", "uniffiClone", "inspect"})
public class UniffiVTableCallbackInterfaceFullScanScriptInspector extends Structure {
    public UniffiCallbackInterfaceFree uniffiFree;
    public UniffiCallbackInterfaceClone uniffiClone;
    public UniffiCallbackInterfaceFullScanScriptInspectorMethod0 inspect;

    public UniffiVTableCallbackInterfaceFullScanScriptInspector() {
    }

    public UniffiVTableCallbackInterfaceFullScanScriptInspector(UniffiCallbackInterfaceFree uniffiFree, UniffiCallbackInterfaceClone uniffiClone, UniffiCallbackInterfaceFullScanScriptInspectorMethod0 inspect) {
        this.uniffiFree = uniffiFree;
        this.uniffiClone = uniffiClone;
        this.inspect = inspect;
    }
}
