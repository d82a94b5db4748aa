package unnamed;

/**
 * A screen's top bar (a composable of composer and flags), shown as a plain row: a back button
 * that calls goBack, then the title of the screen the kind names (4: raw transaction, 14: settings,
 * 16: the sweep screen; 1 and 2: the hw_psbt screen, titled by its device).
 */
public final class TopBarContent implements Function2 {
    private static final int KEY_BAR = 0x546f7062;

    public final Action goBack;
    public final int kind;

    /** For kinds 1 and 2 (the hw_psbt screen): the remembered state holding the DeviceInfo signing. */
    public final Object deviceState;

    public TopBarContent(Action goBack, int kind, byte unused) {
        this.goBack = goBack;
        this.kind = kind;
        this.deviceState = null;
    }

    /** The hw_psbt screen's bar (kind 1 before a PSBT is loaded, 2 with one), titled by the device. */
    public TopBarContent(int kind, Action goBack, Object deviceState) {
        this.goBack = goBack;
        this.kind = kind;
        this.deviceState = deviceState;
    }

    /** The title shown for the kind. */
    public String title() {
        switch (kind) {
            case 4: return "Broadcast Raw Transaction";
            case 14: return "Settings";
            case 16: return "Sweep SATSCARD";
            case 1:
            case 2: return "Sign with " + ((DeviceInfo) ((ValueState) deviceState).getValue()).displayName;
            default: return "";
        }
    }

    @Override
    public Object invoke(Object composerObject, Object flags) {
        Composer composer = (Composer) composerObject;
        ComposableUtils.BoxNode row = ComposableUtils.startElement(composer, KEY_BAR,
                () -> new ComposableUtils.BoxNode(android.widget.LinearLayout.HORIZONTAL));
        row.modifier = Modifiers.fillMaxWidth(ComposeDefaults.INSTANCE);
        row.refresh();
        ButtonRow.iconButton(goBack, null, true, null, null, null,
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, f) -> {
                    BackIcons.backIcon("Back", (Composer) c, 0);
                    return UnitValue.INSTANCE;
                }, composer, 0, 0);
        TextComposables.Text(title(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                ((AppTypography) composer.consume(ThemeKey.TYPOGRAPHY)).titleLarge, composer, 0, 0, 131070);
        ComposableUtils.endElement(composer);
        return UnitValue.INSTANCE;
    }
}
