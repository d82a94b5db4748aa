/*
 * Builds at class load a table sized to the number of FailureKind constants, holding 1 at index 0,
 * 2 at index 1 and 0 elsewhere.
 */
package unnamed;

public abstract class EnumSwitchMap {
    public static final int[] $SwitchMap$unnamed$FailureKind;

    static {
        int[] iArr = new int[FailureKind.values().length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[1] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$unnamed$FailureKind = iArr;
    }
}
