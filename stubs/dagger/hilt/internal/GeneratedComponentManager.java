// Stands in for the class of the same name in com.google.dagger:hilt-core (a plain jar, same API),
// until that dependency is on the build class path; then this file goes.
package dagger.hilt.internal;

/** Manages a generated component. */
public interface GeneratedComponentManager<T> {
    /** The managed component, created on first use. */
    T generatedComponent();
}
