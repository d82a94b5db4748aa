/*
 * Defers a StepTwoCard call as a value. The constructor fixes every argument in a final field, and
 * each invoke casts its first argument to the Composer, computes change flags and forwards all
 * fields plus the composer and flags. Because nothing is mutated after construction, repeated
 * invocations pass identical arguments, and the only inputs that vary between calls are the
 * Composer and, in principle, the ignored Integer.
 */
package unnamed;

import java.util.List;
import java.util.Map;

/**
 * Holds every argument for one ButtonRow.StepTwoCard call, so it can run later as a two-argument
 * composable lambda taking a Composer and an Integer.
 */
public final class FormScreenContent implements Function2 {
    /**
     * Fields are declared in the same order as the constructor parameters and the StepTwoCard
     * arguments, which keeps the three lists easy to check against each other.
     */
    public final List items;
    public final TriFunction itemKeys;
    public final ActionFunction2 onItemClick;
    public final ActionFunction2 onItemLongClick;
    public final ActionFunction2 onDismiss;
    public final ActionFunction2 onConfirm;
    public final Function2 header;
    public final ActionFunction2 footer;
    public final List actions;
    public final ActionFunction2 leadingIcon;
    public final ActionFunction2 trailingIcon;
    public final ActionFunction2 onValueChange;
    public final ActionFunction2 onFocusChange;
    public final Action colorProvider;
    public final Map labels;
    public final Map tags;
    public final Map extras;
    public final Integer badgeCount;
    public final Function2 titleContent;
    public final TriFunction subtitleKeys;
    public final ActionFunction2 onRefresh;
    public final ActionFunction2 onSwipe;
    public final ActionFunction2 onScroll;
    public final Action sizeProvider;
    public final Action offsetProvider;
    public final Action alphaProvider;
    public final boolean enabled;
    public final Integer maxCount;
    public final Modifier modifierState;

    /**
     * Each parameter is stored positionally into the field of the same rank.
     */
    public FormScreenContent(List list, TriFunction triFunction, ActionFunction2 actionFunction2, ActionFunction2 actionFunction22, ActionFunction2 actionFunction23, ActionFunction2 actionFunction24, Function2 function2, ActionFunction2 actionFunction25, List list2, ActionFunction2 actionFunction26, ActionFunction2 actionFunction27, ActionFunction2 actionFunction28, ActionFunction2 actionFunction29, Action action, Map map, Map map2, Map map3, Integer num, Function2 function22, TriFunction triFunction2, ActionFunction2 actionFunction210, ActionFunction2 actionFunction211, ActionFunction2 actionFunction212, Action action2, Action action3, Action action4, boolean z, Integer num2, Modifier modifier, int i) {
        this.items = list;
        this.itemKeys = triFunction;
        this.onItemClick = actionFunction2;
        this.onItemLongClick = actionFunction22;
        this.onDismiss = actionFunction23;
        this.onConfirm = actionFunction24;
        this.header = function2;
        this.footer = actionFunction25;
        this.actions = list2;
        this.leadingIcon = actionFunction26;
        this.trailingIcon = actionFunction27;
        this.onValueChange = actionFunction28;
        this.onFocusChange = actionFunction29;
        this.colorProvider = action;
        this.labels = map;
        this.tags = map2;
        this.extras = map3;
        this.badgeCount = num;
        this.titleContent = function22;
        this.subtitleKeys = triFunction2;
        this.onRefresh = actionFunction210;
        this.onSwipe = actionFunction211;
        this.onScroll = actionFunction212;
        this.sizeProvider = action2;
        this.offsetProvider = action3;
        this.alphaProvider = action4;
        this.enabled = z;
        this.maxCount = num2;
        this.modifierState = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a Composer fails here with ClassCastException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags always come from updateChangedFlags(1), so every invocation passes the same
        // value whatever the caller supplied.
        int flags = ComposeFlags.updateChangedFlags(1);
        // Arguments must stay in StepTwoCard's parameter order. Many share a type such as
        // ActionFunction2, so a swap still compiles and silently wires the wrong callback.
        ButtonRow.StepTwoCard(this.items, this.itemKeys, this.onItemClick, this.onItemLongClick, this.onDismiss, this.onConfirm, this.header, this.footer, this.actions, this.leadingIcon, this.trailingIcon, this.onValueChange, this.onFocusChange, this.colorProvider, this.labels, this.tags, this.extras, this.badgeCount, this.titleContent, this.subtitleKeys, this.onRefresh, this.onSwipe, this.onScroll, this.sizeProvider, this.offsetProvider, this.alphaProvider, this.enabled, this.maxCount, this.modifierState, composer, flags);
        // The call's effect is the composition itself; the caller only receives Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
