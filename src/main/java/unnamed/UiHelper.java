package unnamed;

import android.content.Context;

/**
 * Context-bound helpers chosen by kind. Kind 2: a navigator's context, used to name resources in
 * navigation messages.
 */
public final class UiHelper {
    public final Context context;
    public final int kind;

    public UiHelper(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    /** The resource's name ("package:type/entry"), or the id in decimal when it has none. */
    public String resourceName(int id) {
        try {
            return context.getResources().getResourceName(id);
        } catch (android.content.res.Resources.NotFoundException notFound) {
            return Integer.toString(id);
        }
    }
}
