/*
 * Two composables for a loading spinner. Spinner remembers a ModifierLambda built from the
 * TimestampProvider, rebuilding it only when that argument changed, chains it onto modifier2 and
 * shows SpinnerContent at TOP_CENTER through GroupSender. SpinnerWithPadding gives its modifier a
 * fixed size and draws behind it with the color from SpinnerLocals.COLOR. Both skip their body
 * when nothing changed and register a restart lambda with their arguments.
 */
package unnamed;

public abstract class Spinner {
    /**
     * 50 / 2.4142137 ≈ 20.71, used as the width in SpinnerWithPadding.
     */
    public static final float SpinnerSize =
            25.0F * 2.0F / 2.4142137F;

    public static void Spinner(final TimestampProvider modifier,
                               Modifier modifier2,
                               long color,
                               Composer composer,
                               int i) {
        composer.startRestartGroup(1776202187);
        // Bit flags: 4 if modifier changed, else 2; 32 if modifier2 changed, else 16; 128 is
        // always set. With both changed and i = 0 this gives 164.
        int changed = (composer.changed(modifier) ? 4 : 2) | i
                | (composer.changed(modifier2) ? 32 : 16) | 128;

        // 147 masks bits 0, 1, 4 and 7. The result is 146 only when neither argument changed and
        // bit 0 is clear, for example 2|16|128 with i = 0.
        if (composer.shouldExecute(changed & 1,
                (changed & 147) != 146)) {
            composer.startDefaults();
            int changed3;
            // The caller's color is kept only when bit 0 of i is set and the defaults are still
            // valid; otherwise it is replaced by the packed default below. Either way, -897 clears
            // bits 7 to 9.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                changed3 = changed & -897;
            } else {
                changed3 = changed & -897;
                // NaN-packed default value
                color = 9205357640488583168L;
            }
            composer.endDefaults();

            int _changed = changed3 & 14;
            // True when the two bits for modifier equal 4, meaning it changed, which forces the
            // remembered lambda to be rebuilt.
            boolean z = 4 == _changed;
            Object state = composer.rememberedValue();
            Object empty = ComposerCompanion.EMPTY;
            if (z || state == empty) {
                state = new ModifierLambda(modifier, 3);
                composer.updateRememberedValue(state);
            }
            Modifier modifier1 = ModifierHelper.
                    next(modifier2, false, (ActionFunction2) state);
            GroupSender.showContent(modifier, WindowBoundsMode.TOP_CENTER,
                    ButtonRow.rememberComposableLambda(-1653527038,
                            new SpinnerContent(color, modifier1),
                            composer),
                    composer,
                    _changed | 432);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdate scopeUpdateScope = composer.endRestartGroup();

        if (scopeUpdateScope != null) {
            // The restart lambda captures color after any default replacement above.
            scopeUpdateScope.updateBlock = new SpinnerLambda(modifier, modifier2, color, i);
        }
    }

    public static void SpinnerWithPadding(Modifier modifier,
                                          Composer composer,
                                          int i,
                                          int i2) {
        int compoundKeyHash;
        composer.startRestartGroup(694251107);

        // Bit 0 of i2 means modifier was omitted; its flags are then fixed at 6 and it is replaced
        // with ComposeDefaults.INSTANCE.
        int changed = 1 & i2;
        if (changed != 0) {
            compoundKeyHash = i | 6;

        } else {
            compoundKeyHash = (composer.changed(modifier) ?
                             4 : 2) | i;
        }

        if (composer.shouldExecute(1 & compoundKeyHash,
                (compoundKeyHash & 3)
                        != 2)) {

            if (changed != 0) {
                modifier = ComposeDefaults.INSTANCE;
            }
            // Width is SpinnerSize (about 20.71) and height is 25.
            Modifier modifier2
                    = Modifiers.size(modifier, SpinnerSize, 25.0F);

            long colors
                    = ((ColorValue) composer.consume(SpinnerLocals.COLOR)).value;
            ArrowIconCache.draw(composer,
                    PinField.drawBehind(
                            modifier2, new DrawLambda(0, colors)));
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdate scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // Captures modifier after the default substitution, so an omitted modifier is replayed
            // as ComposeDefaults.INSTANCE.
            scopeUpdateScope.updateBlock =
                    new SpinnerWithPaddingLambda(modifier, i, i2);
        }
    }

}
