/*
 * Fills the static table $SwitchMap$unnamed$u43 once, when the class is initialized. The table is
 * indexed by ImportSource ordinal: ordinal 11 gives 1, ordinal 12 gives 2, and every other ordinal
 * gives 0. The array is sized to ImportSource.values().length.
 */
package unnamed;

public abstract class ImportSwitchMaps {
    public static final int[] $SwitchMap$unnamed$u43;

    static {
        int[] is = new int[ImportSource.values().length];
        // Each assignment is wrapped so that a NoSuchFieldError leaves that entry at 0 instead of
        // failing class initialization.
        try {
            is[11] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[12] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$u43 = is;
        int[] is1 = new int[NfcMode.values().length];
        try {
            is1[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is1[0] = 3;
        } catch (NoSuchFieldError e) {}
        int[] is2 = new int[DeviceInfo.values().length];
        try {
            is2[DeviceInfo.SEEDSIGNER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is2[DeviceInfo.KRUX.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is2[DeviceInfo.SPECTER_DIY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
