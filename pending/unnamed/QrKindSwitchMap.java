/*
 * Builds a lookup table, sized to the number of QrKind constants, that maps ordinal positions to
 * switch case numbers: position 1 maps to 1, position 2 to 2, and position 0 to 3.
 */
package unnamed;

public abstract class QrKindSwitchMap {
    public static final int[] $SwitchMap$unnamed$QrKind;

    static {
        final int[] iArr = new int[QrKind.values().length];
        try {
            iArr[1] = 1;
        }
        catch (final NoSuchFieldError unused) {
        }
        try {
            iArr[2] = 2;
        }
        catch (final NoSuchFieldError unused2) {
        }
        try {
            iArr[0] = 3;
        }
        catch (final NoSuchFieldError unused3) {
        }
        $SwitchMap$unnamed$QrKind = iArr;
    }
}
