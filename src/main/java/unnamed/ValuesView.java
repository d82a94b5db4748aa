package unnamed;

/** The values of a map, as a collection over the map backing it. */
public interface ValuesView {
    Object getBacking();
}
