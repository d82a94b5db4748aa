package unnamed;

/**
 * The import hint of a signer card by device (SignerKeyPanel): 1 to 3 the Coldcards, 4
 * SeedSigner, 5 to 9 the other QR and file signers (and an unnamed device), 10 Jade, 11
 * TAPSIGNER.
 */
public abstract class SignerHintSwitchMap {
    public static final int[] $SwitchMap$unnamed$DeviceInfo;

    static {
        int[] map = new int[DeviceInfo.values().length];
        map[DeviceInfo.COLDCARD_Q.ordinal()] = 1;
        map[DeviceInfo.COLDCARD_MK4.ordinal()] = 2;
        map[DeviceInfo.COLDCARD_MK5.ordinal()] = 3;
        map[DeviceInfo.SEEDSIGNER.ordinal()] = 4;
        map[DeviceInfo.KEYSTONE.ordinal()] = 5;
        map[DeviceInfo.ONEKEY_PRO.ordinal()] = 6;
        map[DeviceInfo.KRUX.ordinal()] = 7;
        map[DeviceInfo.SPECTER_DIY.ordinal()] = 8;
        map[DeviceInfo.PASSPORT.ordinal()] = 9;
        map[DeviceInfo.DEFAULT.ordinal()] = 9;
        map[DeviceInfo.JADE.ordinal()] = 10;
        map[DeviceInfo.TAPSIGNER.ordinal()] = 11;
        $SwitchMap$unnamed$DeviceInfo = map;
    }
}
