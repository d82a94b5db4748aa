package unnamed;

/**
 * A state's update, chosen by kind: 6 sets the dropdown's expanded state (a Boolean), 1 is the grid
 * screen's content (a lazy grid's content: one button per item of its ItemGridState, each showing
 * the item).
 */
public final class StateUpdateLambda implements ActionFunction2 {
    public final LongStateValue state;
    public final int kind;

    public StateUpdateLambda(LongStateValue state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 6) {
            ((ValueState) state).setValue(value);
            return Unit.INSTANCE;
        }
        java.util.List items = ((ItemGridState) state.getValue()).items;
        ((LazyListContent) value).items(items.size(), null, null, (Lambda4) (scope, index, c, flags) -> {
            TextComposables.Text(String.valueOf(items.get((Integer) index)), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, (Composer) c, 0, 0, 262142);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
