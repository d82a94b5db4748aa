/*
 * Wraps BackIcons.content as a two-argument composable callback: the constructor captures the
 * eight values to forward, and invoke unpacks the Composer and an int flag word, then either emits
 * the content or skips its group.
 */
package unnamed;

public final class ContentLambda6 implements Function2 {
    public final StyleSpec styleSpec;
    public final ContentStyle contentStyle;
    public final long color;
    public final float scale;
    public final LazyLayoutKey layoutKey;
    public final Modifier modifier;
    public final StateDelegate stateDelegate;
    public final MutableState2 state;

    public ContentLambda6(Modifier modifier, StateDelegate stateDelegate, MutableState2 mutableState2, StyleSpec styleSpec, ContentStyle contentStyle, long j, float f, LazyLayoutKey lazyLayoutKey) {
        this.modifier = modifier;
        this.stateDelegate = stateDelegate;
        this.state = mutableState2;
        this.styleSpec = styleSpec;
        this.contentStyle = contentStyle;
        this.color = j;
        this.scale = f;
        this.layoutKey = lazyLayoutKey;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = ((Number) obj2).intValue();
        // The lowest flag bit and whether the low two bits differ from 2 go to shouldExecute; when
        // it declines, skipToGroupEnd leaves the previously emitted group in place instead of
        // calling BackIcons.content again.
        if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
            BackIcons.content(this.modifier, this.stateDelegate, this.state, this.styleSpec, this.contentStyle, this.color, this.scale, this.layoutKey, composer, 384);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
