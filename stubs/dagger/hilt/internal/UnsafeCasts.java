// Stands in for the class of the same name in com.google.dagger:hilt-core (a plain jar, same API),
// until that dependency is on the build class path; then this file goes.
package dagger.hilt.internal;

/** An unchecked cast, for generated code whose types are known to fit. */
public final class UnsafeCasts {
    private UnsafeCasts() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T unsafeCast(Object obj) {
        return (T) obj;
    }
}
