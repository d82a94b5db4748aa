// Stand-in for androidx.compose.ui:ui's AndroidCompositionLocals_androidKt (not on the class path;
// the app runs on its own Compose-like runtime): the Android composition locals, as that runtime's
// LocalKey, with only the members the app reads.
package androidx.compose.ui.platform;

import unnamed.LocalKey;

public final class AndroidCompositionLocals_androidKt {
    /** The android.content.Context of the host view; null where the host provides none. */
    public static final LocalKey LocalContext = new LocalKey(1, null);

    private AndroidCompositionLocals_androidKt() {
    }
}
