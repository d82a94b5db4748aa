package unnamed;

/** Node and spacing steps of the generated composables under the short holder name. */
public final class br0 {
    private br0() {
    }

    /** A spacer of height dp, then the state's value. */
    public static Object i(Modifier modifier, float height, Composer composer, LongStateValue state) {
        HexUtils.spacer(composer, Modifiers.height(modifier, height));
        return state.getValue();
    }

    /** Sets the node's compound key hash, then runs the reconciling step on the node. */
    public static void t(int keyHash, Composer composer, NodeSetter setKeyHash, Composer nodeComposer, NodeSetter reconcile) {
        m94.i(setKeyHash, composer, Integer.valueOf(keyHash));
        m94.h(nodeComposer, reconcile);
    }
}
