package unnamed;

/**
 * What CenterAlignedMeasurePolicy reads and reports: the minimum size it enlarges its content to
 * (a composition local of AnimationValue dp; 48 dp where nothing provides it) and the two lines it
 * puts the centring offsets on.
 */
public final class AlignmentKeys {
    public static final LocalKey ProvidedSpacing = new LocalKey(1, new AnimationValue(48.0f));
    public static final AlignmentLine HorizontalLine = new AlignmentLine();
    public static final VerticalAlignmentLine VerticalLine = new VerticalAlignmentLine();

    private AlignmentKeys() {
    }
}
