package unnamed;

import java.util.List;

/**
 * The screens of creating a wallet (the create_wallet graph), both on the composition's
 * WalletSetupViewModel: create_wallet_main, the wallet's options and its new seed phrase, and
 * seed_verification, the word quiz (UtilHelpers.wordQuiz) whose right answers create the wallet.
 */
public final class CreateWalletScreens {
    /** The script types a wallet can be created with, in the order shown, and their names. */
    private static final DescriptorFactoryHolder[] SCRIPT_TYPES = {DescriptorFactoryHolder.BIP84,
            DescriptorFactoryHolder.BIP86, DescriptorFactoryHolder.BIP49, DescriptorFactoryHolder.BIP44};
    private static final String[] SCRIPT_TYPE_NAMES = {"SINGLE_SIG_NATIVE_SEGWIT", "SINGLE_SIG_TAPROOT",
            "SINGLE_SIG_NESTED_SEGWIT", "SINGLE_SIG_LEGACY"};

    private CreateWalletScreens() {
    }

    /**
     * create_wallet_main: the wallet's name, the seed's length (12 or 24 words, StateResetAction2 0
     * and 1, which drop the words made so far), its script type and optional passphrase; then the
     * seed phrase: made on request (StateResetAction2 2), shown numbered once made, with a new one
     * on request and Continue (onContinue) to its check.
     */
    public static void setup(Action onBack, Action onContinue, Composer composer) {
        WalletSetupViewModel model = (WalletSetupViewModel) ViewModelDefaults.obtain(WalletSetupViewModel.class, composer);
        SetupState state = (SetupState) UtilHelpers.collectState(model.state, composer).getValue();
        DescriptorFactoryHolder scriptType = (DescriptorFactoryHolder) UtilHelpers.collectState(model.scriptType, composer).getValue();
        ScreenFrame.begin("Create a wallet", onBack, null, composer);
        ScreenFrame.field(state.walletName, name -> edit(model, (String) name, null, 62), "Wallet name", composer);
        for (int i = 0; i < 2; i++) {
            int count = i == 0 ? 12 : 24;
            ScreenFrame.button((state.wordCount == count ? "\u2713 " : "") + count + " words", new StateResetAction2(model, i), composer);
        }
        for (int i = 0; i < SCRIPT_TYPES.length; i++) {
            DescriptorFactoryHolder type = SCRIPT_TYPES[i];
            String name = TapsignerHelpers.descriptorTypeLabel(SCRIPT_TYPE_NAMES[i]);
            ScreenFrame.button((type == scriptType ? "\u2713 " : "") + name, () -> {
                model.scriptType.setValue(type);
                return Unit.INSTANCE;
            }, composer);
        }
        ScreenFrame.field(state.passphrase == null ? "" : state.passphrase,
                passphrase -> edit(model, null, (String) passphrase, 31), "Passphrase (optional)", composer);
        List words = state.words;
        composer.startReplaceGroup(words.isEmpty() ? 0 : 1);
        if (words.isEmpty()) {
            ScreenFrame.button("Generate seed phrase", new StateResetAction2(model, 2), composer);
        } else {
            StringBuilder text = new StringBuilder("Write down your seed phrase:");
            for (int i = 0; i < words.size(); i++) {
                text.append('\n').append(i + 1).append(". ").append(words.get(i));
            }
            ScreenFrame.text(text.toString(), composer);
            ScreenFrame.button("New seed phrase", new StateResetAction2(model, 2), composer);
            ScreenFrame.button("Continue", onContinue, composer);
        }
        composer.endReplaceGroup();
        error(state, composer);
        ScreenFrame.end(composer);
    }

    /**
     * seed_verification: the word quiz on the seed made on create_wallet_main; once every answer
     * is right, the wallet is created (WalletSetupViewModel.createWallet) and onCreated gets its id.
     * While it is made, "Creating wallet…" shows; a failure shows its message.
     */
    public static void verify(Action onBack, ActionFunction2 onCreated, Composer composer) {
        WalletSetupViewModel model = (WalletSetupViewModel) ViewModelDefaults.obtain(WalletSetupViewModel.class, composer);
        SetupState state = (SetupState) UtilHelpers.collectState(model.state, composer).getValue();
        boolean changed = composer.changedInstance(model) | composer.changedInstance(onCreated);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == EmptyMarker.INSTANCE) {
            remembered = (Action) () -> {
                WalletSetupCreationKt.createWallet(model, id -> {
                    onCreated.invoke(id);
                    return kotlin.Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(remembered);
        }
        UtilHelpers.wordQuiz((Action) remembered, onBack, model, composer, 0);
        composer.startReplaceGroup(state.generating ? 1 : 0);
        if (state.generating) {
            ScreenFrame.text("Creating wallet\u2026", composer);
        }
        composer.endReplaceGroup();
        error(state, composer);
    }

    /** Puts the name or the passphrase as typed into the setup state (mask: see SetupState.copy). */
    private static Object edit(WalletSetupViewModel model, String name, String passphrase, int mask) {
        kotlinx.coroutines.flow.MutableStateFlow flow = model.state;
        Object value;
        while (!flow.compareAndSet(value = flow.getValue(),
                SetupState.copy((SetupState) value, name, 0, null, false, null, passphrase, mask))) {
        }
        return Unit.INSTANCE;
    }

    /** The setup's last error, when there is one. */
    private static void error(SetupState state, Composer composer) {
        composer.startReplaceGroup(state.error != null ? 1 : 0);
        if (state.error != null) {
            ScreenFrame.text(state.error, composer);
        }
        composer.endReplaceGroup();
    }
}
