package unnamed;

/** Padding and materializing helpers under the short names the generated composables use. */
public final class dy0 {
    private dy0() {
    }

    /** The view model's coroutine scope (ModifierFactory.scopeOf). */
    public static kotlinx.coroutines.CoroutineScope A(CloseableViewModel viewModel) {
        return ModifierFactory.scopeOf(viewModel);
    }

    /** The modifier as the node keeps it (ModifierFactory.materialize). */
    public static Modifier F(Composer composer, Modifier modifier) {
        return ModifierFactory.materialize(composer, modifier);
    }

    /** The modifier followed by padding of all dp on every side. */
    public static Modifier H(Modifier modifier, float all) {
        return ModifierFactory.padding(modifier, all);
    }

    /** The modifier followed by horizontal and vertical padding in dp. */
    public static Modifier I(Modifier modifier, float horizontal, float vertical) {
        return ModifierFactory.padding(modifier, horizontal, vertical);
    }

    /** Horizontal and vertical padding; a set bit of defaults (1 horizontal, 2 vertical) leaves that one at 0. */
    public static Modifier J(Modifier modifier, float horizontal, float vertical, int defaults) {
        return ModifierFactory.paddingSymmetricDefault(modifier, horizontal, vertical, defaults);
    }

    /** Padding on each side; a set bit of defaults (1 start, 2 top, 4 end, 8 bottom) leaves that side at 0. */
    public static Modifier K(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return ModifierFactory.paddingDefault(modifier, start, top, end, bottom, defaults);
    }

    /** The modifier followed by the padding given (ModifierFactory.withPadding). */
    public static Modifier G(Modifier modifier, PaddingSpec padding) {
        return ModifierFactory.withPadding(modifier, padding);
    }

    /** The modifier at width dp (none when 0: the content's). */
    public static Modifier u(Modifier modifier, float width) {
        return width > 0.0F ? Modifiers.width(modifier, width) : modifier;
    }
}
