package unnamed;

import java.util.List;
import java.util.Map;

/**
 * Holds every argument needed to build the paged list content. When invoked with a ListScope, it
 * registers one item per child. Built with an owner and a kind instead, it is a composable of the
 * composer and the changed flags: kind 0 is MainActivity's root content (the owner is the
 * activity), see AppRootContent.
 */
public final class ContentLambda implements ActionFunction2, Function2 {
    /** The composable kind (0: the activity's root content), or -1 for the paged list content. */
    public int kind = -1;
    /** What a composable kind composes for (kind 0: the MainActivity). */
    public Object owner;

    public final List children;
    public final Action onDone;
    public final ActionFunction2 onEighth;
    public final ActionFunction2 onEleventh;
    public final TriFunction layout;
    public final ActionFunction2 onSeventh;
    public final Action onTenth;
    public final ActionFunction2 onNinth;
    public final Function2 compose;
    public final Function2 measure;
    public final boolean flag;
    public final Integer index;

    /**
     * The parameter order differs from the field declaration order, so callers must pass arguments
     * in this order and not in field order.
     */
    public ContentLambda(List children, TriFunction arrange, ActionFunction2 onStart, ActionFunction2 onEnd, ActionFunction2 onFirst, ActionFunction2 onSecond, Function2 measure, List measurables, ActionFunction2 onThird, ActionFunction2 onFourth, KeyStateHolder pageConfig, Action onDone, ActionFunction2 onFifth, ActionFunction2 onSixth, Map mapA, Map mapB, Map mapC, Integer limit, Function2 compose, TriFunction layout, ActionFunction2 onSeventh, ActionFunction2 onEighth, ActionFunction2 onNinth, Action onTenth, boolean flag, Integer index, ActionFunction2 onEleventh) {
        this.children = children;
        this.arrange = arrange;
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.measure = measure;
        this.measurables = measurables;
        this.onThird = onThird;
        this.onFourth = onFourth;
        this.pageConfig = pageConfig;
        this.onDone = onDone;
        this.onFifth = onFifth;
        this.onSixth = onSixth;
        this.mapA = mapA;
        this.mapB = mapB;
        this.mapC = mapC;
        this.limit = limit;
        this.compose = compose;
        this.layout = layout;
        this.onSeventh = onSeventh;
        this.onEighth = onEighth;
        this.onNinth = onNinth;
        this.onTenth = onTenth;
        this.flag = flag;
        this.index = index;
        this.onEleventh = onEleventh;
    }

    /** A composable of the kind, for the owner. */
    public ContentLambda(Object owner, int kind) {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null);
        this.owner = owner;
        this.kind = kind;
    }

    /** Composes the kind (the composer and the changed flags). */
    @Override // unnamed.Function2
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0:
                AppRootContent.render((net.tordario.wallet.ui.MainActivity) owner, (Composer) composer, ((Integer) changed).intValue());
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ContentLambda kind " + kind + " is not a composable");
        }
    }

    public final TriFunction arrange;
    public final ActionFunction2 onFifth;
    public final ActionFunction2 onFirst;
    public final ActionFunction2 onFourth;
    public final ActionFunction2 onSecond;
    public final ActionFunction2 onStart;
    public final ActionFunction2 onThird;
    public final ActionFunction2 onSixth;
    public final ActionFunction2 onEnd;
    public final List measurables;
    public final Integer limit;
    public final Map mapA;
    public final Map mapB;
    public final Map mapC;
    public final KeyStateHolder pageConfig;

    @Override // unnamed.ActionFunction2
    public final Object invoke(Object obj) {
        // Any argument other than a ListScope fails here with a ClassCastException.
        LazyListContent scope = (LazyListContent) obj;
        List list = this.children;
        // The item count is taken once, from the same list that the provider and content both use.
        int size = list.size();
        ItemProvider itemProvider = new ItemProvider(2, list);
        // The children list is passed twice. Argument positions must match the PagedContent
        // constructor exactly, because many neighbors share a type and a swap would still compile.
        PagedContent content = new PagedContent(this.children, this.arrange, this.onStart, this.onEnd, this.onFirst, this.onSecond, this.measure, this.measurables, this.onThird, this.onFourth, this.pageConfig, this.onDone, this.onFifth, this.onSixth, this.mapA, this.mapB, this.mapC, this.limit, this.compose, this.layout, this.onSeventh, this.onEighth, this.onNinth, this.onTenth, this.flag, this.index, this.children, this.onEleventh);
        // The integer is a fixed group key, and the content is passed with the flag true.
        scope.items(size, null, itemProvider, new LazyLayoutKey(2039820996, content, true));
        return Unit.INSTANCE;
    }
}
