package unnamed;

/** The entries or the keys of an OpenHashMap, as a collection over it. */
public interface MapView {
    OpenHashMap getMap();
}
