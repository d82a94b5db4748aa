/*
 * Composable body that renders a top app bar through TopAppBar.b. It keeps nine captured values
 * and forwards them without reading them: titleState goes into a TitleContent lambda, and the
 * three actions, amountState, the other three actions and feeState go into an NfcStatusLambda.
 * Both lambdas are wrapped with ComposableUtils.composableLambda under fixed keys before being
 * passed on.
 */
package unnamed;

public final class ActionBarContent
        implements Function2 {
    public final MutableState2 titleState;
    public final Action onSend;
    public final Action onReceive;
    public final Action onCancel;
    public final MutableState2 amountState;
    public final Action onCopy;
    public final Action onShare;
    public final Action onScan;
    public final MutableState2 feeState;

    public ActionBarContent(MutableState2 titleState, Action onSend, Action onReceive, Action onCancel,
                            MutableState2 amountState, Action onCopy, Action onShare, Action onScan,
                            MutableState2 feeState) {
        this.titleState = titleState;
        this.onSend = onSend;
        this.onReceive = onReceive;
        this.onCancel = onCancel;
        this.amountState = amountState;
        this.onCopy = onCopy;
        this.onShare = onShare;
        this.onScan = onScan;
        this.feeState = feeState;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        // n carries the composer's change flags; shouldExecute receives bit 0 and whether the low
        // two bits differ from 2.
        int n = (Integer) object2;
        // The same skip rule as the other composable bodies: when composer.inserting returns false, only
        // composer.skipToGroupEnd() runs.
        if (composer.shouldExecute(n & 1, (n & 3) != 2)) {
            // The two ints at the end of the call are fixed arguments passed with the composer;
            // nothing is read from state here, so only the lambdas see the captured values.
            TopAppBar.b(ComposableUtils.composableLambda(-1909859851, new TitleContent(this.titleState, 14), composer), null, null,
                    ComposableUtils.composableLambda(-887020384, new NfcStatusLambda(this.onSend, this.onReceive, this.onCancel,
                            this.amountState, this.onCopy, this.onShare, this.onScan, this.feeState), composer),
                    0.0f, null, null, composer, 3078, 246);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
