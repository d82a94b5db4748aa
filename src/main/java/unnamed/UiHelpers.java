package unnamed;

/** Dialog helpers of the signing screens. */
public final class UiHelpers {
    private UiHelpers() {
    }

    /**
     * The hw_psbt screen's result dialog: says the device's signature was added, with "Done"
     * (onConfirm, given true) and "Close" (onDismiss). The modifier and the title are not taken
     * (bits 4 and 8 of defaults mark them defaulted).
     */
    public static void confirmDialog(ActionFunction2 onConfirm, Action onDismiss, Modifier modifier, Object title,
            Composer composer, int changed, int defaults) {
        kotlin.jvm.functions.Function2<Object, Object, Object> titleSlot = (c, f) -> {
            TextComposables.Text(title instanceof String ? (String) title : "Signature added", null, 0L, 0L, null, null,
                    0L, null, 0L, 0, false, 0, 0,
                    ((AppTypography) ((Composer) c).consume(ThemeKey.TYPOGRAPHY)).titleLarge, (Composer) c, 0, 0, 131070);
            return UnitValue.INSTANCE;
        };
        kotlin.jvm.functions.Function2<Object, Object, Object> text = (c, f) -> {
            TextComposables.Text("The signed PSBT from the device was added to the transaction.", null, 0L, 0L, null,
                    null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0, 131070);
            return UnitValue.INSTANCE;
        };
        kotlin.jvm.functions.Function2<Object, Object, Object> confirm = (c, f) -> {
            ComposableUtils.button(() -> onConfirm.invoke(Boolean.TRUE), null, true, null, null, null, null, null,
                    (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, c2, f2) -> {
                        TextComposables.Text("Done", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                (Composer) c2, 0, 0, 131070);
                        return UnitValue.INSTANCE;
                    }, (Composer) c, 0, 0);
            return UnitValue.INSTANCE;
        };
        kotlin.jvm.functions.Function2<Object, Object, Object> dismiss = (c, f) -> {
            ComposableUtils.textButton(onDismiss, null, true, null, null, null,
                    (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, c2, f2) -> {
                        TextComposables.Text("Close", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                (Composer) c2, 0, 0, 131070);
                        return UnitValue.INSTANCE;
                    }, (Composer) c, 0, 0);
            return UnitValue.INSTANCE;
        };
        CoroutineLaunch.launch(onDismiss, confirm, (defaults & 4) != 0 ? null : modifier, dismiss, titleSlot, text, null,
                0L, 0L, 0L, 0L, null, composer, 0, 0);
    }

    /**
     * Starts reading an NFC tag in reader mode: each tag tapped goes to callback (on the NFC
     * thread). Without an enabled adapter or an activity only error is set; otherwise error is
     * cleared, status asks for the tag and scanning turns true. skipNdefCheck skips the NDEF
     * check of each tag.
     */
    public static void startNfcReader(android.app.Activity activity, android.nfc.NfcAdapter adapter,
            android.nfc.NfcAdapter.ReaderCallback callback, MutableValueState error, MutableValueState status,
            MutableValueState scanning, boolean skipNdefCheck) {
        if (activity == null || adapter == null || !adapter.isEnabled()) {
            error.setValue("NFC is not available or turned off");
            return;
        }
        error.setValue(null);
        status.setValue("Hold the card to the back of the phone");
        scanning.setValue(Boolean.TRUE);
        int flags = android.nfc.NfcAdapter.FLAG_READER_NFC_A | (skipNdefCheck ? android.nfc.NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK : 0);
        adapter.enableReaderMode(activity, callback, flags, null);
    }
}
