package unnamed;

import android.widget.LinearLayout;

/**
 * The frame of a destination screen: a padded column, which scrolls when it is longer than the
 * screen, with a Back button (when the screen has a back callback), the screen's title, an
 * optional line of text, then one button per navigation callback the screen was given. The
 * screens composed by WalletFlowHandler show this frame; their own content (forms, lists,
 * view-model state) belongs to the screen layer.
 */
public final class ScreenFrame {
    private static final int KEY_FRAME = 0x46726d65;

    private ScreenFrame() {
    }

    /**
     * Composes the frame. labelsAndActions alternates a button label (String) and its Action;
     * the pairs must be the same on every pass of one screen.
     */
    public static void show(String title, Action onBack, String text, Composer composer, Object... labelsAndActions) {
        begin(title, onBack, text, composer);
        for (int i = 0; i + 1 < labelsAndActions.length; i += 2) {
            button((String) labelsAndActions[i], (Action) labelsAndActions[i + 1], composer);
        }
        end(composer);
    }

    /** Opens the frame's column and composes its Back button, title and text; end closes it. */
    public static void begin(String title, Action onBack, String text, Composer composer) {
        ComposableUtils.BoxNode node = ComposableUtils.startElement(composer, KEY_FRAME,
                () -> new ComposableUtils.BoxNode(LinearLayout.VERTICAL));
        node.modifier = ColorUtils.verticalScroll(Modifiers.padding(Modifiers.fillMaxSize(ComposeDefaults.INSTANCE), 16.0F),
                ColorUtils.rememberScrollState(composer), true);
        node.refresh();
        if (onBack != null) {
            ComposableUtils.textButton(onBack, null, true, null, null, null, label("Back"), composer, 0, 0);
        }
        AppTypography typography = (AppTypography) composer.consume(ThemeKey.TYPOGRAPHY);
        TextComposables.Text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, typography.titleLarge, composer, 0, 0, 131070);
        if (text != null) {
            HexUtils.spacer(composer, Modifiers.height(ComposeDefaults.INSTANCE, 8.0F));
            TextComposables.Text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, typography.bodyMedium, composer, 0, 0, 131070);
        }
    }

    /** A full-width button of the frame, below what is already in it. */
    public static void button(String label, Action onClick, Composer composer) {
        button(onClick, label(label), composer);
    }

    /** A full-width button labelled label, taking clicks only while enabled and onClick is given. */
    public static void button(String label, Action onClick, boolean enabled, Composer composer) {
        HexUtils.spacer(composer, Modifiers.height(ComposeDefaults.INSTANCE, 12.0F));
        ComposableUtils.button(onClick != null ? onClick : () -> Unit.INSTANCE, Modifiers.fillMaxWidth(ComposeDefaults.INSTANCE),
                enabled && onClick != null, null, null, null, null, null, label(label), composer, 0, 0);
    }

    /** A full-width button of the frame showing content (a composable of scope, composer and flags). */
    public static void button(Action onClick, Object content, Composer composer) {
        HexUtils.spacer(composer, Modifiers.height(ComposeDefaults.INSTANCE, 12.0F));
        ComposableUtils.button(onClick, Modifiers.fillMaxWidth(ComposeDefaults.INSTANCE), true,
                null, null, null, null, null, content, composer, 0, 0);
    }

    /** A line of body text below what the frame holds. */
    public static void text(String text, Composer composer) {
        HexUtils.spacer(composer, Modifiers.height(ComposeDefaults.INSTANCE, 8.0F));
        AppTypography typography = (AppTypography) composer.consume(ThemeKey.TYPOGRAPHY);
        TextComposables.Text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, typography.bodyMedium, composer, 0, 0, 131070);
    }

    /** A line of text in the error colour below what the frame holds. */
    public static void errorText(String text, Composer composer) {
        HexUtils.spacer(composer, Modifiers.height(ComposeDefaults.INSTANCE, 8.0F));
        AppColors colors = (AppColors) composer.consume(ColorSchemeKt.LocalAppColors);
        TextComposables.Text(text, null, colors.error, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
    }

    /** A full-width single-line field below what the frame holds, labelled label; each edit goes to onChange. */
    public static void field(String value, ActionFunction2 onChange, String label, Composer composer) {
        HexUtils.spacer(composer, Modifiers.height(ComposeDefaults.INSTANCE, 8.0F));
        DirectionResolver.outlinedTextField(value, onChange, Modifiers.fillMaxWidth(ComposeDefaults.INSTANCE), true, false,
                null, (Function2) (c, flags) -> {
                    TextComposables.Text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0, 262142);
                    return Unit.INSTANCE;
                }, null, null, null, null, false, null, null, null, true, 1, 1, null, null, composer, 0, 0, 0);
    }

    /** What this point of the screen's composition remembers: initial the first time. */
    public static Object remember(Composer composer, Object initial) {
        Object remembered = composer.rememberedValue();
        if (remembered == EmptyMarker.INSTANCE) {
            remembered = initial;
            composer.updateRememberedValue(remembered);
        }
        return remembered;
    }

    /** Closes the frame opened by begin. */
    public static void end(Composer composer) {
        ComposableUtils.endElement(composer);
    }

    /** A button label: a composable (row scope, composer, flags) showing the text. */
    static Object label(String text) {
        return (TriFunction) (scope, composer, changed) -> {
            TextComposables.Text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 262142);
            return Unit.INSTANCE;
        };
    }
}
