// Stands in for the class of the same name in com.google.dagger:hilt-core (a plain jar, same API),
// until that dependency is on the build class path; then this file goes.
package dagger.hilt.internal;

/** Marker type of every generated DI component. */
public interface GeneratedComponent {
}
