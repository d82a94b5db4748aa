package unnamed;

/** Padding modifiers and the materializing of modifier chains for a node. */
public final class ModifierFactory {
    private ModifierFactory() {
    }

    /**
     * The modifier as a node takes it. Modifiers here are plain element chains that need nothing
     * from composition, so this is the modifier itself (the empty modifier for null).
     */
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return modifier == null ? ComposeDefaults.INSTANCE : modifier;
    }

    /** The modifier followed by the same padding in dp on all four sides. */
    public static Modifier padding(Modifier modifier, float all) {
        return Modifiers.padding(modifier, all);
    }

    /** The modifier followed by padding in dp: horizontal at start and end, vertical above and below. */
    public static Modifier padding(Modifier modifier, float horizontal, float vertical) {
        return Modifiers.chain(modifier, new Modifiers.Padding(horizontal, vertical, horizontal, vertical));
    }

    /**
     * The modifier followed by padding in dp on each side; a set bit of defaults (1 start,
     * 2 top, 4 end, 8 bottom) leaves that side at 0.
     */
    /** The modifier followed by the padding of each side (a scaffold's content padding, for example). */
    public static Modifier withPadding(Modifier modifier, PaddingSpec padding) {
        return paddingDefault(modifier, padding.start, padding.top, padding.end, padding.bottom, 0);
    }

    public static Modifier paddingDefault(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return Modifiers.chain(modifier, new Modifiers.Padding((defaults & 1) != 0 ? 0f : start,
                (defaults & 2) != 0 ? 0f : top, (defaults & 4) != 0 ? 0f : end, (defaults & 8) != 0 ? 0f : bottom));
    }

    /**
     * The modifier followed by padding in dp: horizontal at start and end, vertical above and
     * below; a set bit of defaults (1 horizontal, 2 vertical) leaves that padding at 0.
     */
    public static Modifier paddingSymmetricDefault(Modifier modifier, float horizontal, float vertical, int defaults) {
        return padding(modifier, (defaults & 1) != 0 ? 0f : horizontal, (defaults & 2) != 0 ? 0f : vertical);
    }

    /**
     * The scope of {@code viewModel}: made on first use (a supervisor job on the main dispatcher)
     * and kept among its closeables, so it is cancelled when the view model is cleared. A cleared
     * view model gets an already cancelled scope.
     */
    public static kotlinx.coroutines.CoroutineScope scopeOf(CloseableViewModel viewModel) {
        synchronized (viewModel) {
            AutoCloseable existing = viewModel.getCloseable(ViewModelScope.KEY);
            if (existing instanceof ViewModelScope) {
                return (ViewModelScope) existing;
            }
            ViewModelScope scope = new ViewModelScope(kotlinx.coroutines.SupervisorKt.SupervisorJob(null)
                    .plus(MainDispatchers.main.immediate));
            viewModel.addCloseable(ViewModelScope.KEY, scope);
            return scope;
        }
    }

    /**
     * Reads all of {@code reader} as text. Fails with IllegalArgumentException ("File is too
     * large.") when it holds more than {@code maxChars} characters; does not close the reader.
     */
    public static String readLimited(java.io.Reader reader, int maxChars) throws java.io.IOException {
        StringBuilder text = new StringBuilder();
        char[] buffer = new char[8192];
        int read;
        while ((read = reader.read(buffer)) >= 0) {
            text.append(buffer, 0, read);
            if (text.length() > maxChars) {
                throw new IllegalArgumentException("File is too large.");
            }
        }
        return text.toString();
    }

    /** Group key of a drawn box. */
    private static final int KEY_DRAW_BOX = 0x44726177;

    /**
     * A box at the modifier's size whose content is drawn by onDraw, invoked with a DrawArea (the
     * view's canvas and size) whenever the view draws; a new onDraw redraws it.
     */
    public static void box(int changed, ActionFunction2 onDraw, Composer composer, Modifier modifier) {
        DrawNode node = ComposableUtils.startElement(composer, KEY_DRAW_BOX, DrawNode::new);
        node.modifier = modifier;
        node.onDraw = onDraw;
        node.refresh();
        ComposableUtils.endElement(composer);
    }

    /** The node of a drawn box: a view that hands its canvas to onDraw. */
    static final class DrawNode extends ComposableUtils.ElementNode {
        ActionFunction2 onDraw;

        @Override
        protected android.view.View createView(android.content.Context context) {
            return new android.view.View(context) {
                @Override
                protected void onDraw(android.graphics.Canvas canvas) {
                    super.onDraw(canvas);
                    if (onDraw != null) {
                        onDraw.invoke(new DrawArea(canvas, getWidth(), getHeight()));
                    }
                }
            };
        }

        @Override
        void update(android.view.View view) {
            super.update(view);
            view.invalidate();
        }
    }

    /** The last item of a list: a 16 dp space, so the last row is not at the very bottom edge. */
    public static final LazyLayoutKey trailingItem = new LazyLayoutKey(-1795419473,
            (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (itemScope, composer, changed) -> {
                HexUtils.spacer((Composer) composer, Modifiers.height(ComposeDefaults.INSTANCE, 16.0f));
                return Unit.INSTANCE;
            }, false);

    /**
     * The modifier aligned in the box of scope (BoxScope.align): the plain views put a box's
     * children one below the other, so the modifier is returned as it is.
     */
    public static Modifier alignBox(Modifier modifier, ComposeScopeBase scope) {
        return modifier;
    }

    /** A checkbox showing checked (drawn as the plain switch, Switches.toggle, the same arguments). */
    public static void confirmButton(boolean checked, ActionFunction2 onCheckedChange, Modifier modifier, boolean enabled,
            Object colors, Composer composer, int changed, int defaults) {
        Switches.toggle(checked, onCheckedChange, modifier, enabled, colors, composer, changed, defaults);
    }

    /** Every byte left in stream (kotlin.io's readBytes). */
    public static byte[] readAllBytes(java.io.InputStream stream) throws java.io.IOException {
        return stream.readAllBytes();
    }

    /** Throws IllegalStateException unless called on the application's main thread. */
    public static void checkMainThread() {
        if (android.os.Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }
}
