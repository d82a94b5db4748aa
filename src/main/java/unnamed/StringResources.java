package unnamed;

import android.content.Context;

/** String resources read in composition (stringResource). */
public final class StringResources {
    private StringResources() {
    }

    /** The string with this id, from the resources of the composition's context. */
    public static String get(int id, Composer composer) {
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
        return context.getResources().getString(id);
    }
}
