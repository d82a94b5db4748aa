package unnamed;

/** An alignment line along the vertical axis. */
public final class VerticalAlignmentLine extends AlignmentLine {
}
