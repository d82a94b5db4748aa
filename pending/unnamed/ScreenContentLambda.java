/*
 * Renders one of six composable bodies, chosen by tag, from two stored actions; each call receives
 * a composer object and an Integer flags value. Every branch first passes two values to
 * shouldExecute: the low bit of the flags, and whether the low two bits differ from 2. When
 * shouldExecute returns false, the branch calls skipToGroupEnd instead. Tags 1 to 3 cache a
 * TwoStepAction in the composer's remembered slot and hand it to GroupSender.actionButton, while
 * tags 0, 4 and any other value pass content and wrapped lambdas to ml.b. Each branch returns
 * UnitHolder.a.
 */
package unnamed;

/**
 * Fields are fixed at construction, and tag selects the branch in invoke on every call.
 */
public final class ScreenContentLambda implements Function2 {
    /**
     * Values 0 to 4 pick their own branch; any other value runs the default branch.
     */
    public final int tag;
    public final Action primary;
    public final Action secondary;

    public ScreenContentLambda(Action primary, Action secondary, int tag) {
        this.tag = tag;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * o must be the composer and o2 an Integer; any other type throws ClassCastException at the
     * cast.
     */
    @Override
    public final Object invoke(Object o, Object o2) {
        int tag = this.tag;
        EmptyMarker marker = EmptyMarker.INSTANCE;
        UnitHolder unit = UnitHolder.a;
        Action secondary = this.secondary;
        Action primary = this.primary;
        // z starts false and is set only inside the case that runs, since each call takes exactly
        // one case.
        boolean z = false;
        switch (tag) {
            case 0:
                so1 composer = (so1) o;
                // Example: flags 2 gives shouldExecute the arguments 0 and false, while flags 3
                // gives 1 and true.
                if (composer.shouldExecute(((Integer) o2).intValue() & 1, (((Integer) o2).intValue() & 3) != 2)) {
                    ml.b(LaunchWrapper.firstContent, null, ComposableUtils.composableLambda(-958433268, new LabelLambda(primary, 11, (byte) 0), composer), ComposableUtils.composableLambda(-1818383037, new IconLambda(2, secondary), composer), 0.0f, null, null, composer, 3462, 242);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                so1 composer2 = (so1) o;
                if ((((Integer) o2).intValue() & 3) != 2) {
                    z = true;
                }
                if (composer2.shouldExecute(1 & ((Integer) o2).intValue(), z)) {
                    // The non-short-circuit | calls changed on both actions every time, so the
                    // second check is not skipped when the first already reports a change.
                    boolean f = composer2.changed(primary) | composer2.changed(secondary);
                    Object P = composer2.rememberedValue();
                    // The cached TwoStepAction is rebuilt when either action changed or the slot
                    // still holds EmptyMarker.INSTANCE, so the first pass always creates one;
                    // otherwise the stored instance is reused.
                    if (f || P == marker) {
                        P = new TwoStepAction(primary, secondary, 3);
                        composer2.updateRememberedValue(P);
                    }
                    GroupSender.actionButton((Action) P, null, false, null, null, TapsignerHelpers.firstButtonContent, composer2, 1572864, 62);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                so1 composer3 = (so1) o;
                if ((((Integer) o2).intValue() & 3) != 2) {
                    z = true;
                }
                if (composer3.shouldExecute(((Integer) o2).intValue() & 1, z)) {
                    boolean f2 = composer3.changed(primary) | composer3.changed(secondary);
                    Object P2 = composer3.rememberedValue();
                    if (f2 || P2 == marker) {
                        // Same caching as tag 1; only the TwoStepAction tag (5) and the button
                        // content differ.
                        P2 = new TwoStepAction(primary, secondary, 5);
                        composer3.updateRememberedValue(P2);
                    }
                    GroupSender.actionButton((Action) P2, null, false, null, null, GroupSender.buttonContent, composer3, 1572864, 62);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                so1 composer4 = (so1) o;
                if ((((Integer) o2).intValue() & 3) != 2) {
                    z = true;
                }
                if (composer4.shouldExecute(1 & ((Integer) o2).intValue(), z)) {
                    boolean f3 = composer4.changed(primary) | composer4.changed(secondary);
                    Object P3 = composer4.rememberedValue();
                    if (f3 || P3 == marker) {
                        // Same caching again, with TwoStepAction tag 15 and the second Tapsigner
                        // button content.
                        P3 = new TwoStepAction(primary, secondary, 15);
                        composer4.updateRememberedValue(P3);
                    }
                    GroupSender.actionButton((Action) P3, null, false, null, null, TapsignerHelpers.secondButtonContent, composer4, 1572864, 62);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 4:
                so1 composer5 = (so1) o;
                // The ternary yields true when the low two bits are not 2 and otherwise z, which
                // is still false here, so the test matches the other branches.
                if (composer5.shouldExecute(((Integer) o2).intValue() & 1, (((Integer) o2).intValue() & 3) != 2 ? true : z)) {
                    ml.b(NetworkKindMapper.content, null, null, ComposableUtils.composableLambda(-1577030502, new ActionLambda(primary, secondary, 2), composer5), 0.0f, null, null, composer5, 3078, 246);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            default:
                so1 composer6 = (so1) o;
                if ((((Integer) o2).intValue() & 3) != 2) {
                    z = true;
                }
                if (composer6.shouldExecute(((Integer) o2).intValue() & 1, z)) {
                    // Same call shape as tag 0, but with the second content, a TitleLambda over
                    // primary and an IconLambda over secondary.
                    ml.b(LaunchWrapper.secondContent, null, ComposableUtils.composableLambda(-244882528, new TitleLambda(primary, 27, (byte) 0), composer6), ComposableUtils.composableLambda(-1211139433, new IconLambda(7, secondary), composer6), 0.0f, null, null, composer6, 3462, 242);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
        }
    }
}
