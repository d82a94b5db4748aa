package unnamed;

import java.util.Arrays;

/**
 * Runtime helpers: content hash of byte arrays, closing a resource after a failure, radix checks,
 * whitespace test, surface rotation to degrees, the overflow failure of indexed loops, and the
 * button elements with the remembered composable lambdas.
 */
public class ButtonRow {
    /** Hash of the array contents, so arrays holding equal bytes hash alike; null gives 0. */
    public static final int hashBytes(byte[] bytes) {
        return Arrays.hashCode(bytes);
    }

    /**
     * Closes the resource on the way out of a block. When the block failed (cause not null), a
     * failure of close is added to the cause as suppressed, so the cause stays the error that
     * propagates. Without a cause, a failure of close is thrown as is.
     */
    public static final void closeFinally(AutoCloseable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            try {
                closeable.close();
            } catch (Exception e) {
                throw ButtonRow.<RuntimeException>rethrow(e);
            }
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeFailure) {
            cause.addSuppressed(closeFailure);
        }
    }

    /** Rethrows a checked exception without wrapping it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Returns the radix when it is between 2 and 36; otherwise throws IllegalArgumentException
     * ("radix 40 was not in valid range 2..36").
     */
    public static final int checkRadix(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range "
                    + Character.MIN_RADIX + ".." + Character.MAX_RADIX);
        }
        return radix;
    }

    /** True for Java whitespace and for Unicode space characters such as the no-break space. */
    public static final boolean isWhitespace(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    /**
     * Degrees of a Surface rotation constant: ROTATION_0..ROTATION_270 (0..3) give 0, 90, 180 and
     * 270. Any other value throws IllegalStateException.
     */
    public static final int toDegrees(int surfaceRotation) {
        switch (surfaceRotation) {
            case 0:
                return 0;
            case 1:
                return 90;
            case 2:
                return 180;
            case 3:
                return 270;
            default:
                throw new IllegalStateException("Unexpected rotation value " + surfaceRotation);
        }
    }

    /**
     * A kotlinx MutableSharedFlow without replay that buffers extraBufferCapacity values beyond its
     * subscribers (so tryEmit succeeds while there is room). Bits of defaults mark the arguments
     * left at their defaults: bit 1 no extra buffer, bit 2 (or a null policy) SUSPEND on overflow.
     */
    public static final kotlinx.coroutines.flow.MutableSharedFlow create(int extraBufferCapacity, int defaults,
            kotlinx.coroutines.channels.BufferOverflow onBufferOverflow) {
        if ((defaults & 2) != 0) {
            extraBufferCapacity = 0;
        }
        if ((defaults & 4) != 0 || onBufferOverflow == null) {
            onBufferOverflow = kotlinx.coroutines.channels.BufferOverflow.SUSPEND;
        }
        return kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, extraBufferCapacity, onBufferOverflow);
    }

    /** Thrown by an indexed loop whose int index wrapped past Integer.MAX_VALUE. */
    public static final void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    // ---- the button elements (shown and driven as ComposableUtils.button) -----------------

    /** A text-style button (onClick, modifier, enabled, shape, colors, padding, content); bit 2 (4) of defaults enables it. */
    public static final void button(Action onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object contentPadding, Object content, Composer composer, int changed, int defaults) {
        ComposableUtils.emitButton(onClick, modifier, (defaults & 4) != 0 || enabled, content, composer);
    }

    /** A button with a border (onClick, modifier, enabled, shape, colors, border, padding, content). */
    public static final void button(Action onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object border, Object contentPadding, Object content, Composer composer, int changed, int defaults) {
        ComposableUtils.emitButton(onClick, modifier, (defaults & 4) != 0 || enabled, content, composer);
    }

    /** A filled button (onClick, modifier, enabled, shape, colors, elevation, border, padding, content). */
    public static final void button(Action onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object contentPadding, Object content, Composer composer, int changed,
            int defaults) {
        ComposableUtils.emitButton(onClick, modifier, (defaults & 4) != 0 || enabled, content, composer);
    }

    /** An outlined button without a border (onClick, modifier, enabled, shape, colors, padding, content). */
    public static final void outlinedButton(Action onClick, Modifier modifier, boolean enabled, Object shape,
            Object colors, Object contentPadding, Object content, Composer composer, int changed, int defaults) {
        ComposableUtils.emitButton(onClick, modifier, (defaults & 4) != 0 || enabled, content, composer);
    }

    /** An outlined button (onClick, modifier, enabled, shape, colors, border, padding, content). */
    public static final void outlinedButton(Action onClick, Modifier modifier, boolean enabled, Object shape,
            Object colors, Object border, Object contentPadding, Object content, Composer composer, int changed,
            int defaults) {
        ComposableUtils.emitButton(onClick, modifier, (defaults & 4) != 0 || enabled, content, composer);
    }

    /** An outlined button with an elevation (onClick, modifier, enabled, shape, colors, elevation, border, padding, content). */
    public static final void outlinedButton(Action onClick, Modifier modifier, boolean enabled, Object shape,
            Object colors, Object elevation, Object border, Object contentPadding, Object content, Composer composer,
            int changed, int defaults) {
        ComposableUtils.emitButton(onClick, modifier, (defaults & 4) != 0 || enabled, content, composer);
    }

    /** A text button (onClick, modifier, enabled, shape, colors, content). */
    public static final void textButton(Action onClick, Modifier modifier, boolean enabled, Object shape,
            Object colors, Object content, Composer composer, int changed, int defaults) {
        ComposableUtils.emitButton(onClick, modifier, (defaults & 4) != 0 || enabled, content, composer);
    }

    /** A text button (onClick, modifier, enabled, shape, colors, padding, content). */
    public static final void textButton(Action onClick, Modifier modifier, boolean enabled, Object shape,
            Object colors, Object contentPadding, Object content, Composer composer, int changed, int defaults) {
        ComposableUtils.emitButton(onClick, modifier, (defaults & 4) != 0 || enabled, content, composer);
    }

    /** A text button with a border (onClick, modifier, enabled, shape, colors, border, padding, content). */
    public static final void textButton(Action onClick, Modifier modifier, boolean enabled, Object shape,
            Object colors, Object border, Object contentPadding, Object content, Composer composer, int changed,
            int defaults) {
        ComposableUtils.emitButton(onClick, modifier, (defaults & 4) != 0 || enabled, content, composer);
    }

    /** An icon button (onClick, modifier, enabled, colors, interaction source, shape, icon content): a button labelled by the content's texts. */
    public static final void iconButton(Action onClick, Modifier modifier, boolean enabled, Object colors,
            Object interactionSource, Object shape, Object content, Composer composer, int changed, int defaults) {
        ComposableUtils.emitButton(onClick, modifier, (defaults & 4) != 0 || enabled, content, composer);
    }

    /** The composable lambda remembered here under the key (see ComposableUtils.composableLambda). */
    public static final LazyLayoutKey composableLambda(int key, Object block, Composer composer) {
        return ComposableUtils.composableLambda(key, block, composer);
    }

    private static final int KEY_PAGE_ITEM = 0x50616765;

    /**
     * One item of a paged list, as a plain card: the title, then the subtitle and the footer when
     * given, on the selected (primary container) or highlighted (secondary container) colour, else
     * surface variant. The item's callbacks (pager, actions, content, label and icon builders) and
     * its flags other than selected and highlighted are taken but not shown yet: the callers do
     * not tell which control each belongs to.
     */
    public static final void pageItem(int index, PageItem page, ActionFunction2 onPagerFirst, ActionFunction2 onPagerSecond,
            Action onFirst, Action onSecond, Action onThird, Action onFourth, ActionFunction2 contentCallback,
            boolean hasItems, Action onFifth, Action onSixth, Action onKeyState, Action onSeventh, Action onEighth,
            String title, String subtitle, String footer, boolean isSelected, ActionFunction2 labelCallback,
            Function2 iconCallback, Action onNinth, Action onTenth, Action onEleventh, Action onTwelfth,
            boolean enabled, boolean isHighlighted, boolean hasManyExtras, Action onLast, Composer composer,
            int changed) {
        AppColors colors = (AppColors) composer.consume(ColorSchemeKt.LocalAppColors);
        long background = isSelected ? colors.primaryContainer
                : isHighlighted ? colors.secondaryContainer : colors.surfaceVariant;
        ComposableUtils.BoxNode node = ComposableUtils.startElement(composer, KEY_PAGE_ITEM,
                () -> new ComposableUtils.BoxNode(android.widget.LinearLayout.VERTICAL));
        node.modifier = ComposeDefaults.INSTANCE;
        node.background = background;
        node.refresh();
        pageItemText(title, composer);
        if (subtitle != null) {
            pageItemText(subtitle, composer);
        }
        if (footer != null) {
            pageItemText(footer, composer);
        }
        ComposableUtils.endElement(composer);
    }

    private static void pageItemText(String text, Composer composer) {
        TextComposables.Text(text, ComposeDefaults.INSTANCE, ColorUtils.UNSPECIFIED, 0L, null, null, 0L, null, 0L, 1,
                true, 0, 1, null, composer, 0, 0, 0);
    }

    /** Layout constraints packed from the four bounds (see ConstraintValues). */
    public static final long constraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return ConstraintValues.pack(minWidth, maxWidth, minHeight, maxHeight);
    }

    /** A secondary (tonal) button (onClick, modifier, enabled, shape, colors, padding, content). */
    public static final void secondaryButton(Action onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object contentPadding, Object content, Composer composer, int changed, int defaults) {
        ComposableUtils.emitButton(onClick, modifier, (defaults & 4) != 0 || enabled, content, composer);
    }
}
