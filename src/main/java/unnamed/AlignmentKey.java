package unnamed;

/**
 * An alignment line (a baseline, say) that a measured child can report a position for; the key a
 * parent asks a MeasuredBox.getAlignment for.
 */
public interface AlignmentKey {
    /** The line's position when two children report one (e.g. the smaller for a first baseline). */
    int merge(int position1, int position2);
}
