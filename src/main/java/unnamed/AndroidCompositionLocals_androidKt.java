package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

/**
 * The Android composition locals: the context, the host view and the configuration of the
 * content. ComposeHostView provides them to everything it composes; read outside such a host they
 * fail.
 */
public final class AndroidCompositionLocals_androidKt {
    /** The Context of the host view. */
    public static final LocalKey LocalContext = new LocalKey(1, (kotlin.jvm.functions.Function0<Object>) () -> notProvided("LocalContext"));
    /** The host view the content is composed into. */
    public static final LocalKey LocalView = new LocalKey(1, (kotlin.jvm.functions.Function0<Object>) () -> notProvided("LocalView"));
    /** The Configuration of the host view's resources. */
    public static final LocalKey LocalConfiguration = new LocalKey(0, (kotlin.jvm.functions.Function0<Object>) () -> notProvided("LocalConfiguration"));

    private AndroidCompositionLocals_androidKt() {
    }

    /** locals with the context, view and configuration of host added. */
    public static ComposeContext provideFor(View host, ComposeContext locals) {
        Context context = host.getContext();
        return locals.plus(LocalContext, context)
                .plus(LocalView, host)
                .plus(LocalConfiguration, new Configuration(context.getResources().getConfiguration()));
    }

    private static Object notProvided(String name) {
        throw new IllegalStateException("CompositionLocal " + name + " not present");
    }
}
