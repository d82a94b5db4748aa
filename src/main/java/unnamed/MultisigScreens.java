package unnamed;

import android.app.Activity;
import android.content.Context;
import android.nfc.NfcAdapter;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import net.tordario.wallet.data.local.entity.SavedSignerEntity;

/**
 * create_multisig: the multisig setup (SignerSetupContent on the entry's SignerVaultViewModel:
 * threshold, signers, name and review) in a card, then the choice a signer slot asked for: a
 * saved signer from the Signer Vault or the slot's device (SignerLabelUpdater 1 and 0). A
 * TAPSIGNER slot's card session keeps the slot whose card is awaited, its prompt and the PIN handed
 * to the card, and by slot the PINs typed and the cards' messages and errors. The wallet made takes
 * the setup's place by its home.
 */
public final class MultisigScreens {
    /** The route of the setup, as the navigation graph names it. */
    static final String ROUTE = "create_multisig?signerId={signerId}&preset={preset}";

    private MultisigScreens() {
    }

    public static void create(NavEntry entry, WalletNavigator navigator, Action onBack, Composer composer) {
        SignerVaultViewModel model = ViewModelDefaults.multisigSetup(entry, composer);
        MutableState2 uiState = (MutableState2) UtilHelpers.collectState(model.state, composer);
        MutableState2 chooseDevice = state(composer);
        MutableState2 chooseSaved = state(composer);
        MutableState2 cardSlot = state(composer);
        MutableState2 cardPrompt = state(composer);
        MutableState2 cardSecret = state(composer);
        MutableState2 importFile = state(composer);
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
        AnswerMap pins = (AnswerMap) ScreenFrame.remember(composer, new AnswerMap());
        AnswerMap messages = (AnswerMap) ScreenFrame.remember(composer, new AnswerMap());
        AnswerMap errors = (AnswerMap) ScreenFrame.remember(composer, new AnswerMap());
        ActionFunction2 onCreated = WalletScreenHandler.openHome(navigator, ROUTE, composer);
        AtomicBoolean nfcReading = (AtomicBoolean) ScreenFrame.remember(composer, new AtomicBoolean());
        Activity activity = context instanceof Activity ? (Activity) context : null;
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(context);
        ScreenFrame.begin("Create a multisig wallet", onBack, null, composer);
        HexUtils.spacer(composer, Modifiers.height(ComposeDefaults.INSTANCE, 8.0F));
        CoroutineLaunch.card(Modifiers.FILL_MAX_WIDTH, null, null, null, null,
                new SignerSetupContent(uiState, model, () -> Unit.INSTANCE, null, "", "", pins, messages, errors, activity, adapter, nfcReading,
                        onCreated, chooseDevice, chooseSaved, cardSlot, cardPrompt, cardSecret, importFile), composer, 0, 0);
        Integer savedFor = (Integer) chooseSaved.getValue();
        composer.startReplaceGroup(savedFor == null ? 0x4d756c31 : 0x4d756c32);
        if (savedFor != null) {
            ScreenFrame.text("Choose a saved signer for Signer " + (savedFor + 1), composer);
            List<?> saved = ((SignerVaultState) uiState.getValue()).savedSigners;
            for (Object item : saved) {
                SavedSignerEntity signer = (SavedSignerEntity) item;
                composer.startMovableGroup(0x4d756c33, signer.getId());
                ScreenFrame.button(signer.getLabel(), () -> new SignerLabelUpdater(model, savedFor, chooseSaved, 1).invoke(signer.getId()), composer);
                composer.end(false);
            }
            ScreenFrame.button("Cancel", () -> {
                chooseSaved.setValue(null);
                return Unit.INSTANCE;
            }, composer);
        }
        composer.end(false);
        Integer deviceFor = (Integer) chooseDevice.getValue();
        composer.startReplaceGroup(deviceFor == null ? 0x4d756c34 : 0x4d756c35);
        if (deviceFor != null) {
            ScreenFrame.text("Which device holds Signer " + (deviceFor + 1) + "?", composer);
            for (DeviceInfo device : DeviceInfo.values()) {
                ScreenFrame.button(device.displayName, () -> new SignerLabelUpdater(model, deviceFor, chooseDevice, 0).invoke(device), composer);
            }
            ScreenFrame.button("Cancel", () -> {
                chooseDevice.setValue(null);
                return Unit.INSTANCE;
            }, composer);
        }
        composer.end(false);
        ScreenFrame.end(composer);
    }

    private static MutableState2 state(Composer composer) {
        return (MutableState2) ScreenFrame.remember(composer, SnapshotStates.mutableStateOf(null));
    }
}
