/*
 * Supplies small UI fragments as a two-argument function, one fragment per integer step. Each call
 * casts its arguments to a Composer and an int flag word, then asks the composer whether to emit
 * anything. It then either draws one fixed text label or icon button, or skips the group. The step
 * is fixed at construction, so one instance always produces the same fragment, and any step
 * outside 0 to 28 falls to the default label. Three of the icons are built from path data on first
 * use and kept in static cache fields, so later calls reuse the same image.
 */
package unnamed;

import java.util.ArrayList;

public final class StepActionHandler implements Function2 {

    /**
     * Selects which case invoke runs, and it cannot change after construction. No range check is
     * made: values outside 0 to 28, negatives included, are accepted and reach the default branch.
     */
    public final int step;

    public StepActionHandler(int step) {
        this.step = step;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The switch reads only this local copy. Every branch starts the same way, casting p1 to
        // Composer and unboxing p2 as an int, so a non-Integer p2 throws ClassCastException and a
        // null p2 throws NullPointerException before anything is drawn.
        int step = this.step;
        // Every branch returns this same shared instance; no branch produces any other value.
        Unit unit = UnitValue.INSTANCE;
        // Never reassigned, so the ternary (flags & 3) != 2 ? true : fallback in each case reduces
        // to (flags & 3) != 2, which is the test cases 25 and 28 write directly.
        boolean fallback = false;
        switch (step) {
            case 0: {
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                // Gate shared by all cases: shouldExecute gets bit 0 of flags, and whether the low
                // two bits are anything other than 2. Worked values: flags 2 gives (0, false),
                // flags 3 gives (1, true), flags 0 gives (0, true), and flags 6 gives (0, false)
                // since 6 & 3 is 2. When the call returns false, the else branch runs instead of
                // emitting the label.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : fallback)) {
                    // Only the string differs between the text cases. The remaining arguments,
                    // including the composer and the trailing integer constants, are the same in
                    // every Text call in this switch.
                    TextComposables.Text("SOCKS5 Host", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    // Every case has this same else branch, so on each call the composer receives
                    // either the emit call or skipToGroupEnd, never both.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : fallback)) {
                    // Identical to case 5; both steps produce the same Port label.
                    TextComposables.Text("Port", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : fallback)) {
                    TextComposables.Text("Server hostname or IP", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : fallback)) {
                    TextComposables.Text("your.node.com, IP, or .onion address", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : fallback)) {
                    TextComposables.Text("Do not include ssl:// \u2014 use the SSL toggle below", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : fallback)) {
                    TextComposables.Text("Port", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : fallback)) {
                    TextComposables.Text("Paste certificate (Base64 DER)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : fallback)) {
                    TextComposables.Text("Or scan a QR code below", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : fallback)) {
                    TextComposables.Text("Explorer", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : fallback)) {
                    // Back button whose image comes from ActionLauncher.backIcon() on each call,
                    // labelled Back. Steps 13, 20, 21 and 23 render this identical button, so
                    // changing one of them does not change the others.
                    ButtonRenderer.icon(ActionLauncher.backIcon(), "Back", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : fallback)) {
                    TextComposables.Text("Mempool URL", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : fallback)) {
                    // The URL is only a literal string shown as text; this branch neither opens
                    // nor fetches it.
                    TextComposables.Text("https://mempool.space", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : fallback)) {
                    TextComposables.Text("Fund SATSCARD", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : fallback)) {
                    ButtonRenderer.icon(ActionLauncher.backIcon(), "Back", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : fallback)) {
                    TextComposables.Text("SATSCARD spend code", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : fallback)) {
                    TextComposables.Text("6-digit code printed on the back", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : fallback)) {
                    // The whole sentence is one literal passed to Text; this branch does no
                    // splitting or formatting of it.
                    TextComposables.Text("Required only to set up an unused active slot. Do not enter a TAPSIGNER PIN here.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : fallback)) {
                    // Reads the shared static cache. A null value means the arrow has not been
                    // built yet, so the block below constructs it before the icon is drawn.
                    VectorImage arrowRight = ArrowIconCache.keyboardArrowRight;
                    if (arrowRight == null) {
                        // build the right-arrow icon once and cache it
                        VectorImageBuilder builder = new VectorImageBuilder("AutoMirrored.Filled.KeyboardArrowRight", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                        int fillType = VectorDefaults.defaultFillType;
                        // A solid black fill is the only brush given to the arrow path.
                        SolidFill brush = new SolidFill(ColorConstants.BLACK);
                        // The capacity of 32 is just an initial size; eight nodes are added in
                        // all, seven segments plus the close.
                        ArrayList list = new ArrayList<>(32);
                        // Absolute and relative nodes trace a chevron in the 24-unit viewport. It
                        // runs from (8.59,16.59) to (13.17,12), to (8.59,7.41), to (10,6); then
                        // +(6,6) reaches (16,12), +(-6,6) reaches (10,18), and +(-1.41,-1.41)
                        // returns to (8.59,16.59). The relative nodes depend on this order, since
                        // each offset is measured from the point before it.
                        list.add(new MoveToNode(8.59F, 16.59F));
                        list.add(new LineToNode(13.17F, 12.0F));
                        list.add(new LineToNode(8.59F, 7.41F));
                        list.add(new LineToNode(10.0F, 6.0F));
                        list.add(new RelativeLineToNode(6.0F, 6.0F));
                        list.add(new RelativeLineToNode(-6.0F, 6.0F));
                        list.add(new RelativeLineToNode(-1.41F, -1.41F));
                        list.add(VectorPathNode.close);
                        // The node list is attached to the builder as one path with the black
                        // brush, before build() produces the image.
                        VectorImageBuilder.addPath(builder, list, brush);
                        arrowRight = builder.build();
                        // Storing the image in the cache makes every later step-17 call skip the
                        // whole construction block.
                        ArrowIconCache.keyboardArrowRight = arrowRight;
                    }
                    // Null is passed where the other icon cases pass a label such as Back, so this
                    // arrow gets no text description.
                    ButtonRenderer.icon(arrowRight, null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : fallback)) {
                    // Steps 18 and 19 show a question and its explanatory text. These branches
                    // only render text and take no action on any signatures themselves.
                    TextComposables.Text("Discard collected signatures?", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : fallback)) {
                    TextComposables.Text("Keep the original transaction, outputs and fee, but discard all collected signer returns. You will need to review it and collect signatures again. This cannot undo a broadcast.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : fallback)) {
                    ButtonRenderer.icon(ActionLauncher.backIcon(), "Back", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : fallback)) {
                    ButtonRenderer.icon(ActionLauncher.backIcon(), "Back", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 22: {
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : fallback)) {
                    TextComposables.Text("Hardware Wallet", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : fallback)) {
                    ButtonRenderer.icon(ActionLauncher.backIcon(), "Back", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : fallback)) {
                    TextComposables.Text("Advanced Tools", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 25: {
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                // Written without the ternary, but it behaves the same as the gate in the other
                // cases, because fallback is always false.
                if (composer.shouldExecute(1 & flags, (flags & 3) != 2)) {
                    // A null value in the static cache means the wallet icon is still unbuilt, so
                    // the block below builds it once.
                    VectorImage walletIcon = WalletIconCache.accountBalanceWallet;
                    if (walletIcon == null) {
                        // build the wallet icon once and cache it
                        VectorImageBuilder builder = new VectorImageBuilder("Filled.AccountBalanceWallet", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = VectorDefaults.defaultFillType;
                        SolidFill brush = new SolidFill(ColorConstants.BLACK);
                        // The builder collects commands into its nodes list. That list is handed
                        // to addPath only after all three subpaths are complete.
                        IconPathBuilder path = new IconPathBuilder(0);
                        // Outer outline traced with relative offsets from each previous point. It
                        // goes (21,18), (21,19), curve to (19,21), line to (5,21), curve to
                        // (3,19), line to (3,5), curve to (5,3), +14 to (19,3), curve to (21,5),
                        // then (21,6). From there -9 reaches (12,6), a curve reaches (10,8), +8
                        // reaches (10,16), a curve reaches (12,18), and +9 returns to (21,18)
                        // before close.
                        path.moveTo(21.0F, 18.0F);
                        path.verticalLineToRelative(1.0F);
                        path.curveToRelative(0.0F, 1.1F, -0.9F, 2.0F, -2.0F, 2.0F);
                        path.lineTo(5.0F, 21.0F);
                        path.curveToRelative(-1.11F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
                        path.lineTo(3.0F, 5.0F);
                        path.curveToRelative(0.0F, -1.1F, 0.89F, -2.0F, 2.0F, -2.0F);
                        path.horizontalLineToRelative(14.0F);
                        path.curveToRelative(1.1F, 0.0F, 2.0F, 0.9F, 2.0F, 2.0F);
                        path.verticalLineToRelative(1.0F);
                        path.horizontalLineToRelative(-9.0F);
                        path.curveToRelative(-1.11F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        path.verticalLineToRelative(8.0F);
                        path.curveToRelative(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
                        path.horizontalLineToRelative(9.0F);
                        path.close();
                        // Second subpath is the rectangle (12,16), (22,16), (22,8), (12,8), closed
                        // back at (12,16).
                        path.moveTo(12.0F, 16.0F);
                        path.horizontalLineToRelative(10.0F);
                        path.lineTo(22.0F, 8.0F);
                        path.lineTo(12.0F, 8.0F);
                        path.verticalLineToRelative(8.0F);
                        path.close();
                        // Third subpath runs from (16,13.5) through four quarter curves, passing
                        // (14.5,12), (16,10.5) and (17.5,12) on the way back to the start. The
                        // result is a dot of radius 1.5 centred at (16,12). Each reflective curve
                        // mirrors the previous control point, so only its second control point and
                        // end point are given.
                        path.moveTo(16.0F, 13.5F);
                        path.curveToRelative(-0.83F, 0.0F, -1.5F, -0.67F, -1.5F, -1.5F);
                        path.reflectiveCurveToRelative(0.67F, -1.5F, 1.5F, -1.5F);
                        path.reflectiveCurveToRelative(1.5F, 0.67F, 1.5F, 1.5F);
                        path.reflectiveCurveToRelative(-0.67F, 1.5F, -1.5F, 1.5F);
                        path.close();
                        VectorImageBuilder.addPath(builder, path.nodes, brush);
                        walletIcon = builder.build();
                        // Caching the image means only the first step-25 call pays for this path
                        // construction.
                        WalletIconCache.accountBalanceWallet = walletIcon;
                    }
                    // Drawn with the text description Wallets, using the cached or just-built
                    // image.
                    ButtonRenderer.icon(walletIcon, "Wallets", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 26: {
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : fallback)) {
                    // The image comes from SatsCardSweep.getVpnKeyIcon() and is labelled Signers;
                    // this branch builds nothing itself.
                    ButtonRenderer.icon(SatsCardSweep.getVpnKeyIcon(), "Signers", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 27: {
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : fallback)) {
                    // The image comes from SettingsIcons.settings() on each call. Unlike steps 17,
                    // 25 and 28, no cache is kept in this branch.
                    ButtonRenderer.icon(SettingsIcons.settings(), "Settings", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 28: {
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                // Uses the same direct comparison as case 25; the result matches the ternary form
                // used elsewhere.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    VectorImage moreIcon = MenuIconCache.moreVert;
                    // A null value in the static cache means the three-dot icon has not been built
                    // yet.
                    if (moreIcon == null) {
                        // build the vertical three-dot icon once and cache it
                        VectorImageBuilder builder = new VectorImageBuilder("Filled.MoreVert", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = VectorDefaults.defaultFillType;
                        SolidFill brush = new SolidFill(ColorConstants.BLACK);
                        IconPathBuilder path = new IconPathBuilder(0);
                        // Three closed subpaths, each a circle of radius 2 made of one curve and
                        // three reflective curves. The first starts at (12,8) and passes (14,6),
                        // (12,4) and (10,6), so its centre is (12,6). The second starts at (12,10)
                        // with centre (12,12), and the third starts at (12,16) with centre
                        // (12,18), giving dots 6 units apart along x = 12.
                        path.moveTo(12.0F, 8.0F);
                        path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.reflectiveCurveToRelative(-0.9F, -2.0F, -2.0F, -2.0F);
                        path.reflectiveCurveToRelative(-2.0F, 0.9F, -2.0F, 2.0F);
                        path.reflectiveCurveToRelative(0.9F, 2.0F, 2.0F, 2.0F);
                        path.close();
                        path.moveTo(12.0F, 10.0F);
                        path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        path.reflectiveCurveToRelative(0.9F, 2.0F, 2.0F, 2.0F);
                        path.reflectiveCurveToRelative(2.0F, -0.9F, 2.0F, -2.0F);
                        path.reflectiveCurveToRelative(-0.9F, -2.0F, -2.0F, -2.0F);
                        path.close();
                        path.moveTo(12.0F, 16.0F);
                        path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        path.reflectiveCurveToRelative(0.9F, 2.0F, 2.0F, 2.0F);
                        path.reflectiveCurveToRelative(2.0F, -0.9F, 2.0F, -2.0F);
                        path.reflectiveCurveToRelative(-0.9F, -2.0F, -2.0F, -2.0F);
                        path.close();
                        // All three subpaths go into the image as a single path with the black
                        // brush.
                        VectorImageBuilder.addPath(builder, path.nodes, brush);
                        moreIcon = builder.build();
                        // Later step-28 calls find this cached image and go straight to drawing
                        // it.
                        MenuIconCache.moreVert = moreIcon;
                    }
                    // Drawn with the text description More.
                    ButtonRenderer.icon(moreIcon, "More", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Catches every step not in 0 to 28, for example 29 or -1, so no step value is
            // rejected; all of them show Wallet Info.
            default: {
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : fallback)) {
                    TextComposables.Text("Wallet Info", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
