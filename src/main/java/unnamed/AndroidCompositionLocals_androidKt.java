package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.view.View;

/**
 * The Android composition locals: the context, the host view and the configuration of the
 * content, and LifecycleLocals.LOCAL_LIFECYCLE_OWNER. ComposeHostView provides them to everything
 * it composes; read outside such a host they fail.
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
        ComposeContext provided = locals.plus(LocalContext, context)
                .plus(LocalView, host)
                .plus(LocalConfiguration, new Configuration(context.getResources().getConfiguration()));
        LifecycleOwner owner = lifecycleOwnerOf(host);
        return owner != null ? provided.plus(LifecycleLocals.LOCAL_LIFECYCLE_OWNER, owner) : provided;
    }

    /**
     * The lifecycle owner tagged on host's view tree, else the first LifecycleOwner among its
     * context and the contexts that context wraps (the activity, before the view is attached).
     */
    private static LifecycleOwner lifecycleOwnerOf(View host) {
        LifecycleOwner owner = ViewTreeSupport.findLifecycleOwner(host);
        Context context = host.getContext();
        while (owner == null && context != null) {
            if (context instanceof LifecycleOwner) {
                owner = (LifecycleOwner) context;
            } else if (context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            } else {
                context = null;
            }
        }
        return owner;
    }

    private static Object notProvided(String name) {
        throw new IllegalStateException("CompositionLocal " + name + " not present");
    }
}
