/*
 * UI content lambda for a wallet details card, driven by a Composer and switched on variant.
 * Variant 0 renders a single wallet's public identity from a WalletState, and any other variant
 * renders a multisig keystore entry from a MultisigKeystoreInfo. Both layouts use the expanded
 * flag to choose between full and shortened key text. They hand the expanded or enabled flag to
 * button labels and bind the three stored actions to buttons. Each layout node is opened by
 * creating or reusing a node and then setting its measure policy, locals, key hash and modifier.
 * Every group or node that is opened is closed again before invoke returns, or the whole content
 * is skipped.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class WalletDetailsContent implements TriFunction {
   /**
    * 0 selects the wallet identity layout; any other value selects the keystore layout.
    */
   public final int variant;
   public final Object payload;
   /**
    * True shows keys in full with unlimited lines; false shows a shortened form capped at two
    * lines. It is also passed to some button labels.
    */
   public final boolean expanded;
   public final Action onFirstAction;
   public final Action onSecondAction;
   public final Action onThirdAction;
   /**
    * Passed only into button label content, never to a button's own enabled parameter.
    */
   public final boolean enabled;

   public WalletDetailsContent(Object payload, boolean expanded, Action firstAction, Action secondAction, Action thirdAction, boolean enabled, int variant) {
      this.variant = variant;
      this.payload = payload;
      this.expanded = expanded;
      this.onFirstAction = firstAction;
      this.onSecondAction = secondAction;
      this.onThirdAction = thirdAction;
      this.enabled = enabled;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      int variant = this.variant;
      Unit unit = Unit.INSTANCE;
      boolean enabled = this.enabled;
      boolean expanded = this.expanded;
      Object payload = this.payload;
      ComposeDefaults defaults = ComposeDefaults.INSTANCE;
      switch (variant) {
         case 0: {
            WalletState state = (WalletState) payload;
            ComposeScopeBase composeScope = (ComposeScopeBase) scopeArg;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            composeScope.getClass();
            // The second argument is false only when bits 0x11 of changed equal exactly 16. For
            // example, changed 16 or 48 gives false, while 0 or 17 gives true; shouldExecute then
            // chooses between composing and skipping.
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               Modifier paddedModifier = ModifierFactory.padding(defaults, 16.0F);
               // Vertical column with 10 units between children, aligned to the start edge, inside
               // 16 units of padding.
               ImagePainter columnPolicy = ContentKt.columnMeasurePolicy(Arrangements.spacedBy(10.0F), WindowBoundsMode.START_BIAS, composer, 6);
               // The composer's current compound key hash, folded to an int, is stored on the node
               // by the key hash setter below.
               int keyHash = Long.hashCode(composer.compoundKeyHash);
               ComposeContext locals = composer.currentCompositionLocalMap();
               Modifier columnModifier = ModifierFactory.materialize(composer, paddedModifier);
               ComposeAccessors.INSTANCE.getClass();
               NodeFactory factory = NodeSetters.constructor;
               // Opens the layout node for the identity column
               composer.startReusableNode();
               // When the composer is inserting, a new node is created from the factory; otherwise
               // the node already in this slot is reused.
               if (composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }
               // The setters run in this order: measure policy, locals, key hash with reconcile,
               // then modifier. Each later node repeats the same order.
               NodeSetter setPolicy = NodeSetters.setMeasurePolicy;
               NodeUpdater.set(setPolicy, composer, columnPolicy);
               NodeSetter setLocals = NodeSetters.setLocals;
               NodeUpdater.set(setLocals, composer, locals);
               Integer keyHashValue = keyHash;
               NodeSetter setKeyHash = NodeSetters.setKeyHash;
               NodeUpdater.set(setKeyHash, composer, keyHashValue);
               NodeSetter effect = NodeSetters.reconcile;
               NodeUpdater.apply(composer, effect);
               NodeSetter setModifier = NodeSetters.setModifier;
               NodeUpdater.set(setModifier, composer, columnModifier);
               LocalKey themeKey = ThemeKey.TYPOGRAPHY;
               TextStyle titleStyle = ((AppTypography) composer.consume(themeKey)).titleLarge;
               // Fixed heading in the theme's titleLarge style with semi-bold weight.
               TextComposables.Text("Public Wallet Identity", null, 0L, 0L, FontWeight.SEMI_BOLD, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer,
                     1572870, 0, 131006);
               TextStyle bodyStyle = ((AppTypography) composer.consume(themeKey)).bodyMedium;
               // The card's text belongs to a card wallet only (its device TAPSIGNER).
               composer.startGroup("TAPSIGNER".equals(state.deviceType) ? 1425881039 : 1425881040);
               // Rechecks the device type inside the group, so for other devices the group is
               // opened and closed with nothing in it.
               if ("TAPSIGNER".equals(state.deviceType))
               TextComposables.Text("Clench stores this public descriptor so the wallet can open, sync, and receive without tapping the card. The private key stays on TAPSIGNER.",
                     null, ((AppColors) composer.consume(ColorSchemeKt.LocalAppColors)).secondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0,
                     131066);
               composer.end(false);
               String masterFingerprint = state.masterFingerprint;
               String accountKey = state.publicKey;
               // A missing fingerprint still opens and closes an empty group under its own key, so
               // each case has a distinct group.
               if (masterFingerprint == null) {
                  composer.startGroup(1425881041);
                  composer.end(false);
               } else {
                  composer.startGroup(1425881042);
                  TapsignerHelpers.infoRow("Master fingerprint", masterFingerprint, true, composer, 390, 0);
                  composer.end(false);
               }
               String derivationPath = state.originPath;
               if (derivationPath == null) {
                  composer.startGroup(1425978164);
                  composer.end(false);
               } else {
                  composer.startGroup(1425978165);
                  // The m/ prefix is added only for display, so an originPath of 84'/0'/0' is
                  // shown as m/84'/0'/0'.
                  TapsignerHelpers.infoRow("Derivation", "m/".concat(derivationPath), true, composer, 390, 0);
                  composer.end(false);
               }
               String scriptType = TapsignerHelpers.descriptorTypeLabel(state.scriptType);
               TapsignerHelpers.infoRow("Script type", scriptType, false, composer, 6, 4);
               // Only the exact string testnet is labelled Testnet; any other network value is
               // shown as Mainnet.
               TapsignerHelpers.infoRow("Network", state.network.equals("testnet") ? "Testnet" : "Mainnet", false, composer, 6, 4);
               byte[] fingerprintBytes = state.descriptorBytes;
               // When descriptorBytes is present it is drawn by FingerprintRenderer as a visual
               // check image; when it is null, an empty group is emitted instead.
               if (fingerprintBytes == null) {
                  composer.startGroup(1426241509);
                  composer.end(false);
               } else {
                  composer.startGroup(1426241510);
                  FingerprintRenderer.fingerprint_cc(fingerprintBytes, null, 0.0F, "Master fingerprint visual check - local wallet identifier", null, composer,
                        3072, 20);
                  composer.end(false);
               }
               // An empty publicKey hides the key label, the key text and the whole button row,
               // leaving only an empty group.
               if (accountKey.length() > 0) {
                  composer.startGroup(1426609573);
                  ListParts.divider(null, 0.0F, 0L, composer, 0, 7);
                  // The key's own prefix (xpub, zpub, ...): a Taproot key has none of its script type.
                  TextComposables.Text(StringUtils.concat("Account Public Key (", StringUtils.take(4, accountKey), ")"), null, 0L, 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, ((AppTypography) composer.consume(themeKey)).labelMedium, composer, 0, 0, 131070);
                  // Full key when expanded, otherwise only its start and end
                  String shownKey = expanded ? accountKey : StringUtils.concat(StringUtils.take(8, accountKey), "...", StringUtils.takeLast(6, accountKey));
                  // In the collapsed form the key is 17 characters: the first 8, then "...", then
                  // the last 6. The body style is copied with a monospace family.
                  TextStyle keyStyle = TextStyle.copy(((AppTypography) composer.consume(themeKey)).bodyMedium, 0L, 0L, null, FontFamilies.monospace, 0L, 0L, null, 16777183);
                  // Expanded text has no practical line limit; collapsed text stops at two lines.
                  int maxLines = expanded ? Integer.MAX_VALUE : 2;
                  TextComposables.Text(shownKey, Modifiers.FILL_MAX_WIDTH, 0L, 0L, null, null, 0L, null, 0L, 2, false, maxLines, 0, keyStyle, composer, 48, 384,
                        110588);
                  // Horizontal row of three buttons spaced 8 units apart and centred vertically.
                  ImagePainter rowPolicy = ContentKt.rowLayout(Arrangements.spacedBy(8.0F), WindowBoundsMode.VCENTER_BIAS, composer, 6);
                  int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                  ComposeContext rowLocals = composer.currentCompositionLocalMap();
                  Modifier rowModifier = ModifierFactory.materialize(composer, defaults);
                  // Opens the layout node for the button row
                  composer.startReusableNode();
                  if (composer.inserting) {
                     composer.createNode(factory);
                  } else {
                     composer.useNode();
                  }
                  NodeUpdater.set(setPolicy, composer, rowPolicy);
                  NodeUpdater.set(setLocals, composer, rowLocals);
                  NodeUpdater.updateHashAndApply(rowKeyHash, composer, setKeyHash, composer, effect);
                  NodeUpdater.set(setModifier, composer, rowModifier);
                  // The first label is built with the expanded flag and the second with the
                  // enabled flag; the third button reuses the shared WALLET_ACTION_CONTENT label.
                  LazyLayoutKey firstLabel = ButtonRow.composableLambda(1528397597, new ActionLabelContent2(15, expanded), composer);
                  ButtonRow.button(onFirstAction, null, false, null, null, null, firstLabel, composer, 805306368, 510);
                  LazyLayoutKey secondLabel = ButtonRow.composableLambda(-71296058, new ActionLabelContent2(16, enabled), composer);
                  ButtonRow.button(onSecondAction, null, false, null, null, null, secondLabel, composer, 805306368, 510);
                  LazyLayoutKey thirdLabel = TapsignerHelpers.WALLET_ACTION_CONTENT;
                  ButtonRow.button(this.onThirdAction, null, false, null, null, null, thirdLabel, composer, 805306368, 510);
                  // end(true) closes the button row node and end(false) closes the group opened
                  // for a non-empty key.
                  composer.end(true);
                  composer.end(false);
               } else {
                  composer.startGroup(1427751241);
                  composer.end(false);
               }
               // Closes the identity column node opened at the start of this branch.
               composer.end(true);
            } else {
               // When shouldExecute returns false, the composer skips to the end of this group
               // without emitting anything new.
               composer.skipToGroupEnd();
            }
            return unit;
         }
         default: {
            // Every nonzero variant reaches this branch, so the payload has to be a
            // MultisigKeystoreInfo or the cast throws a ClassCastException.
            MultisigKeystoreInfo keystore = (MultisigKeystoreInfo) payload;
            ComposeScopeBase composeScope = (ComposeScopeBase) scopeArg;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            composeScope.getClass();
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               Modifier paddedModifier = ModifierFactory.padding(defaults, 12.0F);
               // Column with default top arrangement and start alignment, inside 12 units of
               // padding.
               ImagePainter columnPolicy = ContentKt.columnMeasurePolicy(Arrangements.TOP, WindowBoundsMode.START_BIAS, composer, 0);
               int keyHash = Long.hashCode(composer.compoundKeyHash);
               ComposeContext locals = composer.currentCompositionLocalMap();
               Modifier columnModifier = ModifierFactory.materialize(composer, paddedModifier);
               ComposeAccessors.INSTANCE.getClass();
               NodeFactory factory = NodeSetters.constructor;
               // Opens the layout node for the keystore column
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }
               NodeSetter setPolicy = NodeSetters.setMeasurePolicy;
               NodeUpdater.set(setPolicy, composer, columnPolicy);
               NodeSetter setLocals = NodeSetters.setLocals;
               NodeUpdater.set(setLocals, composer, locals);
               Integer keyHashValue = keyHash;
               NodeSetter setKeyHash = NodeSetters.setKeyHash;
               NodeUpdater.set(setKeyHash, composer, keyHashValue);
               NodeSetter effect = NodeSetters.reconcile;
               NodeUpdater.apply(composer, effect);
               NodeSetter setModifier = NodeSetters.setModifier;
               NodeUpdater.set(setModifier, composer, columnModifier);
               VerticalBias headerAlignment = WindowBoundsMode.TOP_BIAS;
               // Header row with SPACE_BETWEEN arrangement and top alignment. The title takes the
               // leftover width through its weight modifier, and the two header buttons follow it.
               ImagePainter headerPolicy = ContentKt.rowLayout(Arrangements.SPACE_BETWEEN, headerAlignment, composer, 48);
               int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
               ComposeContext headerLocals = composer.currentCompositionLocalMap();
               Modifier headerModifier = ModifierFactory.materialize(composer, defaults);
               // Opens the layout node for the header row
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }
               NodeUpdater.set(setPolicy, composer, headerPolicy);
               NodeUpdater.set(setLocals, composer, headerLocals);
               NodeUpdater.updateHashAndApply(headerKeyHash, composer, setKeyHash, composer, effect);
               NodeUpdater.set(setModifier, composer, headerModifier);
               String label = keystore.label;
               List warnings = keystore.warnings;
               List checks = keystore.checks;
               TextStyle titleStyle = ((AppTypography) composer.consume(ThemeKey.TYPOGRAPHY)).titleLarge;
               FontWeight titleWeight = FontWeight.MEDIUM;
               TextComposables.Text(label, new WeightModifier(1.0F, true), 0L, 0L, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864,
                     0, 131004);
               LazyLayoutKey firstLabel = TapsignerHelpers.KEYSTORE_ACTION_CONTENT;
               // The first action is a text button with a fixed label; the second is a regular
               // button whose label is built with the expanded flag.
               ButtonRow.textButton(onFirstAction, null, false, null, null, firstLabel, composer, 1572864, 62);
               LazyLayoutKey secondLabel = ButtonRow.composableLambda(-1107170036, new ActionLabelContent2(17, expanded), composer);
               Action secondAction = onSecondAction;
               ButtonRow.button(secondAction, null, false, null, null, null, secondLabel, composer, 805306368, 510);
               // Closes the header row node.
               composer.end(true);
               String masterFingerprint = keystore.masterFingerprint;
               // Unlike variant 0, both branches here share one end(false) after the if, which
               // still leaves start and end balanced.
               if (masterFingerprint == null) {
                  composer.startGroup(930655581);
               } else {
                  composer.startGroup(930655582);
                  TapsignerHelpers.infoRow("Master fingerprint", masterFingerprint, true, composer, 390, 0);
               }
               composer.end(false);
               String derivationPath = keystore.derivationPath;
               if (derivationPath == null) {
                  composer.startGroup(930747589);
               } else {
                  composer.startGroup(930747590);
                  TapsignerHelpers.infoRow("Derivation", derivationPath, true, composer, 390, 0);
               }
               composer.end(false);
               String signingDevice = keystore.preferredHardwareWallet;
               if (signingDevice == null) {
                  composer.startGroup(930846572);
                  composer.end(false);
               } else {
                  composer.startGroup(930846573);
                  Object parsedDevice;
                  try {
                     // valueOf throws on a name that DeviceInfo does not define. The catch wraps
                     // any Throwable in a Failure, which the next line maps to null.
                     parsedDevice = DeviceInfo.valueOf(signingDevice);
                  } catch (Throwable error) {
                     parsedDevice = new Failure(error);
                  }
                  DeviceInfo device = (DeviceInfo) (parsedDevice instanceof Failure ? null : parsedDevice);
                  String deviceName;
                  // Unknown device types fall back to the raw value
                  if (device == null || (deviceName = device.displayName) == null) {
                     // For example, CLENCH_PHONE_SIGNER without a DeviceInfo display name is shown
                     // as Clench Phone Signer, and any other unmatched value is shown unchanged.
                     deviceName = signingDevice.equals("CLENCH_PHONE_SIGNER") ? "Clench Phone Signer" : signingDevice;
                  }
                  TapsignerHelpers.infoRow("Signing device", deviceName, false, composer, 6, 4);
                  composer.end(false);
               }
               // Checks section: a 4-unit spacer, a Checks heading, then one line per entry with a
               // check mark prefix. Entries are cast to String. An empty list emits an empty group
               // under a different key.
               if (!checks.isEmpty()) {
                  SharedOutlines.startGroupWithSpacer(composer, 931126410, defaults, 4.0F, composer);
                  TextComposables.Text("Checks", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        ((AppTypography) composer.consume(ThemeKey.TYPOGRAPHY)).labelMedium, composer, 6, 0, 131070);
                  Iterator iterator = checks.iterator();
                  while (iterator.hasNext()) {
                     TextComposables.Text(LayoutBlocks.concat("\u2713 ", (String) iterator.next()), null, 0L, 0L, null, null, 0L, null,
                           0L, 0, false, 0, 0, ((AppTypography) composer.consume(ThemeKey.TYPOGRAPHY)).bodyMedium, composer, 0, 0, 131070);
                  }
                  composer.end(false);
               } else {
                  composer.startGroup(931413749);
                  composer.end(false);
               }
               // Warnings have no heading; each entry is shown with a bullet prefix in the theme's
               // warning colour.
               if (!warnings.isEmpty()) {
                  SharedOutlines.startGroupWithSpacer(composer, 931473610, defaults, 4.0F, composer);
                  Iterator iterator = warnings.iterator();
                  while (iterator.hasNext()) {
                     String warningText = LayoutBlocks.concat("\u2022 ", (String) iterator.next());
                     TextStyle warningStyle = ((AppTypography) composer.consume(ThemeKey.TYPOGRAPHY)).bodyMedium;
                     TextComposables.Text(warningText, null, ((AppColors) composer.consume(ColorSchemeKt.LocalAppColors)).warning, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                           warningStyle, composer, 0, 0, 131066);
                  }
                  composer.end(false);
               } else {
                  composer.startGroup(931822453);
                  composer.end(false);
               }
               // 4-unit gap between the sections above and the xpub label.
               HexUtils.spacer(composer, Modifiers.height(defaults, 4.0F));
               LocalKey themeKey = ThemeKey.TYPOGRAPHY;
               TextComposables.Text("xpub", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composer.consume(themeKey)).labelMedium, composer, 6,
                     0, 131070);
               String xpub = keystore.xpub;
               // Collapsed text comes from TapsignerHelpers.shorten with 18 and 12; expanded text
               // shows the full xpub.
               String shownXpub = !expanded ? TapsignerHelpers.shorten(xpub, 18, 12) : xpub;
               TextStyle keyStyle = TextStyle.copy(((AppTypography) composer.consume(themeKey)).bodyMedium, 0L, 0L, null, FontFamilies.monospace, 0L, 0L, null, 16777183);
               // Same line rule as variant 0: two lines when collapsed, effectively unlimited when
               // expanded.
               int maxLines = expanded ? Integer.MAX_VALUE : 2;
               TextComposables.Text(shownXpub, Modifiers.FILL_MAX_WIDTH, 0L, 0L, null, null, 0L, null, 0L, 2, false, maxLines, 0, keyStyle, composer, 48, 384, 110588);
               ImagePainter buttonRowPolicy = ContentKt.rowLayout(Arrangements.spacedBy(8.0F), WindowBoundsMode.VCENTER_BIAS, composer, 6);
               int buttonRowKeyHash = Long.hashCode(composer.compoundKeyHash);
               ComposeContext buttonRowLocals = composer.currentCompositionLocalMap();
               Modifier buttonRowModifier = ModifierFactory.materialize(composer, defaults);
               ComposeAccessors.INSTANCE.getClass();
               NodeFactory buttonRowFactory = NodeSetters.constructor;
               // Opens the layout node for the button row
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(buttonRowFactory);
               } else {
                  composer.useNode();
               }
               NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, buttonRowPolicy);
               NodeUpdater.set(NodeSetters.setLocals, composer, buttonRowLocals);
               Integer buttonRowKeyHashValue = buttonRowKeyHash;
               NodeUpdater.set(NodeSetters.setKeyHash, composer, buttonRowKeyHashValue);
               NodeUpdater.apply(composer, NodeSetters.reconcile);
               NodeUpdater.set(NodeSetters.setModifier, composer, buttonRowModifier);
               // The second action is bound here as well as in the header row, with its own label
               // built from the expanded flag.
               ButtonRow.button(secondAction, null, false, null, null, null, ButtonRow.composableLambda(-1524967243, new ActionLabelContent2(18, expanded), composer), composer, 805306368,
                     510);
               // The third button's label is built with the enabled flag.
               LazyLayoutKey thirdLabel = ButtonRow.composableLambda(1170306398, new ActionLabelContent2(19, enabled), composer);
               ButtonRow.button(this.onThirdAction, null, false, null, null, null, thirdLabel, composer, 805306368, 510);
               // The first end closes the button row node and the second closes the keystore
               // column node.
               composer.end(true);
               composer.end(true);
            } else {
               // When there are no changes to apply, the composer skips this group and keeps what
               // it showed before.
               composer.skipToGroupEnd();
            }
            return unit;
         }
      }
   }
}
