/*
 * Stores the sixteen values that ConfigApplier.render needs when constructed, then replays them
 * when invoked as a Function2. The invoke call supplies the Composer as its first argument and an
 * Integer as its second. The stored values go to render in the order render takes them, followed
 * by the Composer and the flags from ScannerProvider.changedFlags.
 */
package unnamed;

/**
 * Captures every argument of ConfigApplier.render so the call can be replayed as a Function2 that
 * receives the Composer.
 */
public final class ConfigCallback implements Function2 {
    public final String text;
    public final ActionFunction2 onChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean readOnly;
    public final TextStyle options;
    public final ConfigHolder sink;
    public final StatusSource source;
    public final boolean singleLine;
    public final int maxLines;
    public final int minLines;
    public final Converter converter;
    public final ActionFunction2 callback;
    public final EventEmitter store;
    public final SolidColor color;
    public final LazyLayoutKey layoutKey;

    /**
     * Each value is stored as given, with no null or range checks, so maxLines and minLines reach
     * render exactly as the caller passed them.
     */
    public ConfigCallback(String str, ActionFunction2 actionFunction2, Modifier modifier, boolean z, boolean z2, TextStyle textStyle, ConfigHolder configHolder, StatusSource statusSource, boolean z3, int i, int i2, Converter converter, ActionFunction2 actionFunction22, EventEmitter eventEmitter, SolidColor solidColor, LazyLayoutKey lazyLayoutKey, int flags) {
        this.text = str;
        this.onChange = actionFunction2;
        this.modifier = modifier;
        this.enabled = z;
        this.readOnly = z2;
        this.options = textStyle;
        this.sink = configHolder;
        this.source = statusSource;
        this.singleLine = z3;
        this.maxLines = i;
        this.minLines = i2;
        this.converter = converter;
        this.callback = actionFunction22;
        this.store = eventEmitter;
        this.color = solidColor;
        this.layoutKey = lazyLayoutKey;
    }

    /**
     * obj must be a Composer and obj2 a non-null Integer: getClass throws NullPointerException on
     * null, and the cast throws ClassCastException on any other type, both before render runs.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // Render always receives changedFlags(1), whatever obj2 holds.
        ConfigApplier.render(this.text, this.onChange, this.modifier, this.enabled, this.readOnly, this.options, this.sink, this.source, this.singleLine, this.maxLines, this.minLines, this.converter, this.callback, this.store, this.color, this.layoutKey, (Composer) obj, ScannerProvider.changedFlags(1));
        // Unit.INSTANCE is returned on every call, since nothing from render is passed back.
        return Unit.INSTANCE;
    }
}
