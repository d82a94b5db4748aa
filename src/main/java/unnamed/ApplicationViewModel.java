package unnamed;

import android.app.Application;

/**
 * A view model that holds the Application: AndroidViewModelFactory makes it through its
 * one-argument (Application) constructor.
 */
public abstract class ApplicationViewModel extends CloseableViewModel {
    public final Application application;

    public ApplicationViewModel(Application application) {
        this.application = application;
    }
}
