package unnamed;

import android.content.Context;

import java.util.List;

/**
 * The seed phrase screen (route view_seed_phrase/{walletId}).
 */
public final class ExportSender {
    private ExportSender() {
    }

    /**
     * The seed phrase of the wallet with Back: the first commit's warning (and its passphrase
     * warning when the stored wallet has a passphrase), then "Reveal Seed Phrase", which asks for
     * authentication (StateRunner kind 2) and shows the words the key store holds for the wallet
     * (SeedRevealTask), or the error message. viewModel, when null, is the screen's own
     * SignerSettingsViewModel.
     */
    public static void WalletScreen(String walletId, Action onBack, CloseableViewModel viewModel, Composer composer, int changed) {
        SignerSettingsViewModel model = (SignerSettingsViewModel) viewModel;
        if (model == null) {
            model = (SignerSettingsViewModel) ViewModelDefaults.obtain(SignerSettingsViewModel.class, composer);
        }
        EmptyMarker empty = EmptyMarker.INSTANCE;
        // Loads the stored wallet once per id; a model already showing it keeps its state.
        boolean idChanged = composer.changed(walletId) | composer.changedInstance(model);
        Object loaded = composer.rememberedValue();
        if (idChanged || loaded == empty) {
            if (!walletId.equals(((UiState2) model.state.getValue()).walletId)) {
                SeedScreenLoad.load(model, walletId);
            }
            composer.updateRememberedValue(walletId);
        }
        UiState2 state = (UiState2) ((MutableState2) UtilHelpers.collectState(model.stateFlow, composer)).getValue();
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
        boolean modelChanged = composer.changedInstance(model) | composer.changedInstance(context);
        Object revealValue = composer.rememberedValue();
        if (modelChanged || revealValue == empty) {
            revealValue = new StateRunner(context instanceof BiometricHost ? (BiometricHost) context : null, context, model, 2);
            composer.updateRememberedValue(revealValue);
        }
        ScreenFrame.begin("Seed phrase", onBack, null, composer);
        new OnboardingScreenLambda(23).invoke(ComposeScopeBase.INSTANCE, composer, 0);
        if (state.hasPassphrase) {
            composer.startReplaceGroup(-1958960665);
            new OnboardingScreenLambda(25).invoke(ComposeScopeBase.INSTANCE, composer, 0);
            composer.end(false);
        } else {
            composer.startReplaceGroup(-1958960666);
            composer.end(false);
        }
        if (state.seedRevealed) {
            composer.startReplaceGroup(-1958960667);
            List<String> words = state.mnemonic;
            for (int i = 0; i < words.size(); i++) {
                TextComposables.Text((i + 1) + ". " + words.get(i), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            }
            composer.end(false);
        } else {
            composer.startReplaceGroup(-1958960668);
            HexUtils.spacer(composer, Modifiers.height(ComposeDefaults.INSTANCE, 12.0F));
            ComposableUtils.button((Action) revealValue, Modifiers.fillMaxWidth(ComposeDefaults.INSTANCE), true,
                    null, null, null, null, null, new OnboardingScreenLambda(24), composer, 0, 0);
            composer.end(false);
        }
        String error = state.error;
        if (error != null) {
            composer.startReplaceGroup(-1958960669);
            TextComposables.Text(error, null, ((AppColors) composer.consume(ColorSchemeKt.LocalAppColors)).error, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
            composer.end(false);
        } else {
            composer.startReplaceGroup(-1958960670);
            composer.end(false);
        }
        ScreenFrame.end(composer);
    }

    /** Whether the XML element being read has the android: attribute of that name. */
    public static boolean hasAttribute(org.xmlpull.v1.XmlPullParser parser, String name) {
        return parser.getAttributeValue("http://schemas.android.com/apk/res/android", name) != null;
    }
}
