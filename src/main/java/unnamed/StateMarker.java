package unnamed;

/** Marks an object that may serve as a key or policy of state; it declares nothing. */
public interface StateMarker {
}
