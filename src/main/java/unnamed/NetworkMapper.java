package unnamed;

import org.pelrador.Network;
import org.pelrador.NetworkKind;

/** Helpers shared by several screens and tasks; more members are added by their owners. */
public final class NetworkMapper {
    private NetworkMapper() {
    }

    /** The key kind of a network: MAIN for bitcoin, TEST for every test network. */
    public static NetworkKind toNetworkKind(Network network) {
        return network == Network.BITCOIN ? NetworkKind.MAIN : NetworkKind.TEST;
    }

    /** The composition's {@link ComposeContext} value at key: the provided one, or the key's default. */
    public static Object lookup(unnamed.ComposeContext context, LocalKey key) {
        return context.get(key);
    }

    /**
     * The network choice of the first run (route network_choice): a card for Mainnet and one for
     * Testnet (OnboardingScreenLambda 8 and 9); tapping one stores that network in the settings
     * of the view model (a ScopedAction; the screen's own when viewModel is null) and goes on
     * (onContinue).
     */
    public static void Screen(Action onContinue, CloseableViewModel viewModel, Composer composer, int changed) {
        ScopedAction settings = viewModel != null ? (ScopedAction) viewModel : settingsModel(composer);
        ScreenFrame.begin("Choose network", null, null, composer);
        networkCard(new NetworkSwitchAction(settings, onContinue, 0), new OnboardingScreenLambda(8), composer);
        networkCard(new NetworkSwitchAction(settings, onContinue, 1), new OnboardingScreenLambda(9), composer);
        ScreenFrame.end(composer);
    }

    /** A full-width card below what the screen holds, showing the content; a tap runs onClick. */
    static void networkCard(Action onClick, Object content, Composer composer) {
        HexUtils.spacer(composer, Modifiers.height(ComposeDefaults.INSTANCE, 12.0F));
        CoroutineLaunch.card(Modifiers.clickable(Modifiers.FILL_MAX_WIDTH, true, null, onClick, 0), null, null, null, null,
                content, composer, 0, 0);
    }

    /** The settings view model (ScopedAction) of the composition's view-model store owner. */
    static ScopedAction settingsModel(Composer composer) {
        return (ScopedAction) ViewModelDefaults.obtain(ScopedAction.class, composer);
    }

    /** The label of a signer card's remove button. */
    public static final LazyLayoutKey REMOVE_ICON = ButtonRow.text(-1407260682, "Remove");
    /** The title of a signer card's name field. */
    public static final LazyLayoutKey LABEL_FIELD_LABEL = ButtonRow.text(-1407260683, "Signer name");
    public static final LazyLayoutKey LABEL_FIELD_PLACEHOLDER = ButtonRow.text(-1407260684, "Signer 1");
    /** The title of a signer card's key field. */
    public static final LazyLayoutKey KEY_FIELD_LABEL = ButtonRow.text(-1407260685, "Extended public key");
    public static final LazyLayoutKey KEY_FIELD_PLACEHOLDER = ButtonRow.text(-1407260686, "xpub... or [fingerprint/path]xpub...");
    /** The label of a signer card's key action: Save Signer (ActionLabelContent 11). */
    public static final LazyLayoutKey KEY_BUTTON_CONTENT = new LazyLayoutKey(-1407260687, new ActionLabelContent(11), false);

    /**
     * The colours of a card whose container colour is color (a change of it isn't animated here),
     * its content in the theme's onSurface.
     */
    static ColorRef animateColor(long color, Composer composer, int changed) {
        return new ColorRef(color, ((AppColors) composer.consume(ColorSchemeKt.LocalAppColors)).onSurface);
    }

    /** A TAPSIGNER cosigner slot's buttons (TapsignerSetupContent 0), the first commit's labels. */
    public static final LazyLayoutKey closeLabel = new LazyLayoutKey(-1407260676, new ActionLabelContent(12), false);
    public static final LazyLayoutKey confirmLabel = new LazyLayoutKey(-1407260692, new ActionLabelContent(13), false);
    public static final LazyLayoutKey backupLabel = new LazyLayoutKey(-1407260693, m42.y, false);
    public static final LazyLayoutKey receiveLabel = new LazyLayoutKey(-1407260675, new ActionLabelContent(14), false);
}
