package unnamed;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

/**
 * Kotlin-style helpers: close entries (an object paired with the action that releases it), the
 * index checks of read-only lists, and adding a suppressed exception. Open so that a holder of
 * further static helpers (such as WalletRoutes) can extend it.
 */
public class DescriptorKeyFactory {
    protected DescriptorKeyFactory() {
    }

    /**
     * A close entry: {@code obj} paired with an action that, when run (by
     * {@link KeyValuePair#b()}), calls {@code close} on {@code obj} and gives its result; null when
     * obj is null (nothing to close), so a list of entries can hold objects not yet made.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static <T> KeyValuePair create(@Nullable T obj, Function1<? super T, ?> close) {
        if (obj == null) {
            return null;
        }
        Function1 closer = close;
        Action action = () -> closer.invoke(obj);
        return new KeyValuePair(obj, action);
    }

    /**
     * Checks that index is a valid element index (0 to size - 1); IndexOutOfBoundsException
     * "index: i, size: n" when not.
     */
    public static void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    /**
     * Checks that index is a valid position (0 to size, the end included);
     * IndexOutOfBoundsException "index: i, size: n" when not.
     */
    public static void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    /**
     * Checks a range of positions: IndexOutOfBoundsException when fromIndex is negative or
     * toIndex past size, IllegalArgumentException when fromIndex > toIndex.
     */
    public static void checkPositionIndexes(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
    }

    /** Adds exception to failure's suppressed exceptions, unless both are the same throwable. */
    public static void addSuppressed(Throwable failure, Throwable exception) {
        if (failure != exception) {
            failure.addSuppressed(exception);
        }
    }

    private static final int KEY_SCAFFOLD = 0x53636166;

    /**
     * A screen frame, shown as a plain vertical layout (DESIGN.md): the top bar, then the content
     * (invoked with zero inner padding, a PaddingSpec), then the bottom bar, on the container
     * colour (the theme's background unless bit 64 of defaults is clear). Each slot is a
     * composable of the composer and flags, or null; the snackbar host, floating action button,
     * its position, the content colour and the window insets are not shown.
     */
    public static void scaffold(Modifier modifier, Object topBar, Object bottomBar, Object snackbarHost,
            Object floatingActionButton, int fabPosition, long containerColor, long contentColor,
            Object contentWindowInsets, Object content, Composer composer, int changed, int defaults) {
        AppColors colors = (AppColors) composer.consume(ColorSchemeKt.LocalAppColors);
        ComposableUtils.BoxNode node = ComposableUtils.startElement(composer, KEY_SCAFFOLD,
                () -> new ComposableUtils.BoxNode(android.widget.LinearLayout.VERTICAL));
        node.modifier = Modifiers.fillMaxSize((defaults & 1) != 0 || modifier == null ? ComposeDefaults.INSTANCE : modifier);
        node.background = (defaults & 64) != 0 ? colors.background : containerColor;
        node.refresh();
        ComposableUtils.invoke(topBar, composer);
        ComposableUtils.invokeScoped(content, new PaddingSpec(0.0F), composer);
        ComposableUtils.invoke(bottomBar, composer);
        ComposableUtils.endElement(composer);
    }

    /**
     * The screen of a view model with an action and three callbacks that WalletContentLambda kind 0
     * recomposes. The first commit does not hold its body (nothing builds that kind), so calling it
     * fails with IllegalStateException.
     */
    public static void render(ActionFunction2 action, Action first, Action second, Action third,
            CloseableViewModel viewModel, Composer composer, int changed) {
        throw new IllegalStateException("DescriptorKeyFactory.render has no body in this build");
    }
}
