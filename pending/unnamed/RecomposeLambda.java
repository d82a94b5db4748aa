package unnamed;

/**
 * All three branches render the same content in the same way; the branch value changes nothing in
 * the output.
 */
public final class RecomposeLambda implements Function2 {
    public final int branch;
    public final ContentState content;

    public RecomposeLambda(ContentState contentState, int i) {
        this.branch = i;
        this.content = contentState;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit u = Unit.INSTANCE;
        ContentState contentState = this.content;
        switch (this.branch) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // yq0.g runs only when S returns true for the low flag bits. Otherwise V is called
                // instead.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    yq0.g(contentState, null, null, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    yq0.g(contentState, null, null, composer2, 6);
                } else {
                    composer2.skipToGroupEnd();
                }
                break;
            default:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {
                    yq0.g(contentState, null, null, composer3, 6);
                } else {
                    composer3.skipToGroupEnd();
                }
                break;
        }
        return u;
    }
}
