/*
 * Builds view models for a class, passing an Application to constructors of ApplicationViewModel
 * subtypes and leaving other classes to the parent factory. The Application comes from the
 * constructor field when present, otherwise from the creation extras under the key d. With
 * neither, only non-ApplicationViewModel classes are built.
 */
package unnamed;

import android.app.Application;

import java.lang.reflect.InvocationTargetException;

public final class AndroidViewModelFactory extends ViewModelFactory {
    public static AndroidViewModelFactory c;
    /**
     * Key under which create(Class, CreationExtras) looks up the Application in the extras.
     */
    public static final CreationKey d = new CreationKey();
    public final Application application;

    public AndroidViewModelFactory(Application application) {
        this.application = application;
    }

    /**
     * Reflectively calls the public constructor that takes one Application. Each of the four
     * reflection failures goes to ErrorReporter.creationFailed with the class and its cause.
     */
    public final CloseableViewModel a(Class cls, Application application) {
        if (ApplicationViewModel.class.isAssignableFrom(cls)) {
            try {
                CloseableViewModel closeableViewModel = (CloseableViewModel) cls.getConstructor(Application.class).newInstance(application);
                closeableViewModel.getClass();
                return closeableViewModel;
            } catch (NoSuchMethodException e) {
                ErrorReporter.creationFailed("Cannot create an instance of ", cls, e);
                return null;
            } catch (IllegalAccessException e2) {
                ErrorReporter.creationFailed("Cannot create an instance of ", cls, e2);
                return null;
            } catch (InstantiationException e3) {
                ErrorReporter.creationFailed("Cannot create an instance of ", cls, e3);
                return null;
            } catch (InvocationTargetException e4) {
                ErrorReporter.creationFailed("Cannot create an instance of ", cls, e4);
                return null;
            }
        }
        return super.create(cls);
    }

    @Override
    public final CloseableViewModel create(Class cls, CreationExtras creationExtras) {
        cls.getClass();
        creationExtras.getClass();
        // An Application given at construction takes priority, and the extras are then not read.
        if (this.application != null) {
            return create(cls);
        }
        Application application = (Application) creationExtras.get(d);
        if (application != null) {
            return a(cls, application);
        }
        // With no Application available, other classes are still built by ViewModelInstantiator.
        // ApplicationViewModel classes end in throwIllegalArgument.
        if (!ApplicationViewModel.class.isAssignableFrom(cls)) {
            return ViewModelInstantiator.newInstance(cls);
        }
        CoroutineErrors.throwIllegalArgument("CreationExtras must have an application by `APPLICATION_KEY`");
        return null;
    }

    @Override
    public final CloseableViewModel create(Class cls) {
        cls.getClass();
        // Needs the Application from the constructor; a factory made without one reaches
        // operationError.
        Application application = this.application;
        if (application != null) {
            return a(cls, application);
        }
        CoroutineErrors.operationError("AndroidViewModelFactory constructed with empty constructor works only with create(modelClass: Class<T>, extras: CreationExtras).");
        return null;
    }
}
