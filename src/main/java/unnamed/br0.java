package unnamed;

/** Layout node and group steps under the short names the generated composables use. */
public final class br0 {
    private br0() {
    }

    /** Sets the open node's composite key hash, then runs reconcile (LayoutBlocks.setKeyHash). */
    public static void t(int key, Composer composer, NodeSetter setKeyHash, Composer composer2, NodeSetter reconcile) {
        LayoutBlocks.setKeyHash(key, composer, setKeyHash, composer2, reconcile);
    }

    /** A spacer of height dp below, then the end of the open group (LayoutBlocks.spacerThenEndNode). */
    public static void w(Modifier modifier, float height, Composer composer, boolean isNode) {
        LayoutBlocks.spacerThenEndNode(modifier, height, composer, isNode);
    }

    /** The end of the open group (a node group when isNode), then a spacer of height dp. */
    public static void v(Composer composer, boolean isNode, Modifier modifier, float height, Composer composer2) {
        composer.end(isNode);
        HexUtils.spacer(composer2, Modifiers.height(modifier, height));
    }

    /** A spacer of height dp, then the state's value. */
    public static Object i(Modifier modifier, float height, Composer composer, LongStateValue state) {
        HexUtils.spacer(composer, Modifiers.height(modifier, height));
        return state.getValue();
    }
}
