/*
 * Builds the content bodies for buttons, cards and status lines. Each ActionHandler holds a fixed
 * variant number, and invoke uses it to pick which body to compose. Every branch takes the same
 * three arguments in the same order: a scope, the Composer and a Number of change flags. Every
 * branch returns Unit.INSTANCE. Most branches emit one text label. Cases 10 and 23 build a padded
 * column with a title over a muted body paragraph, and cases 21 and 28 emit one padded, colored
 * status line. Any variant without its own case falls to the default label rather than failing.
 */
package unnamed;

/**
 * Implements TriFunction so that one class can serve as many distinct content lambdas. Its
 * behavior is fixed at construction by variant, and the instance holds no other state.
 */
public final class ActionHandler implements TriFunction {
    /**
     * Selects the branch in invoke. It is never range-checked. Values 0 to 28 map to their own
     * case, and any other value, including negatives or 29 and up, reaches the default Dismiss
     * label.
     */
    public final int variant;

    /**
     * Stores the number as given, so an out-of-range variant only shows up later as the default
     * label, never as an error here.
     */
    public ActionHandler(int i) {
        this.variant = i;
    }

    @Override // unnamed.TriFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Every branch assigns Unit.INSTANCE here before its break, which lets the single return
        // at the end compile.
        Unit unit;
        // Cases 10, 21, 23 and 28 cast the first argument to ComposeScopeBase, and all others cast
        // it to ComposeScopeBase. A new case must match the scope type its caller passes.
        switch (this.variant) {
            // Each plain-label case repeats the same cast, null check, shouldExecute test and
            // skip. Only the string differs between them.
            case 0:
                ComposeScopeBase BoxButton = (ComposeScopeBase) obj;
                Composer composer = (Composer) obj2;
                // Only bits 0 and 4 of the flags are read, through the masks 1 and 17.
                int intValue = ((Number) obj3).intValue();
                // getClass is called only for its null check: a null scope throws
                // NullPointerException here, before the composer is touched.
                BoxButton.getClass();
                // Worked values: flags 16 give shouldExecute(0, false) because 16 & 17 is 16,
                // flags 17 give shouldExecute(1, true), and flags 0 give shouldExecute(0, true).
                // The label is emitted only when the call returns true.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // The trailing 6, 0 and 262142 repeat in every plain-label case. Cases that
                    // also pass a modifier, color, weight or style use other values, so a new case
                    // should copy its ints from a case that fills the same arguments.
                    TextComposables.Text("Use Saved Signer", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    // Every branch pairs the content with skipToGroupEnd in its else arm, so the
                    // composer is advanced even when nothing is emitted. A new case needs the same
                    // pair.
                    composer.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            case 1:
                ComposeScopeBase BoxButton2 = (ComposeScopeBase) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                BoxButton2.getClass();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // Same text as case 16. Both variants exist, and changing one leaves the other
                    // as it is.
                    TextComposables.Text("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            case 2:
                ComposeScopeBase BoxButton3 = (ComposeScopeBase) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                BoxButton3.getClass();
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 17) != 16)) {
                    TextComposables.Text("Next: Add Signers", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 262142);
                } else {
                    composer3.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            case 3:
                ComposeScopeBase BoxButton4 = (ComposeScopeBase) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                BoxButton4.getClass();
                if (composer4.shouldExecute(intValue4 & 1, (intValue4 & 17) != 16)) {
                    TextComposables.Text("Save to Signer Vault", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 262142);
                } else {
                    composer4.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            case 4:
                ComposeScopeBase BoxButton5 = (ComposeScopeBase) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Number) obj3).intValue();
                BoxButton5.getClass();
                if (composer5.shouldExecute(intValue5 & 1, (intValue5 & 17) != 16)) {
                    TextComposables.Text("Read Status", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 262142);
                } else {
                    composer5.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            case 5:
                ComposeScopeBase BoxButton6 = (ComposeScopeBase) obj;
                Composer composer6 = (Composer) obj2;
                int intValue6 = ((Number) obj3).intValue();
                BoxButton6.getClass();
                if (composer6.shouldExecute(intValue6 & 1, (intValue6 & 17) != 16)) {
                    TextComposables.Text("Import Key", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 262142);
                } else {
                    composer6.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            case 6:
                ComposeScopeBase BoxButton7 = (ComposeScopeBase) obj;
                Composer composer7 = (Composer) obj2;
                int intValue7 = ((Number) obj3).intValue();
                BoxButton7.getClass();
                if (composer7.shouldExecute(intValue7 & 1, (intValue7 & 17) != 16)) {
                    TextComposables.Text("Set Up as Multisig Cosigner", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 262142);
                } else {
                    composer7.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            case 7:
                ComposeScopeBase BoxButton8 = (ComposeScopeBase) obj;
                Composer composer8 = (Composer) obj2;
                int intValue8 = ((Number) obj3).intValue();
                BoxButton8.getClass();
                if (composer8.shouldExecute(intValue8 & 1, (intValue8 & 17) != 16)) {
                    TextComposables.Text("Cancel NFC", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 6, 0, 262142);
                } else {
                    composer8.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            case 8:
                ComposeScopeBase BoxButton9 = (ComposeScopeBase) obj;
                Composer composer9 = (Composer) obj2;
                int intValue9 = ((Number) obj3).intValue();
                BoxButton9.getClass();
                if (composer9.shouldExecute(intValue9 & 1, (intValue9 & 17) != 16)) {
                    // Cases 8 and 9 are identical Back labels, and an edit to one does not reach
                    // the other.
                    TextComposables.Text("Back", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 6, 0, 262142);
                } else {
                    composer9.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            case 9:
                ComposeScopeBase BoxButton10 = (ComposeScopeBase) obj;
                Composer composer10 = (Composer) obj2;
                int intValue10 = ((Number) obj3).intValue();
                BoxButton10.getClass();
                if (composer10.shouldExecute(intValue10 & 1, (intValue10 & 17) != 16)) {
                    TextComposables.Text("Back", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 6, 0, 262142);
                } else {
                    composer10.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            // Builds a column instead of a single label, so it runs the full node-emission
            // sequence below. This case and case 23 are the only ones that open a node with
            // startReusableNode and must close it with end(true).
            case 10:
                ComposeScopeBase Card = (ComposeScopeBase) obj;
                Composer composer11 = (Composer) obj2;
                int intValue11 = ((Number) obj3).intValue();
                Card.getClass();
                if (composer11.shouldExecute(intValue11 & 1, (intValue11 & 17) != 16)) {
                    // Padding of 12 units on every side of the column. It reaches the node through
                    // the materialized modifier, which is set as the last property.
                    Modifier modifierPadding = ModifierFactory.padding(ComposeDefaults.INSTANCE, 12.0F);
                    // Children stack from the top with start alignment. The arrangement itself
                    // adds no gap, and the last int is 0 here but 6 in case 23.
                    ImagePainter measurePolicy = ContentKt.columnMeasurePolicy(Arrangements.TOP, WindowBoundsMode.START_BIAS, composer11, 0);
                    // Long.hashCode folds the 64-bit compound key to 32 bits as the high word XOR
                    // the low word. For example, 0x100000002L gives 1 ^ 2 = 3.
                    int keyHash = Long.hashCode(composer11.compoundKeyHash);
                    // Captured before the node is emitted, so the node receives the composition
                    // locals in effect at this point.
                    ComposeContext localMap = composer11.currentCompositionLocalMap();
                    // Resolved against this composer before emission. The node stores the
                    // resulting modifier, not the raw padding modifier.
                    Modifier materialized = ModifierFactory.materialize(composer11, modifierPadding);
                    NodeFactory factory = NodeSetters.constructor;
                    // Emit the column node, creating it on first composition and reusing it afterwards
                    composer11.startReusableNode();
                    if (composer11.inserting) {
                        composer11.createNode(factory);
                    } else {
                        composer11.useNode();
                    }
                    // The setters run in a fixed order: measure policy, locals, key hash,
                    // reconcile, then modifier. Case 23 repeats the same order, so keep the two
                    // aligned when changing either one.
                    NodeUpdater.set(NodeSetters.setMeasurePolicy, composer11, measurePolicy);
                    NodeUpdater.set(NodeSetters.setLocals, composer11, localMap);
                    // Boxed because the setter takes an object value, and the int is autoboxed
                    // here.
                    Integer keyHashBoxed = keyHash;
                    NodeUpdater.set(NodeSetters.setKeyHash, composer11, keyHashBoxed);
                    NodeUpdater.apply(composer11, NodeSetters.reconcile);
                    NodeUpdater.set(NodeSetters.setModifier, composer11, materialized);
                    // Kept in a local because the same typography key is read again for the body
                    // style below.
                    LocalKey typographyLocal = ThemeKey.TYPOGRAPHY;
                    // The title passes both an explicit weight and a style. Its trailing ints
                    // equal those of the title in case 23, which fills the same two arguments.
                    TextStyle titleStyle = ((AppTypography) composer11.consume(typographyLocal)).titleLarge;
                    TextComposables.Text("Recommended secure wallet", null, 0L, 0L, FontWeight.BOLD, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer11, 1572870, 0, 131006);
                    // The 4-unit value passed here is the only spacing between the two Texts,
                    // since this column uses Arrangements.TOP rather than a spaced arrangement.
                    TextStyle bodyStyle = ((AppTypography) HexUtils.spaceAndRead(ComposeDefaults.INSTANCE, 4.0F, composer11, typographyLocal)).bodyStyle;
                    // The color comes from the muted text entry of the app colors, and the style
                    // comes from the body typography. The trailing ints match the body text in
                    // case 23, which also fills a color and a style.
                    TextComposables.Text("Use 2-of-3 with a Keystead phone key, a TAPSIGNER cosigner, and one offline recovery cosigner. Any two can spend; no server holds your keys.", null, ((AppColors) composer11.consume(ColorSchemeKt.LocalAppColors)).mutedText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer11, 6, 0, 131066);
                    // Closes the node opened by startReusableNode. It sits after both Texts so
                    // that they are emitted inside the column.
                    composer11.end(true);
                } else {
                    composer11.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            case 11:
                ComposeScopeBase BoxButton11 = (ComposeScopeBase) obj;
                Composer composer12 = (Composer) obj2;
                int intValue12 = ((Number) obj3).intValue();
                BoxButton11.getClass();
                if (composer12.shouldExecute(intValue12 & 1, (intValue12 & 17) != 16)) {
                    // Cases 11 and 13 both show this minus sign, U+2212 rather than an ASCII
                    // hyphen, and cases 12 and 14 both show the plus sign.
                    TextComposables.Text("−", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 6, 0, 262142);
                } else {
                    composer12.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            case 12:
                ComposeScopeBase BoxButton12 = (ComposeScopeBase) obj;
                Composer composer13 = (Composer) obj2;
                int intValue13 = ((Number) obj3).intValue();
                BoxButton12.getClass();
                if (composer13.shouldExecute(intValue13 & 1, (intValue13 & 17) != 16)) {
                    TextComposables.Text("+", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 6, 0, 262142);
                } else {
                    composer13.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            case 13:
                ComposeScopeBase BoxButton13 = (ComposeScopeBase) obj;
                Composer composer14 = (Composer) obj2;
                int intValue14 = ((Number) obj3).intValue();
                BoxButton13.getClass();
                if (composer14.shouldExecute(intValue14 & 1, (intValue14 & 17) != 16)) {
                    TextComposables.Text("−", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 6, 0, 262142);
                } else {
                    composer14.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            case 14:
                ComposeScopeBase BoxButton14 = (ComposeScopeBase) obj;
                Composer composer15 = (Composer) obj2;
                int intValue15 = ((Number) obj3).intValue();
                BoxButton14.getClass();
                if (composer15.shouldExecute(intValue15 & 1, (intValue15 & 17) != 16)) {
                    TextComposables.Text("+", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 6, 0, 262142);
                } else {
                    composer15.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            case 15:
                ComposeScopeBase BoxButton15 = (ComposeScopeBase) obj;
                Composer composer16 = (Composer) obj2;
                int intValue16 = ((Number) obj3).intValue();
                BoxButton15.getClass();
                if (composer16.shouldExecute(intValue16 & 1, (intValue16 & 17) != 16)) {
                    TextComposables.Text("Next: Review", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 6, 0, 262142);
                } else {
                    composer16.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            case 16:
                ComposeScopeBase BoxButton16 = (ComposeScopeBase) obj;
                Composer composer17 = (Composer) obj2;
                int intValue17 = ((Number) obj3).intValue();
                BoxButton16.getClass();
                if (composer17.shouldExecute(intValue17 & 1, (intValue17 & 17) != 16)) {
                    TextComposables.Text("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 6, 0, 262142);
                } else {
                    composer17.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            case 17:
                ComposeScopeBase BoxButton17 = (ComposeScopeBase) obj;
                Composer composer18 = (Composer) obj2;
                int intValue18 = ((Number) obj3).intValue();
                BoxButton17.getClass();
                if (composer18.shouldExecute(intValue18 & 1, (intValue18 & 17) != 16)) {
                    TextComposables.Text("Remove Phone Signer", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 6, 0, 262142);
                } else {
                    composer18.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            case 18:
                ComposeScopeBase BoxButton18 = (ComposeScopeBase) obj;
                Composer composer19 = (Composer) obj2;
                int intValue19 = ((Number) obj3).intValue();
                BoxButton18.getClass();
                if (composer19.shouldExecute(intValue19 & 1, (intValue19 & 17) != 16)) {
                    TextComposables.Text("Clear", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 6, 0, 262142);
                } else {
                    composer19.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            case 19:
                ComposeScopeBase BoxButton19 = (ComposeScopeBase) obj;
                Composer composer20 = (Composer) obj2;
                int intValue20 = ((Number) obj3).intValue();
                BoxButton19.getClass();
                if (composer20.shouldExecute(intValue20 & 1, (intValue20 & 17) != 16)) {
                    TextComposables.Text("Share", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 6, 0, 262142);
                } else {
                    composer20.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            case 20:
                ComposeScopeBase BoxButton20 = (ComposeScopeBase) obj;
                Composer composer21 = (Composer) obj2;
                int intValue21 = ((Number) obj3).intValue();
                BoxButton20.getClass();
                if (composer21.shouldExecute(intValue21 & 1, (intValue21 & 17) != 16)) {
                    // Same Clear label as case 18, kept under its own number.
                    TextComposables.Text("Clear", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer21, 6, 0, 262142);
                } else {
                    composer21.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            // Unlike the plain labels, this line passes a 12-unit padding modifier, the warning
            // color from the app colors and the medium body style.
            case 21:
                ComposeScopeBase Text = (ComposeScopeBase) obj;
                Composer composer22 = (Composer) obj2;
                int intValue22 = ((Number) obj3).intValue();
                Text.getClass();
                if (composer22.shouldExecute(intValue22 & 1, (intValue22 & 17) != 16)) {
                    Modifier modifierPadding2 = ModifierFactory.padding(ComposeDefaults.INSTANCE, 12.0F);
                    TextStyle textStyle = ((AppTypography) composer22.consume(ThemeKey.TYPOGRAPHY)).bodyMedium;
                    // The trailing ints 54, 0, 131064 differ from case 28's 54, 0, 262136 only in
                    // the last value, and this call passes a style where case 28 passes null.
                    TextComposables.Text("⚠️ Offline — sync and send are disabled", modifierPadding2, ((AppColors) composer22.consume(ColorSchemeKt.LocalAppColors)).warning, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer22, 54, 0, 131064);
                } else {
                    composer22.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            case 22:
                ComposeScopeBase BoxButton21 = (ComposeScopeBase) obj;
                Composer composer23 = (Composer) obj2;
                int intValue23 = ((Number) obj3).intValue();
                BoxButton21.getClass();
                if (composer23.shouldExecute(intValue23 & 1, (intValue23 & 17) != 16)) {
                    // Only the label is composed, and no action runs in this branch.
                    TextComposables.Text("Save Orbot Proxy", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer23, 6, 0, 262142);
                } else {
                    composer23.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            case 23:
                ComposeScopeBase Card2 = (ComposeScopeBase) obj;
                // Second column variant, with 16-unit padding and an arrangement that spaces
                // children by 8 units. Unlike case 10, nothing sits between the title and body
                // calls to add space.
                Composer composer24 = (Composer) obj2;
                int intValue24 = ((Number) obj3).intValue();
                Card2.getClass();
                if (composer24.shouldExecute(intValue24 & 1, (intValue24 & 17) != 16)) {
                    Modifier modifierPadding3 = ModifierFactory.padding(ComposeDefaults.INSTANCE, 16.0F);
                    // Uses spacedBy(8.0F) where case 10 uses Arrangements.TOP, and the last int
                    // also differs, 6 here against 0 there.
                    ImagePainter measurePolicy2 = ContentKt.columnMeasurePolicy(Arrangements.spacedBy(8.0F), WindowBoundsMode.START_BIAS, composer24, 6);
                    // The same high-XOR-low folding as in case 10, recomputed on each invocation
                    // from the composer's current compound key.
                    int keyHash2 = Long.hashCode(composer24.compoundKeyHash);
                    ComposeContext localMap2 = composer24.currentCompositionLocalMap();
                    Modifier materialized2 = ModifierFactory.materialize(composer24, modifierPadding3);
                    NodeFactory factory2 = NodeSetters.constructor;
                    // Emit the column node, creating it on first composition and reusing it afterwards
                    composer24.startReusableNode();
                    if (composer24.inserting) {
                        composer24.createNode(factory2);
                    } else {
                        composer24.useNode();
                    }
                    NodeUpdater.set(NodeSetters.setMeasurePolicy, composer24, measurePolicy2);
                    NodeUpdater.set(NodeSetters.setLocals, composer24, localMap2);
                    Integer keyHashBoxed2 = keyHash2;
                    NodeUpdater.set(NodeSetters.setKeyHash, composer24, keyHashBoxed2);
                    // Reconcile is applied at the same point as in case 10, between the key hash
                    // and the modifier.
                    NodeUpdater.apply(composer24, NodeSetters.reconcile);
                    NodeUpdater.set(NodeSetters.setModifier, composer24, materialized2);
                    // Consumed twice below, once for the title's medium title style and once for
                    // the body's medium body style.
                    LocalKey typographyLocal2 = ThemeKey.TYPOGRAPHY;
                    TextStyle subtitleStyle = ((AppTypography) composer24.consume(typographyLocal2)).titleMedium;
                    // A semi-bold title where case 10 uses bold. The trailing ints are the same as
                    // there, because the same arguments are filled.
                    TextComposables.Text("Public testnet servers are convenience defaults.", null, 0L, 0L, FontWeight.SEMI_BOLD, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer24, 1572870, 0, 131006);
                    TextStyle bodyStyle2 = ((AppTypography) composer24.consume(typographyLocal2)).bodyMedium;
                    TextComposables.Text("They may be less private or lag behind chain tip. For serious testing, use a self-hosted Electrum server.", null, ((AppColors) composer24.consume(ColorSchemeKt.LocalAppColors)).mutedText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle2, composer24, 6, 0, 131066);
                    // Ends the column node, so both Texts above belong to it.
                    composer24.end(true);
                } else {
                    composer24.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            case 24:
                ComposeScopeBase BoxButton22 = (ComposeScopeBase) obj;
                Composer composer25 = (Composer) obj2;
                int intValue25 = ((Number) obj3).intValue();
                BoxButton22.getClass();
                if (composer25.shouldExecute(intValue25 & 1, (intValue25 & 17) != 16)) {
                    TextComposables.Text("Remove", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer25, 6, 0, 262142);
                } else {
                    composer25.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            case 25:
                ComposeScopeBase BoxButton23 = (ComposeScopeBase) obj;
                Composer composer26 = (Composer) obj2;
                int intValue26 = ((Number) obj3).intValue();
                BoxButton23.getClass();
                if (composer26.shouldExecute(intValue26 & 1, (intValue26 & 17) != 16)) {
                    TextComposables.Text("Pin Cert", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer26, 6, 0, 262142);
                } else {
                    composer26.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            case 26:
                ComposeScopeBase BoxButton24 = (ComposeScopeBase) obj;
                Composer composer27 = (Composer) obj2;
                int intValue27 = ((Number) obj3).intValue();
                BoxButton24.getClass();
                if (composer27.shouldExecute(intValue27 & 1, (intValue27 & 17) != 16)) {
                    // The label starts with an emoji. The string is passed as-is with no resource
                    // lookup, as in every other case.
                    TextComposables.Text("📷 Scan QR", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer27, 6, 0, 262142);
                } else {
                    composer27.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            case 27:
                ComposeScopeBase BoxButton25 = (ComposeScopeBase) obj;
                Composer composer28 = (Composer) obj2;
                int intValue28 = ((Number) obj3).intValue();
                BoxButton25.getClass();
                if (composer28.shouldExecute(intValue28 & 1, (intValue28 & 17) != 16)) {
                    TextComposables.Text("Save", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer28, 6, 0, 262142);
                } else {
                    composer28.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            // Builds its padding inline rather than in a local, and passes null for the style, so
            // only the success color is set explicitly.
            case 28:
                ComposeScopeBase Text2 = (ComposeScopeBase) obj;
                Composer composer29 = (Composer) obj2;
                int intValue29 = ((Number) obj3).intValue();
                Text2.getClass();
                if (composer29.shouldExecute(intValue29 & 1, (intValue29 & 17) != 16)) {
                    TextComposables.Text("✓ Server settings saved", ModifierFactory.padding(ComposeDefaults.INSTANCE, 12.0F), ((AppColors) composer29.consume(ColorSchemeKt.LocalAppColors)).success, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer29, 54, 0, 262136);
                } else {
                    composer29.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            // Reached by every variant outside 0 to 28, so a caller passing a wrong number gets a
            // Dismiss label instead of an exception.
            default:
                ComposeScopeBase BoxButton26 = (ComposeScopeBase) obj;
                Composer composer30 = (Composer) obj2;
                int intValue30 = ((Number) obj3).intValue();
                BoxButton26.getClass();
                if (composer30.shouldExecute(intValue30 & 1, (intValue30 & 17) != 16)) {
                    TextComposables.Text("Dismiss", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer30, 6, 0, 262142);
                } else {
                    composer30.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
        }
        // The single exit point, reached from every case because each one breaks after setting
        // unit.
        return unit;
    }
}
