package unnamed;

/** An alignment line that a layout reports a position for in its result's alignment lines. */
public class AlignmentLine {
}
