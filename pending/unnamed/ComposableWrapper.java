/*
 * Holds ten styling arguments and, when invoked as a two-argument function with a Composer first,
 * replays them into AppUtilsKt.ComposableContent together with flags from
 * ScannerProvider.updateFlags(7), then returns Unit. The fields are set once in the constructor
 * and read on every call, so each invocation renders the same content.
 */
package unnamed;

public final class ComposableWrapper implements Function2 {
    public final ColorSpec colors;
    public final TypographySpec typography;
    public final Function2 startIcon;
    public final Function2 endIcon;
    public final ShapeProvider shape;
    public final long backgroundColor;
    public final long contentColor;
    public final long borderColor;
    public final long disabledColor;
    public final long disabledContentColor;

    public ComposableWrapper(ColorSpec colors, TypographySpec typography, Function2 startIcon, Function2 endIcon,
            ShapeProvider shape, long backgroundColor, long contentColor, long borderColor, long disabledColor,
            long disabledContentColor, int i) {
        this.colors = colors;
        this.typography = typography;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.shape = shape;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.borderColor = borderColor;
        this.disabledColor = disabledColor;
        this.disabledContentColor = disabledContentColor;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // The incoming changed argument is ignored; the flags always come from the constant 7, so
        // callers cannot influence them.
        int flags = ScannerProvider.updateFlags(7);
        AppUtilsKt.ComposableContent(colors, typography, startIcon, endIcon, shape, backgroundColor, contentColor,
                borderColor, disabledColor, disabledContentColor, composer, flags);
        return Unit.INSTANCE;
    }
}
