package unnamed;

/**
 * The scope of an exposed dropdown menu box's content (ExposedDropdownMenuBox.f): the menu's width (a, dp; 0 for its
 * content's), whether it is expanded (b), the anchor's focus state (c), the descriptions of the
 * expanded, collapsed and toggle states (d, e, f), what hides the keyboard (g), the anchor's
 * position state (h) and what changes expanded (i); a(...) shows the menu while expanded.
 */
public final class ExposedDropdownMenuBoxScope {
    public final float a;
    public final boolean b;
    public final MutableStateHolder c;
    public final String d;
    public final String e;
    public final String f;
    public final SoftKeyboardController g;
    public final MutableStateHolder h;
    public final ActionFunction2 i;

    public ExposedDropdownMenuBoxScope(float a, boolean b, MutableStateHolder c, String d, String e, String f, SoftKeyboardController g, MutableStateHolder h, ActionFunction2 i) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }

    /**
     * The menu: content (a composable of the menu's column scope, composer and flags) below the
     * anchor while expanded; the dismissal, scroll, width, shape and colours are the plain ones.
     */
    public void a(boolean expanded, Action onDismissRequest, Modifier modifier, Object scrollState, boolean matchTextFieldWidth,
            Object shape, long containerColor, float tonalElevation, Object content, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(expanded ? 0x4d656e31 : 0x4d656e30);
        if (expanded) {
            ComposableUtils.invokeScoped(content, ComposeScopeBase.INSTANCE, composer);
        }
        composer.endReplaceGroup();
    }
}
