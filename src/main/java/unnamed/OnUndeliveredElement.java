package unnamed;

/** Channel helpers under their short holder name. */
public final class OnUndeliveredElement {
    private OnUndeliveredElement() {
    }

    /** Calls onUndeliveredElement (when there is one) with the element a channel couldn't deliver in context. */
    public static void k(kotlin.jvm.functions.Function1 onUndeliveredElement, Object element, kotlin.coroutines.CoroutineContext context) {
        if (onUndeliveredElement != null) {
            onUndeliveredElement.invoke(element);
        }
    }
}
