package org.pelrador;

import kotlin.ULong;

/**
 * Called for every script a sync requests, with the total number of scripts in the sync.
 */
public interface SyncScriptInspector {
    void inspect(Script script, ULong total);
}
