/*
 * Renders one of sixteen numbered pieces of button or card content, or a default one, chosen by
 * caseIndex, from a state holder whose value each branch casts to its own state type. Each call
 * takes a Composer in p2 and change flags in p3, skips the group when the composer reports nothing
 * to do, and otherwise emits content. Most branches show a 16-unit progress indicator while a busy
 * flag is set and a text label otherwise. Cases 4, 9, 10 and 15 instead build a layout node by
 * hand, fill it with text rows, then close it. The state is read again through getValue at each
 * use rather than kept in a local.
 */
package unnamed;

import java.text.NumberFormat;
import java.util.Arrays;
import java.util.Locale;

// Composable content for several buttons and cards, selected by caseIndex.
public final class ScreenContentRenderer implements TriFunction {
    /**
     * Chooses the branch in invoke: values 0 to 15 each have their own case, and any other value,
     * negative ones included, falls through to the default Export button.
     */
    public final int caseIndex;
    /**
     * Holds the state shared with the caller; each case casts its value to a different type, so
     * pairing a caseIndex with a holder of another state type fails with a ClassCastException on
     * first read.
     */
    public final LongStateValue stateHolder;

    public ScreenContentRenderer(LongStateValue stateHolder, int caseIndex) {
        this.caseIndex = caseIndex;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.caseIndex) {
            case 0:
                Composer composer2 = (Composer) p2;
                int changed = (Integer) p3;
                // The second argument is true when bit 0 of the flags is set or bit 4 is clear:
                // flags 16 give 16 & 17 = 16, so false, while 17 gives 17, so true. When
                // shouldExecute says no, the group is skipped and the state is not read at all.
                if (!composer2.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    composer2.skipToGroupEnd();
                } else if (((AppState) this.stateHolder.getValue()).isLoadingMore) {
                    composer2.startReplaceableGroup(1115156535);
                    // The indicator gets a 16 by 16 size so it fits inside the button in place of
                    // the label; the remaining arguments are left at their zero defaults.
                    ProgressIndicators.circularProgress(Modifiers.size(ComposeDefaults.INSTANCE, 16.0F), 0L, 0.0f, 0L, 0, 0.0f, composer2, 6, 62);
                    composer2.endReplaceableGroup(false);
                } else {
                    composer2.startReplaceableGroup(1115282550);
                    TextComposables.Text("Load more addresses", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                    composer2.endReplaceableGroup(false);
                }
                break;
            case 1:
                Composer composer3 = (Composer) p2;
                int changed2 = (Integer) p3;
                if (!composer3.shouldExecute(changed2 & 1, (changed2 & 17) != 16)) {
                    composer3.skipToGroupEnd();
                } else if (((ConnectionTestState) this.stateHolder.getValue()).isTesting) {
                    composer3.startReplaceableGroup(1236336130);
                    // Unlike the other spinners, this one passes 2.0f as its third argument, with
                    // different flag values (390, 58) to match that non-default argument.
                    ProgressIndicators.circularProgress(Modifiers.size(ComposeDefaults.INSTANCE, 16.0F), 0L, 2.0f, 0L, 0, 0.0f, composer3, 390, 58);
                    // An 8-unit-wide spacer keeps the spinner and the "Testing…" label from
                    // touching.
                    HexUtils.spacer(composer3, Modifiers.width(ComposeDefaults.INSTANCE, 8.0F));
                    TextComposables.Text("Testing…", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 262142);
                    composer3.endReplaceableGroup(false);
                } else {
                    composer3.startReplaceableGroup(1236672232);
                    TextComposables.Text("Test Connection", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 262142);
                    composer3.endReplaceableGroup(false);
                }
                break;
            case 2:
                Composer composer4 = (Composer) p2;
                int changed3 = (Integer) p3;
                if (!composer4.shouldExecute(changed3 & 1, (changed3 & 17) != 16)) {
                    composer4.skipToGroupEnd();
                } else if (((BackupUiState) this.stateHolder.getValue()).isProcessing) {
                    composer4.startReplaceableGroup(238497950);
                    ProgressIndicators.circularProgress(Modifiers.size(ComposeDefaults.INSTANCE, 16.0F), 0L, 0.0f, 0L, 0, 0.0f, composer4, 6, 62);
                    composer4.endReplaceableGroup(false);
                } else {
                    composer4.startReplaceableGroup(238500617);
                    TextComposables.Text("I've Written It Down — Verify", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 262142);
                    composer4.endReplaceableGroup(false);
                }
                break;
            case 3:
                Composer composer5 = (Composer) p2;
                int changed4 = (Integer) p3;
                if (!composer5.shouldExecute(changed4 & 1, (changed4 & 17) != 16)) {
                    composer5.skipToGroupEnd();
                } else if (((BackupUiState) this.stateHolder.getValue()).isProcessing) {
                    composer5.startReplaceableGroup(-1107256257);
                    ProgressIndicators.circularProgress(Modifiers.size(ComposeDefaults.INSTANCE, 16.0F), 0L, 0.0f, 0L, 0, 0.0f, composer5, 6, 62);
                    composer5.endReplaceableGroup(false);
                } else {
                    composer5.startReplaceableGroup(-1107253599);
                    TextComposables.Text("Generate Seed Phrase", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 262142);
                    composer5.endReplaceableGroup(false);
                }
                break;
            case 4:
                Composer composer6 = (Composer) p2;
                int changed5 = (Integer) p3;
                // Builds a diagnostics card: a column with 16 padding and 8 spacing holding a bold
                // title, one info row per setting and a muted caption.
                if (composer6.shouldExecute(changed5 & 1, (changed5 & 17) != 16)) {
                    Modifier paddingModifier = ModifierFactory.padding(ComposeDefaults.INSTANCE, 16.0F);
                    // The column measure policy is made from vertical spacing of 8 and top
                    // alignment; the same startNode, create-or-reuse and setter sequence recurs in
                    // cases 9, 10 and 15.
                    ImagePainter rememberedPainter = ContentKt.columnMeasurePolicy(Arrangements.spacedBy(8.0F), WindowBoundsMode.TOP_BIAS, composer6, 6);
                    int hashKey = Long.hashCode(composer6.compoundKeyHash);
                    ComposeContext localMap = composer6.currentCompositionLocalMap();
                    Modifier materializedModifier = ModifierFactory.materialize(composer6, paddingModifier);
                    ComposeAccessors.INSTANCE.getClass();
                    NodeFactory colorSchemeSetters = NodeSetters.constructor;
                    // A fresh node is created only while the composer is inserting new content; on
                    // recomposition the existing node is reused and just its properties are set
                    // again.
                    composer6.startNode();
                    if (composer6.inserting) {
                        composer6.createNode(colorSchemeSetters);
                    } else {
                        composer6.useNode();
                    }
                    // Measure policy, composition locals and key hash are set before the reconcile
                    // step, and the materialized modifier is applied after it; keeping this order
                    // matches the other node-building cases.
                    NodeUpdater.set(NodeSetters.setMeasurePolicy, composer6, rememberedPainter);
                    NodeUpdater.set(NodeSetters.setLocals, composer6, localMap);
                    NodeUpdater.set(NodeSetters.setKeyHash, composer6, Integer.valueOf(hashKey));
                    NodeUpdater.apply(composer6, NodeSetters.reconcile);
                    NodeUpdater.set(NodeSetters.setModifier, composer6, materializedModifier);
                    LocalKey typographyKey = ThemeKey.TYPOGRAPHY;
                    // The title uses the theme's titleLarge style, read from the typography local
                    // that later rows reuse through typographyKey.
                    TextComposables.Text("App Diagnostics", null, 0L, 0L, FontWeight.BOLD, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composer6.consume(typographyKey)).titleLarge, composer6, 1572870, 0, 131006);
                    BackIcons.infoRow("App version", "0.3.29 (329)", composer6, 6);
                    // Each row reads a field of the diagnostics state; boolean fields become fixed
                    // words, so useTestnet true shows "Testnet" and false "Mainnet".
                    BackIcons.infoRow("Network", ((UiState7) this.stateHolder.getValue()).useTestnet ? "Testnet" : "Mainnet", composer6, 6);
                    BackIcons.infoRow("Offline mode", ((UiState7) this.stateHolder.getValue()).offlineMode ? "On" : "Off", composer6, 6);
                    // Only whether a custom server is used is shown, never its address.
                    BackIcons.infoRow("Electrum target", ((UiState7) this.stateHolder.getValue()).useCustomServer ? "Custom server configured (host hidden)" : "Public server selected", composer6, 6);
                    String connectionMode = ((UiState7) this.stateHolder.getValue()).connectionModeLabel;
                    // A null or whitespace-only label, as judged by isBlank, is replaced by
                    // "Unknown"; any other label is shown unchanged.
                    BackIcons.infoRow("Connection mode", StringUtils.isBlank(connectionMode) ? "Unknown" : connectionMode, composer6, 6);
                    // The row is "On" if torEnabled or useServerTor is set, and then shows the proxy host and port joined by a
                    // colon inside parentheses. When both are false it shows "Off" and those
                    // fields are not read.
                    BackIcons.infoRow("Tor via Orbot", (((UiState7) this.stateHolder.getValue()).torEnabled || ((UiState7) this.stateHolder.getValue()).useServerTor) ? StringUtils.concat("On (", ((UiState7) this.stateHolder.getValue()).torProxyHost, ":", ((UiState7) this.stateHolder.getValue()).torProxyPort, ")") : "Off", composer6, 6);
                    // The protection value is passed straight through, with no fallback for a
                    // missing value.
                    BackIcons.infoRow("Wallet-secret key protection", ((UiState7) this.stateHolder.getValue()).walletSecretKeyProtection, composer6, 6);
                    String syncError = ((UiState7) this.stateHolder.getValue()).lastSyncError;
                    // Only null maps to "None recorded"; an empty error string is shown as an
                    // empty row value.
                    BackIcons.infoRow("Last sync error", syncError == null ? "None recorded" : syncError, composer6, 6);
                    // Emits a small spacer, then reads the typography
                    TextStyle captionStyle = ((AppTypography) HexUtils.spaceAndRead(ComposeDefaults.INSTANCE, 4.0F, composer6, typographyKey)).captionStyle;
                    // The caption uses the theme's mutedText color together with the caption style
                    // fetched just above.
                    TextComposables.Text("Custom node hostnames are intentionally hidden on this screen.", null, ((AppColors) composer6.consume(ColorSchemeKt.LocalAppColors)).mutedText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer6, 6, 0, 131066);
                    // Passing true closes the node opened by startNode; the branches that did not
                    // open a node pass false.
                    composer6.endReplaceableGroup(true);
                } else {
                    composer6.skipToGroupEnd();
                }
                break;
            case 5:
                Composer composer7 = (Composer) p2;
                int changed6 = (Integer) p3;
                if (composer7.shouldExecute(changed6 & 1, (changed6 & 17) != 16)) {
                    // The device name is inserted between the two fixed sentences as it is, with
                    // no blank check.
                    String str = StringUtils.concat("Transactions will default to signing with your ", ((SigningDeviceState) this.stateHolder.getValue()).deviceLabel, ". You can still choose a different device when sending.");
                    Modifier paddingModifier2 = ModifierFactory.padding(ComposeDefaults.INSTANCE, 12.0F);
                    TextStyle labelStyle = ((AppTypography) composer7.consume(ThemeKey.TYPOGRAPHY)).labelMedium;
                    long textPrimary = ((AppColors) composer7.consume(ColorSchemeKt.LocalAppColors)).onSurface;
                    // The label gets 12 padding, the labelMedium style and the onSurface color;
                    // flag 48 goes with passing a modifier as the second argument.
                    TextComposables.Text(str, paddingModifier2, textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer7, 48, 0, 131064);
                } else {
                    composer7.skipToGroupEnd();
                }
                break;
            case 6:
                Composer composer8 = (Composer) p2;
                int changed7 = (Integer) p3;
                if (!composer8.shouldExecute(changed7 & 1, (changed7 & 17) != 16)) {
                    composer8.skipToGroupEnd();
                } else if (((UiState8) this.stateHolder.getValue()).isBroadcasting) {
                    composer8.startReplaceableGroup(695758351);
                    ProgressIndicators.circularProgress(Modifiers.size(ComposeDefaults.INSTANCE, 16.0F), 0L, 0.0f, 0L, 0, 0.0f, composer8, 6, 62);
                    composer8.endReplaceableGroup(false);
                } else {
                    composer8.startReplaceableGroup(695761065);
                    // No group changed-flag of 6 here, unlike the fixed labels, because the text
                    // depends on state: isReviewLoading true gives "Connect to Broadcast", false
                    // gives "Broadcast Transaction".
                    TextComposables.Text(((UiState8) this.stateHolder.getValue()).isReviewLoading ? "Connect to Broadcast" : "Broadcast Transaction", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 0, 0, 262142);
                    composer8.endReplaceableGroup(false);
                }
                break;
            case 7:
                Composer composer9 = (Composer) p2;
                int changed8 = (Integer) p3;
                if (composer9.shouldExecute(changed8 & 1, (changed8 & 17) != 16)) {
                    // No busy state here; hasRequest alone picks between the two label texts.
                    TextComposables.Text(((UiState5) this.stateHolder.getValue()).hasRequest ? "Copy Request URI" : "Copy URI", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 0, 0, 262142);
                } else {
                    composer9.skipToGroupEnd();
                }
                break;
            case 8:
                Composer composer10 = (Composer) p2;
                int changed9 = (Integer) p3;
                if (!composer10.shouldExecute(changed9 & 1, (changed9 & 17) != 16)) {
                    composer10.skipToGroupEnd();
                } else if (((UiState4) this.stateHolder.getValue()).isImportingBackup) {
                    composer10.startReplaceableGroup(-450082651);
                    ProgressIndicators.circularProgress(Modifiers.size(ComposeDefaults.INSTANCE, 16.0F), 0L, 0.0f, 0L, 0, 0.0f, composer10, 6, 62);
                    composer10.endReplaceableGroup(false);
                } else {
                    composer10.startReplaceableGroup(-450079865);
                    TextComposables.Text("Import Clench Backup", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 6, 0, 262142);
                    composer10.endReplaceableGroup(false);
                }
                break;
            case 9:
                Composer composer11 = (Composer) p2;
                int changed10 = (Integer) p3;
                if (composer11.shouldExecute(changed10 & 1, (changed10 & 17) != 16)) {
                    Modifier paddingModifier3 = ModifierFactory.padding(ComposeDefaults.INSTANCE, 16.0F);
                    // This card uses 4 spacing between its title and status line, half the
                    // diagnostics card's 8.
                    ImagePainter rememberedPainter2 = ContentKt.columnMeasurePolicy(Arrangements.spacedBy(4.0F), WindowBoundsMode.TOP_BIAS, composer11, 6);
                    int hashKey2 = Long.hashCode(composer11.compoundKeyHash);
                    ComposeContext localMap2 = composer11.currentCompositionLocalMap();
                    Modifier materializedModifier2 = ModifierFactory.materialize(composer11, paddingModifier3);
                    ComposeAccessors.INSTANCE.getClass();
                    NodeFactory colorSchemeSetters2 = NodeSetters.constructor;
                    composer11.startNode();
                    if (composer11.inserting) {
                        composer11.createNode(colorSchemeSetters2);
                    } else {
                        composer11.useNode();
                    }
                    NodeUpdater.set(NodeSetters.setMeasurePolicy, composer11, rememberedPainter2);
                    NodeUpdater.set(NodeSetters.setLocals, composer11, localMap2);
                    NodeUpdater.set(NodeSetters.setKeyHash, composer11, Integer.valueOf(hashKey2));
                    NodeUpdater.apply(composer11, NodeSetters.reconcile);
                    NodeUpdater.set(NodeSetters.setModifier, composer11, materializedModifier2);
                    TextComposables.Text("🔢 Clench PIN", null, 0L, 0L, FontWeight.BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 1572870, 0, 262078);
                    // The status sentence is a fixed prefix plus one of two suffixes: isPinSet
                    // true appends "PIN is set ✓", false appends "Tap to set a PIN.".
                    String pinStatus = "A numeric PIN managed by Clench. " + (((UiState7) this.stateHolder.getValue()).isPinSet ? "PIN is set ✓" : "Tap to set a PIN.");
                    TextStyle labelStyle2 = ((AppTypography) composer11.consume(ThemeKey.TYPOGRAPHY)).labelMedium;
                    long textSecondary = ((AppColors) composer11.consume(ColorSchemeKt.LocalAppColors)).mutedText;
                    // The status line uses labelMedium in the muted color, so it reads as
                    // secondary to the bold title above it.
                    TextComposables.Text(pinStatus, null, textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle2, composer11, 0, 0, 131066);
                    composer11.endReplaceableGroup(true);
                } else {
                    composer11.skipToGroupEnd();
                }
                break;
            case 10:
                Composer composer12 = (Composer) p2;
                int changed11 = (Integer) p3;
                if (composer12.shouldExecute(changed11 & 1, (changed11 & 17) != 16)) {
                    Modifier paddingModifier4 = ModifierFactory.padding(ComposeDefaults.INSTANCE, 16.0F);
                    // Unlike case 9, the column uses plain top arrangement with no spacing and
                    // passes 0 rather than 6 as flags.
                    ImagePainter rememberedPainter3 = ContentKt.columnMeasurePolicy(Arrangements.TOP, WindowBoundsMode.TOP_BIAS, composer12, 0);
                    int hashKey3 = Long.hashCode(composer12.compoundKeyHash);
                    ComposeContext localMap3 = composer12.currentCompositionLocalMap();
                    Modifier materializedModifier3 = ModifierFactory.materialize(composer12, paddingModifier4);
                    ComposeAccessors.INSTANCE.getClass();
                    NodeFactory colorSchemeSetters3 = NodeSetters.constructor;
                    composer12.startNode();
                    if (composer12.inserting) {
                        composer12.createNode(colorSchemeSetters3);
                    } else {
                        composer12.useNode();
                    }
                    NodeUpdater.set(NodeSetters.setMeasurePolicy, composer12, rememberedPainter3);
                    NodeUpdater.set(NodeSetters.setLocals, composer12, localMap3);
                    NodeUpdater.set(NodeSetters.setKeyHash, composer12, Integer.valueOf(hashKey3));
                    NodeUpdater.apply(composer12, NodeSetters.reconcile);
                    NodeUpdater.set(NodeSetters.setModifier, composer12, materializedModifier3);
                    TextComposables.Text("Clench PIN", null, 0L, 0L, FontWeight.BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 1572870, 0, 262078);
                    // Only isPinSet decides the wording; the PIN itself is never read here.
                    String pinStatus2 = "A numeric PIN managed by Clench. " + (((UiState7) this.stateHolder.getValue()).isPinSet ? "PIN is active." : "No PIN set.");
                    TextStyle labelStyle3 = ((AppTypography) composer12.consume(ThemeKey.TYPOGRAPHY)).labelMedium;
                    long textSecondary2 = ((AppColors) composer12.consume(ColorSchemeKt.LocalAppColors)).mutedText;
                    TextComposables.Text(pinStatus2, null, textSecondary2, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle3, composer12, 0, 0, 131066);
                    composer12.endReplaceableGroup(true);
                } else {
                    composer12.skipToGroupEnd();
                }
                break;
            case 11:
                Composer composer13 = (Composer) p2;
                int changed12 = (Integer) p3;
                if (!composer13.shouldExecute(changed12 & 1, (changed12 & 17) != 16)) {
                    composer13.skipToGroupEnd();
                } else if (((SendUiState) this.stateHolder.getValue()).isLoading) {
                    composer13.startReplaceableGroup(1020457857);
                    ProgressIndicators.circularProgress(Modifiers.size(ComposeDefaults.INSTANCE, 16.0F), 0L, 0.0f, 0L, 0, 0.0f, composer13, 6, 62);
                    composer13.endReplaceableGroup(false);
                } else {
                    composer13.startReplaceableGroup(1020460511);
                    TextComposables.Text("Sign Transaction", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 6, 0, 262142);
                    composer13.endReplaceableGroup(false);
                }
                break;
            case 12:
                Composer composer14 = (Composer) p2;
                int changed13 = (Integer) p3;
                if (composer14.shouldExecute(changed13 & 1, (changed13 & 17) != 16)) {
                    // The count comes from the size of the selected outpoints, so an empty selection
                    // shows 0.
                    String str2 = StringUtils.concat(((SendUiState) this.stateHolder.getValue()).selectedUtxoOutpoints.size(), "Coin control: ", " UTXO(s) selected");
                    Modifier paddingModifier5 = ModifierFactory.padding(ComposeDefaults.INSTANCE, 12.0F);
                    TextStyle labelStyle4 = ((AppTypography) composer14.consume(ThemeKey.TYPOGRAPHY)).labelMedium;
                    long textPrimary2 = ((AppColors) composer14.consume(ColorSchemeKt.LocalAppColors)).onSurface;
                    TextComposables.Text(str2, paddingModifier5, textPrimary2, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle4, composer14, 48, 0, 131064);
                } else {
                    composer14.skipToGroupEnd();
                }
                break;
            case 13:
                Composer composer15 = (Composer) p2;
                int changed14 = (Integer) p3;
                if (!composer15.shouldExecute(changed14 & 1, (changed14 & 17) != 16)) {
                    composer15.skipToGroupEnd();
                } else if (((SendUiState) this.stateHolder.getValue()).isLoading) {
                    composer15.startReplaceableGroup(-1833510967);
                    ProgressIndicators.circularProgress(Modifiers.size(ComposeDefaults.INSTANCE, 16.0F), 0L, 0.0f, 0L, 0, 0.0f, composer15, 6, 62);
                    composer15.endReplaceableGroup(false);
                } else {
                    composer15.startReplaceableGroup(-1833508308);
                    TextComposables.Text("Broadcast Transaction", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 6, 0, 262142);
                    composer15.endReplaceableGroup(false);
                }
                break;
            case 14:
                Composer composer16 = (Composer) p2;
                int changed15 = (Integer) p3;
                if (!composer16.shouldExecute(changed15 & 1, (changed15 & 17) != 16)) {
                    composer16.skipToGroupEnd();
                } else if (((SendUiState) this.stateHolder.getValue()).isLoading) {
                    composer16.startReplaceableGroup(1358883018);
                    ProgressIndicators.circularProgress(Modifiers.size(ComposeDefaults.INSTANCE, 16.0F), 0L, 0.0f, 0L, 0, 0.0f, composer16, 6, 62);
                    composer16.endReplaceableGroup(false);
                } else {
                    composer16.startReplaceableGroup(1358885674);
                    TextComposables.Text("Review Transaction", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 6, 0, 262142);
                    composer16.endReplaceableGroup(false);
                }
                break;
            case 15:
                Composer composer17 = (Composer) p2;
                int changed16 = (Integer) p3;
                if (composer17.shouldExecute(changed16 & 1, (changed16 & 17) != 16)) {
                    // Builds a warning row: a "⚠ " glyph followed by a message in the error color
                    // stating how much of the selection is available.
                    Modifier paddingModifier6 = ModifierFactory.padding(ComposeDefaults.INSTANCE, 12.0F, 8.0F);
                    VerticalBias alignment = WindowBoundsMode.VCENTER_BIAS;
                    // A row policy with start arrangement and vertical centering lines the glyph
                    // and the message up on one line.
                    DpHolder rememberedDpHolder = RememberHelper.rememberEntry(Arrangements.START, alignment, composer17, 48);
                    int hashKey4 = Long.hashCode(composer17.compoundKeyHash);
                    ComposeContext localMap4 = composer17.currentCompositionLocalMap();
                    Modifier materializedModifier4 = ModifierFactory.materialize(composer17, paddingModifier6);
                    ComposeAccessors.INSTANCE.getClass();
                    NodeFactory colorSchemeSetters4 = NodeSetters.constructor;
                    composer17.startNode();
                    if (composer17.inserting) {
                        composer17.createNode(colorSchemeSetters4);
                    } else {
                        composer17.useNode();
                    }
                    NodeUpdater.set(NodeSetters.setMeasurePolicy, composer17, rememberedDpHolder);
                    NodeUpdater.set(NodeSetters.setLocals, composer17, localMap4);
                    NodeUpdater.set(NodeSetters.setKeyHash, composer17, Integer.valueOf(hashKey4));
                    NodeUpdater.apply(composer17, NodeSetters.reconcile);
                    NodeUpdater.set(NodeSetters.setModifier, composer17, materializedModifier4);
                    LocalKey typographyKey2 = ThemeKey.TYPOGRAPHY;
                    TextComposables.Text("⚠ ", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composer17.consume(typographyKey2)).bodySmall, composer17, 6, 0, 131070);
                    // The US locale gives comma grouping, so 1234567 sats format as "1,234,567
                    // sats" whatever the device locale.
                    NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.US);
                    // 0 = sats, 1 = BTC, 2 = fiat
                    int unitOrdinal = ((SendUiState) this.stateHolder.getValue()).amountUnit.ordinal();
                    String amountStr;
                    String satsStr;
                    if (unitOrdinal != 0) {
                        if (unitOrdinal == 1) {
                            // Locale.ROOT keeps '.' as the decimal mark so the trimming works:
                            // 150000000 sats give "1.50000000", then "1.5 BTC"; 100000000 give
                            // "1.00000000", "1." and then "1 BTC"; 0 gives "0 BTC".
                            amountStr = StringUtils.concat(StringUtils.trimEnd(StringUtils.trimEnd(String.format(Locale.ROOT, "%.8f",
                                    Arrays.copyOf(new Object[]{Double.valueOf(((SendUiState) this.stateHolder.getValue()).availableBalanceSat / 1E08)}, 1)),
                                    '0'), '.'), " BTC");
                        } else {
                            // Any ordinal other than 0, 1 or 2 reaches noWhenBranchMatched; the
                            // null return is only reached if that call returns normally.
                            if (unitOrdinal != 2) {
                                Failures.noWhenBranchMatched();
                                return null;
                            }
                            Number fiatRate = ((SendUiState) this.stateHolder.getValue()).btcPriceUsd;
                            // Without a price the fiat unit falls back to the sats wording rather
                            // than showing a made-up amount.
                            if (fiatRate != null) {
                                Object[] formatArgs = new Object[1];
                                double rate = fiatRate.doubleValue();
                                // The balance in whole coins is multiplied by the price: 50000000
                                // sats at a price of 60000 give 0.5 * 60000 = 30000, shown as
                                // "$30000.00" with no grouping.
                                formatArgs[0] = ((SendUiState) this.stateHolder.getValue()).availableBalanceSat / 1E08 * rate;
                                // This format call passes no locale, so the decimal mark follows
                                // the default locale, unlike the BTC branch.
                                amountStr = String.format("$%.2f", Arrays.copyOf(formatArgs, 1));
                            } else {
                                satsStr = numberFormat.format(((SendUiState) this.stateHolder.getValue()).availableBalanceSat);
                                amountStr = StringUtils.concat(satsStr, " sats");
                            }
                        }
                    } else {
                        satsStr = numberFormat.format(((SendUiState) this.stateHolder.getValue()).availableBalanceSat);
                        amountStr = StringUtils.concat(satsStr, " sats");
                    }
                    // The amount shown is availableBalanceSat, the total of the selected UTXOs, in the user's unit,
                    // not the amount that was entered.
                    String exceedsMsg = StringUtils.concat("Exceeds selected UTXO(s) — ", amountStr, " available");
                    TextStyle labelStyle5 = ((AppTypography) composer17.consume(typographyKey2)).labelMedium;
                    // Both the glyph and the message share the same row; only the message takes
                    // the theme's error color and labelMedium style.
                    long errorColor = ((AppColors) composer17.consume(ColorSchemeKt.LocalAppColors)).error;
                    TextComposables.Text(exceedsMsg, null, errorColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle5, composer17, 0, 0, 131066);
                    // Closes the row node opened by startNode, with true as in the other
                    // node-building cases.
                    composer17.endReplaceableGroup(true);
                } else {
                    composer17.skipToGroupEnd();
                }
                break;
            default:
                Composer composer18 = (Composer) p2;
                int changed17 = (Integer) p3;
                if (!composer18.shouldExecute(changed17 & 1, (changed17 & 17) != 16)) {
                    composer18.skipToGroupEnd();
                } else if (((UiState7) this.stateHolder.getValue()).isBackupBusy) {
                    composer18.startReplaceableGroup(-630982426);
                    ProgressIndicators.circularProgress(Modifiers.size(ComposeDefaults.INSTANCE, 16.0F), 0L, 2.0f, 0L, 0, 0.0f, composer18, 390, 58);
                    composer18.endReplaceableGroup(false);
                } else {
                    composer18.startReplaceableGroup(-630978906);
                    TextComposables.Text("Export", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 6, 0, 262142);
                    composer18.endReplaceableGroup(false);
                }
                break;
        }
        // All branches that finish normally return Unit.INSTANCE; the skipped and rendered paths
        // give the same result.
        return Unit.INSTANCE;
    }
}
