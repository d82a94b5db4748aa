package unnamed;

/** Marker result meaning "no value given". */
public enum NoValue {
    INSTANCE
}
