package unnamed;

import android.app.Application;
import android.os.Bundle;

/**
 * A back-stack entry as the navigation host's composables and effects see it (the entries the
 * route controller puts on its back stack are all of this class); everything is a NavEntry's.
 */
public final class Response extends NavEntry {
    public Response(NavDestination destination, Bundle args, Application application) {
        super(destination, args, application);
    }
}
