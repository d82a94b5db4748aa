/*
 * Builds, once when the class loads, a lookup from a DeviceType ordinal to a small integer label,
 * so callers can index DEVICE_TYPE_SWITCH_MAP with ordinal() and branch on the label. Eleven named
 * constants get the labels 1 to 11 in the order they are assigned. Any other ordinal reads 0.
 */
package unnamed;

/**
 * Switch table mapping {@link DeviceType} ordinals to case labels.
 */
public abstract class DeviceTypeOrdinalMap {
    /**
     * Indexed by DeviceType.ordinal(). It holds the label given below, or 0 when no label was
     * assigned.
     */
    public static final int[] DEVICE_TYPE_SWITCH_MAP;

    static {
        int[] kindTable = new int[TransferKind.values().length];
        try {
            kindTable[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            kindTable[1] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            kindTable[2] = 3;
        } catch (NoSuchFieldError ignored) {}
        // Sized by values().length, so every ordinal of the running enum is a valid index.
        int[] table = new int[DeviceType.values().length];
        // Each write sits in its own try, so a NoSuchFieldError for one absent constant leaves
        // only that slot at 0 and the following constants still get their labels.
        try {
            table[DeviceType.COLDCARD_Q.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            table[DeviceType.SIGNER_MODEL_2.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            table[DeviceType.SIGNER_MODEL_3.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            table[DeviceType.SIGNER_MODEL_4.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            table[DeviceType.KEYSTONE.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            table[DeviceType.SIGNER_MODEL_6.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            table[DeviceType.KRUX.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            table[DeviceType.SPECTER_DIY.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {}
        try {
            table[DeviceType.FOUNDATION_PASSPORT.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {}
        try {
            table[DeviceType.SIGNER_MODEL_10.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {}
        try {
            table[DeviceType.SIGNER_MODEL_11.ordinal()] = 11;
        } catch (NoSuchFieldError ignored) {}
        // The field is assigned only after every slot has been filled.
        DEVICE_TYPE_SWITCH_MAP = table;
    }
}
