package unnamed;

/** What a measure result's children are placed in; a PlacementScope is one. */
public interface ReplacementTarget {
}
