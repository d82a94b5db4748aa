// Stand-in for androidx.compose.ui:ui's AndroidCompositionLocals_androidKt (not on the class path;
// the app runs on its own Compose-like runtime): the Android composition locals, as that runtime's
// LocalKey, with only the members the app reads.
package androidx.compose.ui.platform;

import unnamed.LocalKey;

public final class AndroidCompositionLocals_androidKt {
    /** The same keys ComposeHostView provides (unnamed.AndroidCompositionLocals_androidKt). */
    public static final LocalKey LocalContext = unnamed.AndroidCompositionLocals_androidKt.LocalContext;
    public static final LocalKey LocalView = unnamed.AndroidCompositionLocals_androidKt.LocalView;

    private AndroidCompositionLocals_androidKt() {
    }
}
