package org.pelrador;

import kotlin.UInt;

/**
 * Called for every script a full scan requests, with its keychain and derivation index, for
 * example to report scan progress.
 */
public interface FullScanScriptInspector {
    void inspect(KeychainKind keychain, UInt index, Script script);
}
