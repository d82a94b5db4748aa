/*
 * Renders one fixed piece of wallet-screen content as a composable lambda. The constructor stores
 * an index, and each invoke call uses it to pick one text label or icon button from thirty
 * branches: cases 0 through 28 plus a default. Every branch runs the same test through the
 * Composer's shouldExecute and calls skipToGroupEnd instead of emitting when that test fails. The
 * check-icon branch builds a vector icon once and keeps it in a static field in BackIcons, so all
 * instances share it.
 */
package unnamed;

import java.util.ArrayList;

/**
 * One instance is made per index. Invoke casts its first argument to Composer and unboxes its
 * second as an Integer, so any other argument type throws ClassCastException and a null flags
 * value throws NullPointerException.
 */
public final class ScreenLabelRenderer implements Function2 {
    /**
     * Fixed at construction and read on every invoke. Any value outside 0 to 28, negatives
     * included, falls to the default branch, which shows "Wallets".
     */
    private final int index;

    public ScreenLabelRenderer(int i) {
        this.index = i;
    }

    // Emits the label or icon selected by index; skips when the composer says nothing changed.
    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int flags = ((Integer) flagsArg).intValue();
        switch (this.index) {
            case 0:
                // The first argument is the lowest flag bit, and the second is false only when the
                // two lowest bits equal 2. Example: flags 2 passes 0 and false, flags 3 passes 1
                // and true, and flags 0 passes 0 and true. Every later case repeats this exact
                // test.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The plain-text branches pass the same trailing constants and differ only in
                    // the string. A new plain label can copy this call and change just the text.
                    TextComposables.Text("Add label…", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                // All branches return UnitHolder.a, so a caller cannot tell which branch ran or whether
                // it skipped.
                return UnitHolder.a;
            case 1:
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    TextComposables.Text("Bump Fee (RBF)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitHolder.a;
            case 2:
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    TextComposables.Text("New fee rate (sat/vB)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitHolder.a;
            case 3:
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    TextComposables.Text("Label UTXO", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitHolder.a;
            case 4:
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    TextComposables.Text("Label (optional)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitHolder.a;
            case 5:
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    TextComposables.Text("e.g. KYC exchange, gift, mining", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitHolder.a;
            case 6:
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    TextComposables.Text("Coin Control", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitHolder.a;
            case 7:
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Cases 7, 12 and 22 each render the same back icon with content description
                    // "Back". They are separate copies, so editing one leaves the other two
                    // unchanged.
                    ButtonRenderer.icon(ActionLauncher.backIcon(), "Back", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitHolder.a;
            case 8:
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The padded modifier is rebuilt on every call that emits; nothing here caches
                    // it.
                    Modifier padded = ModifierFactory.padding(ComposeDefaults.INSTANCE, 6.0f, 2.0f);
                    // The typography and the colour scheme are both read from the composer with
                    // consume. This branch therefore uses whatever values the composer supplies at
                    // the time it runs.
                    TextStyle style = ((AppTypography) composer.consume(ThemeKey.TYPOGRAPHY)).bodyMedium;
                    // Unlike the plain labels, this call passes a modifier, the scheme's
                    // background colour as the text colour, bold weight and the bodyMedium style.
                    // It also uses its own trailing constants, different from those of the plain
                    // calls.
                    TextComposables.Text("Frozen", padded, ((AppColors) composer.consume(LocalColorScheme.a)).background, 0L, FontWeight.BOLD, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 1572918, 0, 131000);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitHolder.a;
            case 9:
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    TextComposables.Text("⚠️ Security Warning", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitHolder.a;
            case 10:
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    TextComposables.Text("SeedQR", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitHolder.a;
            case 11:
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    TextComposables.Text("Seed Phrase", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitHolder.a;
            case 12:
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    ButtonRenderer.icon(ActionLauncher.backIcon(), "Back", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitHolder.a;
            case 13:
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    TextComposables.Text("None", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitHolder.a;
            case 14:
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    TextComposables.Text("Seed Phrase Added", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitHolder.a;
            case 15:
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // This branch only displays the backup instructions. It starts no file picker
                    // and no NFC command itself.
                    TextComposables.Text("Clench will ask where to save the encrypted .aes backup file. After you choose the file, hold the TAPSIGNER to the phone again; saving the backup is a separate authenticated NFC command that uses the TAPSIGNER PIN you entered. The file is encrypted by the AES backup key printed on your TAPSIGNER. Store the file and printed key separately.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitHolder.a;
            case 16:
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    TextComposables.Text("This wallet now has signing capability. Seed phrase entry remains a wallet-management action, not part of transaction signing.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitHolder.a;
            case 17:
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Cases 17 and 26 draw the same scanner() icon with an 18-unit size modifier
                    // and differ only in content description. Both use trailing constants
                    // different from those of the back-icon calls.
                    ButtonRenderer.icon(ScannerProvider.scanner(), "Rename keystore", Modifiers.size(ComposeDefaults.INSTANCE, 18.0f), 0L, composer, 432, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitHolder.a;
            case 18:
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    TextComposables.Text("Passphrase", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitHolder.a;
            case 19:
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    TextComposables.Text("Rename Keystore", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitHolder.a;
            case 20:
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    TextComposables.Text("Keystore name", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitHolder.a;
            case 21:
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    TextComposables.Text("Save TAPSIGNER Backup?", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitHolder.a;
            case 22:
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    ButtonRenderer.icon(ActionLauncher.backIcon(), "Back", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitHolder.a;
            case 23:
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    TextComposables.Text("Wallet Name", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitHolder.a;
            case 24:
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The check icon is built once and cached.
                    VectorIcon icon = BackIcons.cachedImage;
                    if (icon == null) {
                        // The icon is named "Filled.Check" and uses a 24-unit width, height and
                        // viewport. It is filled with solid black.
                        VectorIconBuilder builder = new VectorIconBuilder("Filled.Check", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i = IconPath.defaultType;
                        SolidFill fill = new SolidFill(ColorConstants.BLACK);
                        // PathMoveTo sets the start at 9,16.17. The PathRelativeLineTo entries are
                        // offsets of -1.42,1.41 and -1.41,-1.41, and PathClose ends the path. The
                        // list order is the drawing order, so reordering entries changes the
                        // shape.
                        ArrayList pathNodes = new ArrayList(32);
                        pathNodes.add(new PathMoveTo(9.0f, 16.17f));
                        pathNodes.add(new n23(4.83f, 12.0f));
                        pathNodes.add(new PathRelativeLineTo(-1.42f, 1.41f));
                        pathNodes.add(new n23(9.0f, 19.0f));
                        pathNodes.add(new n23(21.0f, 7.0f));
                        pathNodes.add(new PathRelativeLineTo(-1.41f, -1.41f));
                        pathNodes.add(PathClose.c);
                        VectorIconBuilder.addPath(builder, pathNodes, fill);
                        icon = builder.build();
                        // The icon is stored only after build returns. If building throws, the
                        // cache stays null and the next emitting call tries again.
                        BackIcons.cachedImage = icon;
                    }
                    // The content description is "Save" even though the glyph is a check mark.
                    ButtonRenderer.icon(icon, "Save", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitHolder.a;
            case 25:
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The cancel glyph comes from BiometricAuth.cancelIcon() and is drawn with the
                    // same trailing constants as the back-icon branches.
                    ButtonRenderer.icon(BiometricAuth.cancelIcon(), "Cancel", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitHolder.a;
            case 26:
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    ButtonRenderer.icon(ScannerProvider.scanner(), "Edit name", Modifiers.size(ComposeDefaults.INSTANCE, 18.0f), 0L, composer, 432, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitHolder.a;
            case 27:
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    TextComposables.Text("Preferred device", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitHolder.a;
            case 28:
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    TextComposables.Text("This cannot be undone. Make sure your seed phrase is backed up.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitHolder.a;
            // This branch catches every index not listed above, so a mistyped index still renders
            // "Wallets" rather than failing.
            default:
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    TextComposables.Text("Wallets", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitHolder.a;
        }
    }
}
