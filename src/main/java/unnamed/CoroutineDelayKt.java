package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

/** Static helpers from several merged files. */
public final class CoroutineDelayKt {
    private CoroutineDelayKt() {
    }

    /** Elements of {@code first} followed by those of {@code other}, in order, without repeats. */
    public static <T> LinkedHashSet<T> union(Set<? extends T> first, Iterable<? extends T> other) {
        LinkedHashSet<T> result = new LinkedHashSet<>(first);
        if (other instanceof Collection) {
            result.addAll((Collection<? extends T>) other);
        } else {
            for (T item : other) {
                result.add(item);
            }
        }
        return result;
    }

    /** Whether the text has a span of the type anywhere. */
    public static boolean hasSpan(android.text.Spanned text, Class<?> type) {
        return text.nextSpanTransition(-1, text.length(), type) != text.length();
    }

    /** The Java class that a class reference stands for. */
    public static Class toJavaClass(ClassReference reference) {
        return reference.getJavaClass();
    }

    /**
     * Draws outline in color on scope: its bounds as a filled rectangle when scope is a
     * PaintScope (drawing is otherwise plain).
     */
    public static void drawOutline(Density scope, ShapePath outline, long color) {
        if (scope instanceof PaintScope) {
            long offset = (long) Float.floatToRawIntBits(outline.left) << 32 | Float.floatToRawIntBits(outline.top) & 0xffffffffL;
            long size = (long) Float.floatToRawIntBits(outline.width()) << 32 | Float.floatToRawIntBits(outline.height()) & 0xffffffffL;
            ((PaintScope) scope).drawRectangle(color, offset, size, 0L, DefaultStroke.INSTANCE);
        }
    }

    /**
     * The Electrum server settings (route settings/electrum): see CallbackScreens.ElectrumScreen.
     */
    public static void Screen(Action onBack, CloseableViewModel viewModel, Composer composer, int changed) {
        CallbackScreens.ElectrumScreen(onBack, viewModel, composer, changed);
    }
}
