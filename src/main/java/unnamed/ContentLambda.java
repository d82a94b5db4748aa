package unnamed;

import java.util.List;
import java.util.Map;

/**
 * Holds every argument needed to build the paged list content. When invoked with a ListScope, it
 * registers one item per child.
 */
public final class ContentLambda implements ActionFunction2 {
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
