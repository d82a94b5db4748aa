package unnamed;

/** The axis along which a scrollable or a list lays out and scrolls. */
public enum Orientation2 {
    Vertical,
    Horizontal
}
