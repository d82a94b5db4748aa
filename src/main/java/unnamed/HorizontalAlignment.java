package unnamed;

/** An alignment across the width (start follows the layout direction). */
public interface HorizontalAlignment extends AlignmentFunction {
}
