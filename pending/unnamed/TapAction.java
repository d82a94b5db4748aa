/*
 * Composable callback that draws two stored strings, primary then secondary, with one of three
 * renderers chosen by kind. Kinds 0 and 1 use the two BackIcons calls with wrap(7), and every
 * other kind uses the GroupSender call with wrap(55).
 */
package unnamed;

public final class TapAction implements Function2 {
    public final int kind;
    public final String primary;
    public final String secondary;

    public TapAction(int id, int kind, String item, String description) {
        this.kind = kind;
        this.primary = item;
        this.secondary = description;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = this.secondary;
        String str2 = this.primary;
        // The first argument must be a Composer.
        Composer composer = (Composer) obj;
        switch (this.kind) {
            case 0:
                BackIcons.drawPrimary(str2, str, composer, ScannerProvider.wrap(7));
                break;
            case 1:
                BackIcons.drawSecondary(str2, str, composer, ScannerProvider.wrap(7));
                break;
            default:
                GroupSender.drawTertiary(str2, str, composer, ScannerProvider.wrap(55));
                break;
        }
        return Unit.INSTANCE;
    }
}
