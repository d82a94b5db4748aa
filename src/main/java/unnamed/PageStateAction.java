package unnamed;

/**
 * An item's callback that reads the current key ({@code stateKey()}) and hands it, with the item
 * index and the key-state holder, to the pager: {@code pager(index, key, keyState)}.
 */
public final class PageStateAction implements Action {
    public final KeyStateHolder keyState;
    public final Action stateKey;
    public final TriFunction pager;
    public final int index;

    public PageStateAction(KeyStateHolder keyState, Action stateKey, TriFunction pager, int index) {
        this.keyState = keyState;
        this.stateKey = stateKey;
        this.pager = pager;
        this.index = index;
    }

    @Override
    public Object invoke() {
        return pager.invoke(Integer.valueOf(index), stateKey.invoke(), keyState);
    }
}
