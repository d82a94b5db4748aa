package unnamed;

/**
 * The import form's fixed contents (ImportWalletScreen): field labels and placeholders, button
 * contents, dialog titles and texts. Most are the first commit's labels (ComposeLabelContent);
 * the rest are texts of the form's own.
 */
public final class ImportComposables {
    private ImportComposables() {
    }

    private static LazyLayoutKey text(int key, String text) {
        return new LazyLayoutKey(key, (TriFunction) (scope, composer, changed) -> {
            TextComposables.Text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 262142);
            return Unit.INSTANCE;
        }, false);
    }

    /** The card shown in hardware mode when this phone has no camera. */
    public static final LazyLayoutKey noCameraNotice = text(-1969235601, "This phone has no camera: import by file, NFC or by pasting the key.");
    /** The device card's action: the close icon (the PIN prompt is shown or hidden). */
    public static final LazyLayoutKey deviceActionIcon = new LazyLayoutKey(-1969235602, (Function2) (composer, changed) -> {
        BackIcons.closeIcon("Close", (Composer) composer, 0);
        return Unit.INSTANCE;
    }, false);
    /** The wallet name field's label: "Label". */
    public static final LazyLayoutKey nameLabel = new LazyLayoutKey(-1969235603, new ComposeLabelContent(1), false);
    /** "Load file" (with its icon). */
    public static final LazyLayoutKey fileButtonContent = new LazyLayoutKey(-1969235604, new ComposeLabelContent(4), false);
    /** "Scan QR" (with its icon). */
    public static final LazyLayoutKey cameraButtonContent = new LazyLayoutKey(-1969235605, new ComposeLabelContent(6), false);
    public static final LazyLayoutKey nfcButtonContent = text(-1969235606, "Read by NFC");
    public static final LazyLayoutKey cancelNfcButtonContent = text(-1969235607, "Cancel NFC read");
    /** The hardware import's key field: "Public account key". */
    public static final LazyLayoutKey descriptorLabel = new LazyLayoutKey(-1969235608, new ComposeLabelContent(3), false);
    public static final LazyLayoutKey descriptorPlaceholder = text(-1969235609, "[fingerprint/84'/0'/0']xpub\u2026");
    public static final LazyLayoutKey importLabel = text(-1969235610, "Descriptor or extended public key");
    public static final LazyLayoutKey importPlaceholder = text(-1969235611, "wpkh([fingerprint/84'/0'/0']xpub\u2026/0/*), xpub\u2026 or zpub\u2026");
    /** "Scan QR" (with its icon). */
    public static final LazyLayoutKey scanButtonContent = new LazyLayoutKey(-1969235612, new ComposeLabelContent(6), false);
    public static final LazyLayoutKey nameDialogTitle = text(-1969235613, "Name this wallet");
    public static final LazyLayoutKey leaveDialogTitle = text(-1969235614, "Import with a passphrase?");
    public static final LazyLayoutKey leaveDialogText = text(-1969235615,
            "The passphrase is not stored: it is asked for each time this wallet is opened, and the seed phrase alone "
                    + "does not restore this wallet. Keep both safe.");

    private static VectorIcon folderIcon;
    private static VectorIcon pasteIcon;

    /** The open folder icon (Filled.FolderOpen, 24 by 24 viewport), built on first use and kept. */
    public static VectorIcon folderIcon() {
        if (folderIcon == null) {
            IconPathBuilder path = new IconPathBuilder(0);
            // The folder's back with its tab, then the opened front sheet.
            path.moveTo(20.0F, 6.0F);
            path.horizontalLineTo(12.0F);
            path.lineTo(10.0F, 4.0F);
            path.horizontalLineTo(4.0F);
            path.lineTo(2.0F, 6.0F);
            path.verticalLineToRelative(12.0F);
            path.lineTo(4.0F, 20.0F);
            path.horizontalLineTo(20.0F);
            path.lineTo(22.0F, 18.0F);
            path.verticalLineTo(8.0F);
            path.close();
            folderIcon = build("Filled.FolderOpen", path);
        }
        return folderIcon;
    }

    /** The paste icon (Filled.ContentPaste, 24 by 24 viewport): a clipboard; built on first use and kept. */
    public static VectorIcon pasteIcon() {
        if (pasteIcon == null) {
            IconPathBuilder path = new IconPathBuilder(0);
            // The board, then its clip at the top.
            path.moveTo(5.0F, 3.0F);
            path.horizontalLineTo(19.0F);
            path.verticalLineTo(21.0F);
            path.horizontalLineTo(5.0F);
            path.close();
            path.moveTo(9.0F, 1.0F);
            path.horizontalLineTo(15.0F);
            path.verticalLineTo(5.0F);
            path.horizontalLineTo(9.0F);
            path.close();
            pasteIcon = build("Filled.ContentPaste", path);
        }
        return pasteIcon;
    }

    private static VectorIcon build(String name, IconPathBuilder path) {
        VectorIconBuilder builder = new VectorIconBuilder(name, 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        VectorIconBuilder.addPath(builder, path.nodes, new SolidFill(ColorConstants.BLACK));
        return builder.build();
    }
}
