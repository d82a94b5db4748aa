package unnamed;

/** The text blocks of the privacy policy (route settings/privacy): headings, paragraphs, bullets, rows. */
public final class PolicyText {
    private PolicyText() {
    }

    /** A section heading in the title style, bold. */
    public static void heading(String text, Composer composer, int changed) {
        TextStyle style = ((AppTypography) composer.consume(ThemeKey.TYPOGRAPHY)).titleMedium;
        TextComposables.Text(text, null, 0L, 0L, FontWeight.BOLD, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131006);
        HexUtils.spacer(composer, Modifiers.height(ComposeDefaults.INSTANCE, 8.0F));
    }

    /** A paragraph in the body style. */
    public static void paragraph(String text, Composer composer, int changed) {
        TextStyle style = ((AppTypography) composer.consume(ThemeKey.TYPOGRAPHY)).bodyMedium;
        TextComposables.Text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131070);
    }

    /** One bullet point: "• " and the text, in the body style. */
    public static void bullet(String text, Composer composer, int changed) {
        paragraph("\u2022 " + text, composer, changed);
    }

    /**
     * One network connection the app makes: the endpoint in bold, then what it is used for, what
     * data it receives and whether it is optional, one line each.
     */
    public static void connectionRow(String endpoint, String purpose, String data, String optional, Composer composer, int changed) {
        TextStyle style = ((AppTypography) composer.consume(ThemeKey.TYPOGRAPHY)).bodyMedium;
        TextComposables.Text(endpoint, null, 0L, 0L, FontWeight.BOLD, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131006);
        paragraph("Purpose: " + purpose, composer, 0);
        paragraph("Data sent: " + data, composer, 0);
        paragraph("Optional: " + optional, composer, 0);
        HexUtils.spacer(composer, Modifiers.height(ComposeDefaults.INSTANCE, 8.0F));
    }

    /** The heading of the section on what the Electrum server learns. */
    public static void privacyHeading(int changed, Composer composer) {
        heading("Electrum Server Privacy", composer, 6);
    }
}
