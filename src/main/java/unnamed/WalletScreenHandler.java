package unnamed;

import android.os.Bundle;

/**
 * Composes the screen of one navigation route (the routes of the nav graph that WalletFlowHandler
 * does not compose), chosen by screenIndex: 0 welcome, 1 fund_satscard/{walletId}, 2
 * import_wallet_hw, 3 create_multisig?signerId&preset, 4 home/{walletId}, 5 create_wallet_main
 * and 6 seed_verification (both in the create_wallet graph). Each screen is a ScreenFrame frame
 * with its title and the navigation callbacks built around the navigator; the screens' own
 * content (forms, lists, view-model state) belongs to the screen layer. A route needing a
 * walletId shows nothing without it.
 */
public final class WalletScreenHandler implements Lambda4 {
    public final int screenIndex;
    public final WalletNavigator navigator;

    public WalletScreenHandler(WalletNavigator navigator, int screenIndex) {
        this.screenIndex = screenIndex;
        this.navigator = navigator;
    }

    /** Arguments: the animated scope (unused), the back-stack entry, the composer, the flags. */
    @Override
    public final Object invoke(Object scope, Object entryObj, Object composerObj, Object flags) {
        NavEntry entry = (NavEntry) entryObj;
        Composer composer = (Composer) composerObj;
        entry.getClass();
        Bundle args = entry.arguments.bundle();
        switch (screenIndex) {
            case 0:
                ScreenFrame.show("Welcome", null, "Create a new wallet or bring an existing one.", composer,
                        "Create a wallet", go(composer, "create_wallet"),
                        "Import a wallet", go(composer, "import_wallet"),
                        "Import from a hardware wallet", go(composer, "import_wallet_hw"),
                        "Create a multisig wallet", go(composer, WalletRoutes.buildDefaultCreateMultisigPath()),
                        "Recover a wallet", go(composer, "recovery_wizard"),
                        "Settings", go(composer, "settings"));
                break;
            case 1: {
                String walletId = args != null ? args.getString("walletId") : null;
                if (walletId != null) {
                    ScreenFrame.show("Fund a SATSCARD", go(composer, null), "From wallet " + walletId, composer);
                }
                break;
            }
            case 2:
                ScreenFrame.show("Import from a hardware wallet", go(composer, null), null, composer);
                break;
            case 3: {
                String signerId = args != null ? args.getString("signerId") : null;
                String preset = args != null ? args.getString("preset") : null;
                StringBuilder text = new StringBuilder();
                if (signerId != null) {
                    text.append("Signer: ").append(signerId);
                }
                if (preset != null) {
                    text.append(text.length() > 0 ? "\n" : "").append("Preset: ").append(preset);
                }
                SignerVaultViewModel model = (SignerVaultViewModel) ViewModelDefaults.obtain(SignerVaultViewModel.class, composer);
                VaultUiState state = (VaultUiState) ((MutableState2) UtilHelpers.collectState(model.getUiState(), composer)).getValue();
                // A scanned key (an xpub, or one with its origin) fills the slot whose scan was
                // asked for, as a typed key does; a scan with no result changes nothing.
                int[] slot = (int[]) remember(composer, new int[] {-1});
                PermissionRequester scanner = PermissionRequester.remember(new ResultContract(4), result -> {
                    String key = ((QrScanResult) result).contents;
                    if (key != null && slot[0] >= 0) {
                        model.updateSigner(slot[0], null, key);
                    }
                    return Unit.INSTANCE;
                }, composer);
                Object[] buttons = new Object[2 + 2 * state.signers.size()];
                buttons[0] = "Signer vault";
                buttons[1] = go(composer, "signer_vault");
                for (int i = 0; i < state.signers.size(); i++) {
                    SignerItem signer = (SignerItem) state.signers.get(i);
                    text.append(text.length() > 0 ? "\n" : "").append(signer.name).append(": ").append(signer.xpub);
                    int index = i;
                    buttons[2 + 2 * i] = "Scan " + signer.name;
                    buttons[3 + 2 * i] = (Action) () -> {
                        slot[0] = index;
                        scanner.launch(scanOptions("Scan the cosigner's xpub QR code"));
                        return Unit.INSTANCE;
                    };
                }
                ScreenFrame.show("Create a multisig wallet", go(composer, null), text.length() == 0 ? null : text.toString(), composer, buttons);
                break;
            }
            case 4: {
                String walletId = args != null ? args.getString("walletId") : null;
                if (walletId != null) {
                    ScreenFrame.show("Wallet", null, null, composer,
                            "Send", go(composer, WalletRoutes.buildSendPath(walletId, null, false, null, null, 30)),
                            "Receive", go(composer, "receive/" + walletId),
                            "Coins", go(composer, "utxo_list/" + walletId),
                            "Addresses", go(composer, "address_list/" + walletId),
                            "Wallet info", go(composer, "wallet_info/" + walletId),
                            "Backup", go(composer, "backup/" + walletId),
                            "Sweep", go(composer, "sweep/" + walletId),
                            "Fund a SATSCARD", go(composer, "fund_satscard/" + walletId),
                            "Wallets", go(composer, "wallet_list"),
                            "Settings", go(composer, "settings"));
                }
                break;
            }
            case 5:
                ScreenFrame.show("Create a wallet", go(composer, null), null, composer,
                        "Continue", go(composer, "seed_verification"));
                break;
            default:
                ScreenFrame.show("Verify your seed phrase", go(composer, null), null, composer);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * The remembered callback that goes to route, or back when route is null; rebuilt when the
     * navigator or the route changed. Every pass of a screen makes the same calls in the same order.
     */
    private Action go(Composer composer, String route) {
        boolean changed = composer.changedInstance(navigator) | composer.changed(route);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == EmptyMarker.INSTANCE) {
            remembered = new Navigate(navigator, route);
            composer.updateRememberedValue(remembered);
        }
        return (Action) remembered;
    }

    /** What this point of composition remembers, initial the first time. */
    private static Object remember(Composer composer, Object initial) {
        Object remembered = composer.rememberedValue();
        if (remembered == EmptyMarker.INSTANCE) {
            remembered = initial;
            composer.updateRememberedValue(remembered);
        }
        return remembered;
    }

    /** A QR scan in the portrait scanner, as the send screen's (ActionFunction 25) asks for one. */
    private static QrScanOptions scanOptions(String prompt) {
        QrScanOptions options = new QrScanOptions();
        options.formats = java.util.Arrays.asList("QR_CODE");
        options.hints.put("PROMPT_MESSAGE", prompt);
        options.hints.put("BEEP_ENABLED", Boolean.FALSE);
        options.hints.put("SCAN_ORIENTATION_LOCKED", Boolean.TRUE);
        options.captureActivity = net.tordario.wallet.ui.PortraitCaptureActivity.class;
        return options;
    }

    /** Goes to a route, or back when the route is null. */
    private static final class Navigate implements Action {
        private final WalletNavigator navigator;
        private final String route;

        Navigate(WalletNavigator navigator, String route) {
            this.navigator = navigator;
            this.route = route;
        }

        @Override
        public Object invoke() {
            if (route == null) {
                navigator.onBack();
            } else {
                WalletNavigator.navigateTo(navigator, route);
            }
            return Unit.INSTANCE;
        }
    }
}
