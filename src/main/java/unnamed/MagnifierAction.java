/*
 * A single callback class whose variant picks the job. Variants 0 and 2 take an Action and build a
 * magnifier modifier. Each wires in a fresh MagnifierAction of variant 1 or 3 that shares the same
 * density and position state. Case 1 and the default branch handle those variants: they turn each
 * position event into whole pixels and store it as a packed offset in that shared state. The
 * modifier built here therefore feeds positions back into the state the caller holds.
 */
package unnamed;

import android.os.Build;

public final class MagnifierAction implements ActionFunction2 {
    public final Density $magnifierState;
    public final MutableState2 $positionState;
    public final int variant;

    public MagnifierAction(Density density, MutableState2 mutableState2, int i) {
        this.variant = i;
        this.$magnifierState = density;
        this.$positionState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        Modifier gn = null;
        int i = this.variant;
        Density density = this.$magnifierState;
        MagnifierOptions magnifierOptions = MagnifierOptionsDefaults.DEFAULT;
        MutableState2 mutableState2 = this.$positionState;
        Api28MagnifierOptions magnifierOptions2 = Api28MagnifierOptions.INSTANCE;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0: {
                Action action = (Action) obj;
                MagnifierLambda kl1 = new MagnifierLambda(4, action);
                // Variant 1 is this magnifier's position callback and writes into the same
                // mutableState2, so position updates reach whoever reads that state.
                MagnifierAction magnifierAction = new MagnifierAction(density, mutableState2, 1);
                // Without magnifier support the error helper runs instead, and gn stays null if it
                // returns.
                if (MagnifierCompat.isSupported()) {
                    // API level 28 exactly gets its own option set; every other supported level
                    // uses the default options.
                    gn = MagnifierCompat.create(kl1, magnifierAction, Build.VERSION.SDK_INT == 28 ? magnifierOptions2 : magnifierOptions);
                } else {
                    CoroutineErrors.throwIllegalState("Magnifier is only supported on API level 28 and higher.");
                }
                return gn;
            }
            case 1: {
                PositionEvent positionEvent = (PositionEvent) obj;
                int x = density.roundToPx(PositionEvent.unpackX(positionEvent.packedValue));
                // Packs x into the high 32 bits and y into the low 32. Masking y stops a negative
                // y from spilling sign bits over x. Example: x = 12, y = 7 gives (12 << 32) | 7.
                long packed = density.roundToPx(PositionEvent.unpackY(positionEvent.packedValue)) & 4294967295L | (long) x << 32;
                mutableState2.setValue(new PackedOffset(packed));
                return unit;
            }
            case 2: {
                Action action2 = (Action) obj;
                MagnifierLambda kl12 = new MagnifierLambda(7, action2);
                MagnifierAction magnifierAction2 = new MagnifierAction(density, mutableState2, 3);
                if (MagnifierCompat.isSupported()) {
                    gn = MagnifierCompat.create(kl12, magnifierAction2, Build.VERSION.SDK_INT == 28 ? magnifierOptions2 : magnifierOptions);
                } else {
                    CoroutineErrors.throwIllegalState("Magnifier is only supported on API level 28 and higher.");
                }
                return gn;
            }
            default: {
                // Covers variant 3 and any other value, with the same pixel rounding and packing
                // as case 1.
                PositionEvent positionEvent2 = (PositionEvent) obj;
                int x2 = density.roundToPx(PositionEvent.unpackX(positionEvent2.packedValue));
                long packed2 = density.roundToPx(PositionEvent.unpackY(positionEvent2.packedValue)) & 4294967295L | (long) x2 << 32;
                mutableState2.setValue(new PackedOffset(packed2));
                return unit;
            }
        }
    }
}
