/*
 * Checks, when invoked, that the layout node's paragraph has been set. It returns Unit if so and
 * raises an illegal-state error otherwise. Both values of kind run the identical test, so kind
 * does not change the outcome.
 */
package unnamed;

public final class FontResolutionCheck implements Action {
    public final int kind;
    public final TextLayoutNode fontState;

    public FontResolutionCheck(TextLayoutNode node, int i) {
        this.kind = i;
        this.fontState = node;
    }

    @Override // unnamed.Action
    public final Object invoke() {
        int i = this.kind;
        TextLayoutNode node = this.fontState;
        // Case 0 and every other kind take the same null check on node.paragraph.
        switch (i) {
            case 0:
                Object obj = node.paragraph;
                if (obj != null) {
                    return Unit.INSTANCE;
                }
                ErrorHelper.throwIllegalState("Font resolution state is not set.");
                Dimension.unreachable();
                return null;
            default:
                Object obj2 = node.paragraph;
                if (obj2 != null) {
                    return Unit.INSTANCE;
                }
                ErrorHelper.throwIllegalState("Font resolution state is not set.");
                Dimension.unreachable();
                return null;
        }
    }
}
