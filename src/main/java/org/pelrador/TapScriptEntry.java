/*
 * Pairs a Taproot leaf script with its leaf version byte, as an immutable record that is compared,
 * hashed and printed field by field.
 */
package org.pelrador;

import java.util.Objects;

import kotlin.UByte;

/**
 * A Taproot leaf script with its leaf version.
 */
public final class TapScriptEntry implements Disposable {
    private final Script script;
    /**
     * A Kotlin UByte, so Java sees a boxed value whose toString gives the unsigned number; for
     * example it prints 200 where a signed byte would show -56.
     */
    private final UByte leafVersion;

    public TapScriptEntry(Script script, UByte leafVersion) {
        this.script = script;
        this.leafVersion = leafVersion;
    }

    public final Script getScript() {
        return this.script;
    }

    public final UByte getLeafVersion() {
        return this.leafVersion;
    }

    /** Destroys the native objects this record holds. */
    @Override
    public void destroy() {
        // Only the script goes to the destroy helper, because leafVersion is a plain value with
        // nothing to free.
        Disposable.Companion.destroy(this.script);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TapScriptEntry)) {
            return false;
        }
        TapScriptEntry that = (TapScriptEntry) other;
        return Objects.equals(this.script, that.script)
                && Objects.equals(this.leafVersion, that.leafVersion);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.script, this.leafVersion);
    }

    @Override
    public String toString() {
        return "TapScriptEntry(script=" + this.script
                + ", leafVersion=" + this.leafVersion
                + ")";
    }
}
