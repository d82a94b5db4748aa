package unnamed;

import dagger.hilt.android.components.ServiceComponent;

/** The app's service-scoped component; it provides nothing of its own. */
public final class AppServiceComponent implements ServiceComponent {
}
