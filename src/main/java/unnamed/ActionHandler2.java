/*
 * Renders one of thirty fixed pieces of UI content, chosen by the index fixed at construction,
 * each time it is invoked with a scope object, a Composer and an Integer flag word. invoke casts
 * its three arguments and null-checks the scope. It then asks the composer through shouldExecute
 * whether to emit content, and calls skipToGroupEnd when the answer is no. Most branches emit a
 * single text label; case 4 adds an icon and spacer, cases 12, 13, 15 and 26 emit padded
 * paragraphs, and cases 17 and 19 build a column layout node by hand and fill it with a title and
 * body text. Every branch returns Unit.INSTANCE.
 */
package unnamed;

/**
 * One class serves many labels by switching on index rather than having one class per label. index
 * is final and there is no other state, so an instance behaves the same on every invocation and
 * can be reused for as long as its caller keeps it.
 */
public final class ActionHandler2 implements TriFunction {
    // Selects which button label or text block this instance renders.
    public final int index;

    /**
     * Any int is accepted without checking. Values 0 to 28 pick a specific case, and every other
     * value, such as 29 or -1, falls to the default branch, which renders "Receive without
     * Amount".
     */
    public ActionHandler2(int i) {
        this.index = i;
    }

    /**
     * Every branch follows one shape: cast the arguments, null-check the scope, test the flag word
     * through shouldExecute, then either emit content or call skipToGroupEnd, and finally return
     * unit. Only the emitted content differs between indices.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Fetched once before the switch because it is the receiver for the padding and spacer
        // modifiers in cases 4, 12, 13, 15, 17, 19 and 26; the other branches leave it unused.
        ComposeDefaults composeDefaults = ComposeDefaults.INSTANCE;
        // Returned from every branch, so callers get the same object whichever label was drawn.
        Unit unit = Unit.INSTANCE;
        // Starts false and is only ever set to true, either by the ternaries or by the explicit
        // ifs in cases 17 and 26. Every case returns, so a value set in one branch never carries
        // into another invocation.
        boolean z = false;
        // Several indices render identical content: "Cancel" is in cases 0, 2, 11, 22 and 25,
        // "Load File" in 3 and 27, and "Unlock" in 9 and 23. Callers can therefore use either
        // index of a pair and get the same output.
        switch (this.index) {
            case 0:
                // The casts fix the argument types for each case. obj must be a ComposeScopeBase here and
                // in every case except 12, 13, 15, 17, 19 and 26, which take a ComposeScopeBase.
                // obj3 must be an Integer. A wrong type throws ClassCastException, and a null obj3
                // throws NullPointerException at intValue().
                ComposeScopeBase boxScope = (ComposeScopeBase) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // The result is discarded. The call's only effect is to throw NullPointerException
                // when obj is null, and it does so before the composer is touched.
                boxScope.getClass();
                // The second argument is false only when bit 4 of the flag word is set and bit 0
                // is clear. For example, 16 gives 16 & 0x11 = 16, so false; 17 gives 17, so true;
                // 0 gives 0, so true. The low bit is passed separately as the first argument.
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16 ? true : z)) {
                    // Only the label and the composer vary here. Every single-label call in this
                    // class, including the "Scan" text in case 4, passes the same remaining
                    // arguments, so the labels share one default look.
                    TextComposables.Text("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    // Reached only when shouldExecute returns false; no text is emitted on this
                    // pass.
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                ComposeScopeBase boxScope2 = (ComposeScopeBase) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                boxScope2.getClass();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 0x11) != 16 ? true : z)) {
                    // Same pattern as case 0; only the label string differs.
                    TextComposables.Text("Choose File", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                ComposeScopeBase boxScope3 = (ComposeScopeBase) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                boxScope3.getClass();
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 0x11) != 16 ? true : z)) {
                    TextComposables.Text("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 262142);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                ComposeScopeBase boxScope4 = (ComposeScopeBase) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                boxScope4.getClass();
                if (composer4.shouldExecute(intValue4 & 1, (intValue4 & 0x11) != 16 ? true : z)) {
                    // Same label as case 27, so the two indices are interchangeable.
                    TextComposables.Text("Load File", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 262142);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 4:
                ComposeScopeBase boxScope5 = (ComposeScopeBase) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                boxScope5.getClass();
                if (composer5.shouldExecute(intValue5 & 1, (intValue5 & 0x11) != 16 ? true : z)) {
                    // The icon is emitted first, then a spacer padded by 6, then the text.
                    // Reordering these calls changes the order in which the three children are
                    // emitted.
                    ButtonRenderer.icon(AnimationDefaults.qrCodeIcon(), null, null, 0L, composer5, 48, 12);
                    // The spacer's size comes from padding applied to composeDefaults, not from
                    // any explicit width argument.
                    HexUtils.spacer(composer5, Modifiers.padding(composeDefaults, 6.0f));
                    TextComposables.Text("Scan", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 262142);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 5:
                ComposeScopeBase boxScope6 = (ComposeScopeBase) obj;
                Composer composer6 = (Composer) obj2;
                int intValue6 = ((Integer) obj3).intValue();
                boxScope6.getClass();
                if (composer6.shouldExecute(intValue6 & 1, (intValue6 & 0x11) != 16 ? true : z)) {
                    TextComposables.Text("NFC", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 262142);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 6:
                ComposeScopeBase boxScope7 = (ComposeScopeBase) obj;
                Composer composer7 = (Composer) obj2;
                int intValue7 = ((Integer) obj3).intValue();
                boxScope7.getClass();
                if (composer7.shouldExecute(intValue7 & 1, (intValue7 & 0x11) != 16 ? true : z)) {
                    // A plain label with the same trailing arguments as case 0.
                    TextComposables.Text("Initialize TAPSIGNER", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 262142);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 7:
                ComposeScopeBase boxScope8 = (ComposeScopeBase) obj;
                Composer composer8 = (Composer) obj2;
                int intValue8 = ((Integer) obj3).intValue();
                boxScope8.getClass();
                if (composer8.shouldExecute(intValue8 & 1, (intValue8 & 0x11) != 16 ? true : z)) {
                    TextComposables.Text("Cancel NFC", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 6, 0, 262142);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 8:
                ComposeScopeBase boxScope9 = (ComposeScopeBase) obj;
                Composer composer9 = (Composer) obj2;
                int intValue9 = ((Integer) obj3).intValue();
                boxScope9.getClass();
                if (composer9.shouldExecute(intValue9 & 1, (intValue9 & 0x11) != 16 ? true : z)) {
                    // A plain label; this branch only renders the text and performs no action
                    // itself.
                    TextComposables.Text("Retry secure cleanup", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 6, 0, 262142);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            case 9:
                ComposeScopeBase boxScope10 = (ComposeScopeBase) obj;
                Composer composer10 = (Composer) obj2;
                int intValue10 = ((Integer) obj3).intValue();
                boxScope10.getClass();
                if (composer10.shouldExecute(intValue10 & 1, (intValue10 & 0x11) != 16 ? true : z)) {
                    TextComposables.Text("Unlock", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 6, 0, 262142);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            case 10:
                ComposeScopeBase boxScope11 = (ComposeScopeBase) obj;
                Composer composer11 = (Composer) obj2;
                int intValue11 = ((Integer) obj3).intValue();
                boxScope11.getClass();
                if (composer11.shouldExecute(intValue11 & 1, (intValue11 & 0x11) != 16 ? true : z)) {
                    // Distinct from case 14, which renders "Switch Wallet" instead.
                    TextComposables.Text("Switch", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 6, 0, 262142);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            case 11:
                ComposeScopeBase boxScope12 = (ComposeScopeBase) obj;
                Composer composer12 = (Composer) obj2;
                int intValue12 = ((Integer) obj3).intValue();
                boxScope12.getClass();
                if (composer12.shouldExecute(intValue12 & 1, (intValue12 & 0x11) != 16 ? true : z)) {
                    TextComposables.Text("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 6, 0, 262142);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            case 12:
                ComposeScopeBase composeScopeBase = (ComposeScopeBase) obj;
                Composer composer13 = (Composer) obj2;
                int intValue13 = ((Integer) obj3).intValue();
                composeScopeBase.getClass();
                if (composer13.shouldExecute(intValue13 & 1, (intValue13 & 0x11) != 16 ? true : z)) {
                    // Padding of 12 on composeDefaults becomes the text's modifier, so this
                    // paragraph is inset while the plain labels pass null and get no modifier.
                    Modifier modifier = ModifierFactory.padding(composeDefaults, 12.0f);
                    // The value supplied for the typography key is cast to AppTypography; a
                    // provider of any other type makes this throw ClassCastException.
                    TextStyle textStyle = ((AppTypography) composer13.consume(ThemeKey.TYPOGRAPHY)).bodyMedium;
                    // The colour comes from the theme's onSurface rather than a default, and the
                    // style is bodyMedium from the line above.
                    TextComposables.Text("⚠️ Testnet wallets use fake bitcoin. Your mainnet wallets are hidden while in testnet mode — they are safe and will reappear when you switch back. Create a new wallet to use on testnet.", modifier, ((AppColors) composer13.consume(ColorSchemeKt.LocalAppColors)).onSurface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer13, 48, 0, 131064);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            case 13:
                ComposeScopeBase composeScopeBase2 = (ComposeScopeBase) obj;
                Composer composer14 = (Composer) obj2;
                int intValue14 = ((Integer) obj3).intValue();
                composeScopeBase2.getClass();
                if (composer14.shouldExecute(intValue14 & 1, (intValue14 & 0x11) != 16 ? true : z)) {
                    // Case 13 uses the same padding and style as case 12 but, unlike it, a fixed
                    // colour.
                    Modifier modifier2 = ModifierFactory.padding(composeDefaults, 12.0f);
                    TextStyle textStyle2 = ((AppTypography) composer14.consume(ThemeKey.TYPOGRAPHY)).bodyMedium;
                    // The colour is a literal ARGB long passed through ColorUtils.fromArgb rather
                    // than a value read from the theme.
                    TextComposables.Text("⚠ Any passphrase opens a wallet — there is no \"wrong passphrase\" error by design. If you mistype, you will silently open a different (empty) wallet. Verify the fingerprint image below matches what you expect.", modifier2, ColorUtils.fromArgb(4284301367L), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle2, composer14, 432, 0, 131064);
                } else {
                    composer14.skipToGroupEnd();
                }
                return unit;
            case 14:
                ComposeScopeBase boxScope13 = (ComposeScopeBase) obj;
                Composer composer15 = (Composer) obj2;
                int intValue15 = ((Integer) obj3).intValue();
                boxScope13.getClass();
                if (composer15.shouldExecute(intValue15 & 1, (intValue15 & 0x11) != 16 ? true : z)) {
                    TextComposables.Text("Switch Wallet", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 6, 0, 262142);
                } else {
                    composer15.skipToGroupEnd();
                }
                return unit;
            case 15:
                ComposeScopeBase composeScopeBase3 = (ComposeScopeBase) obj;
                Composer composer16 = (Composer) obj2;
                int intValue16 = ((Integer) obj3).intValue();
                composeScopeBase3.getClass();
                if (composer16.shouldExecute(intValue16 & 1, (intValue16 & 0x11) != 16 ? true : z)) {
                    // Padding 16 and the theme's onSurface colour are passed, but the style
                    // argument is null, so unlike cases 12 and 13 no typography value is read.
                    TextComposables.Text("No PSBT was loaded. Go back and create the transaction again.", ModifierFactory.padding(composeDefaults, 16.0f), ((AppColors) composer16.consume(ColorSchemeKt.LocalAppColors)).onSurface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 54, 0, 262136);
                } else {
                    composer16.skipToGroupEnd();
                }
                return unit;
            case 16:
                ComposeScopeBase boxScope14 = (ComposeScopeBase) obj;
                Composer composer17 = (Composer) obj2;
                int intValue17 = ((Integer) obj3).intValue();
                boxScope14.getClass();
                if (composer17.shouldExecute(intValue17 & 1, (intValue17 & 0x11) != 16 ? true : z)) {
                    TextComposables.Text("Back", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 6, 0, 262142);
                } else {
                    composer17.skipToGroupEnd();
                }
                return unit;
            case 17:
                ComposeScopeBase composeScopeBase4 = (ComposeScopeBase) obj;
                Composer composer18 = (Composer) obj2;
                int intValue18 = ((Integer) obj3).intValue();
                composeScopeBase4.getClass();
                // Same truth table as the ternary in the other cases, written as an if: z becomes
                // true unless bit 4 is set and bit 0 is clear.
                if ((intValue18 & 0x11) != 16) {
                    z = true;
                }
                if (composer18.shouldExecute(intValue18 & 1, z)) {
                    // The padding of 16 applies to the whole column built below, not to each text
                    // inside it.
                    Modifier modifier3 = ModifierFactory.padding(composeDefaults, 16.0f);
                    // Despite its variable name, this holds a column measure policy built from top
                    // arrangement and top-bias alignment. It is written onto the node as the
                    // measure policy further down.
                    ImagePainter rememberPainter = ContentKt.columnMeasurePolicy(Arrangements.TOP, WindowBoundsMode.TOP_BIAS, composer18, 0);
                    // The composer's long key hash is folded to an int: Long.hashCode returns
                    // (int)(v ^ (v >>> 32)). For example, v = 0x1_00000002 gives 1 ^ 2 = 3.
                    int hashCode = Long.hashCode(composer18.compoundKeyHash);
                    // The locals map and the materialised modifier are both read from the composer
                    // before the node is opened, and are then written onto the node by the setters
                    // below.
                    ComposeContext currentContext = composer18.currentCompositionLocalMap();
                    Modifier rememberedModifier = ModifierFactory.materialize(composer18, modifier3);
                    ComposeAccessors.INSTANCE.getClass();
                    NodeFactory color2 = NodeSetters.constructor;
                    // Emit the layout node: create it when inserting, otherwise reuse the existing one.
                    composer18.startReusableNode();
                    // When the composer is inserting, a new node is built with the constructor
                    // factory; otherwise the existing node is reused and only updated by the
                    // setters.
                    if (composer18.inserting) {
                        composer18.createNode(color2);
                    } else {
                        composer18.useNode();
                    }
                    // Measure policy, locals and key hash are set first. reconcile is then applied
                    // before the modifier is set, and the children are emitted only after all
                    // setters have run.
                    NodeUpdater.set(NodeSetters.setMeasurePolicy, composer18, rememberPainter);
                    NodeUpdater.set(NodeSetters.setLocals, composer18, currentContext);
                    Integer valueOf = Integer.valueOf(hashCode);
                    NodeUpdater.set(NodeSetters.setKeyHash, composer18, valueOf);
                    NodeUpdater.apply(composer18, NodeSetters.reconcile);
                    NodeUpdater.set(NodeSetters.setModifier, composer18, rememberedModifier);
                    LocalKey themeKey = ThemeKey.TYPOGRAPHY;
                    // The same typography key is reused below for the body paragraph's style.
                    TextStyle textStyle3 = ((AppTypography) composer18.consume(themeKey)).titleLarge;
                    // The title uses bold weight together with the titleLarge style, so it stands
                    // out from the body text that follows.
                    TextComposables.Text("Clench Phone Signer", null, 0L, 0L, FontWeight.BOLD, null, 0L, null, 0L, 0, false, 0, 0, textStyle3, composer18, 1572870, 0, 131006);
                    // spaceAndRead is given 8 and the typography key. Its result is cast to
                    // AppTypography and its bodyStyle styles the next paragraph, with the spacing
                    // placed between the title and that paragraph.
                    TextStyle textStyle4 = ((AppTypography) HexUtils.spaceAndRead(composeDefaults, 8.0f, composer18, themeKey)).bodyStyle;
                    // The body is coloured with the theme's onSurfaceVariant rather than
                    // onSurface, which sets it apart from the bold title.
                    TextComposables.Text("Clench will add signatures from the encrypted phone signer keys stored for this multisig wallet. If the wallet still needs more signatures, save the signed PSBT and continue with another signer.", null, ((AppColors) composer18.consume(ColorSchemeKt.LocalAppColors)).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle4, composer18, 6, 0, 131066);
                    // Closes the node opened by startReusableNode. Both must stay within this
                    // branch, because the skip branch never opens a node.
                    composer18.end(true);
                } else {
                    composer18.skipToGroupEnd();
                }
                return unit;
            case 18:
                ComposeScopeBase boxScope15 = (ComposeScopeBase) obj;
                Composer composer19 = (Composer) obj2;
                int intValue19 = ((Integer) obj3).intValue();
                boxScope15.getClass();
                // A plain label with the shared default arguments.
                if (composer19.shouldExecute(intValue19 & 1, (intValue19 & 0x11) != 16 ? true : z)) {
                    TextComposables.Text("Done", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 6, 0, 262142);
                } else {
                    composer19.skipToGroupEnd();
                }
                return unit;
            case 19:
                ComposeScopeBase composeScopeBase5 = (ComposeScopeBase) obj;
                Composer composer20 = (Composer) obj2;
                int intValue20 = ((Integer) obj3).intValue();
                composeScopeBase5.getClass();
                if (composer20.shouldExecute(intValue20 & 1, (intValue20 & 0x11) != 16 ? true : z)) {
                    Modifier modifier4 = ModifierFactory.padding(composeDefaults, 16.0f);
                    // Unlike case 17, this column uses vertical-centre bias and passes 48 rather
                    // than 0; the arrangement is still top.
                    ImagePainter rememberPainter2 = ContentKt.columnMeasurePolicy(Arrangements.TOP, WindowBoundsMode.VCENTER_BIAS, composer20, 48);
                    int hashCode2 = Long.hashCode(composer20.compoundKeyHash);
                    ComposeContext currentContext2 = composer20.currentCompositionLocalMap();
                    Modifier rememberedModifier2 = ModifierFactory.materialize(composer20, modifier4);
                    ComposeAccessors.INSTANCE.getClass();
                    NodeFactory color22 = NodeSetters.constructor;
                    // Same create-or-reuse step as case 17, so the setter order below must match
                    // it.
                    composer20.startReusableNode();
                    if (composer20.inserting) {
                        composer20.createNode(color22);
                    } else {
                        composer20.useNode();
                    }
                    // The setters run in the same order as in case 17, ending with the modifier.
                    NodeUpdater.set(NodeSetters.setMeasurePolicy, composer20, rememberPainter2);
                    NodeUpdater.set(NodeSetters.setLocals, composer20, currentContext2);
                    Integer valueOf2 = Integer.valueOf(hashCode2);
                    NodeUpdater.set(NodeSetters.setKeyHash, composer20, valueOf2);
                    NodeUpdater.apply(composer20, NodeSetters.reconcile);
                    NodeUpdater.set(NodeSetters.setModifier, composer20, rememberedModifier2);
                    // The bold title takes no explicit style, unlike case 17, which also passes
                    // titleLarge.
                    TextComposables.Text("Signed PSBT Ready", null, 0L, 0L, FontWeight.BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 1572870, 0, 262078);
                    // A bottom-padded spacer of 8 separates the title from the warning text below
                    // it.
                    HexUtils.spacer(composer20, Modifiers.paddingBottom(composeDefaults, 8.0f));
                    TextStyle textStyle5 = ((AppTypography) composer20.consume(ThemeKey.TYPOGRAPHY)).bodyMedium;
                    // The tertiary colour marks this paragraph as a caution, in contrast with the
                    // default-coloured title.
                    TextComposables.Text("Broadcast only if this policy now has enough signatures. Otherwise save the signed PSBT and continue with the remaining signer.", null, ((AppColors) composer20.consume(ColorSchemeKt.LocalAppColors)).tertiary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle5, composer20, 6, 0, 131066);
                    // Closes the column node opened above; the skip branch opens none.
                    composer20.end(true);
                } else {
                    composer20.skipToGroupEnd();
                }
                return unit;
            case 20:
                ComposeScopeBase boxScope16 = (ComposeScopeBase) obj;
                Composer composer21 = (Composer) obj2;
                int intValue21 = ((Integer) obj3).intValue();
                boxScope16.getClass();
                if (composer21.shouldExecute(intValue21 & 1, (intValue21 & 0x11) != 16 ? true : z)) {
                    // A plain label; saving is handled by whatever owns the button, not here.
                    TextComposables.Text("Save Signed PSBT", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer21, 6, 0, 262142);
                } else {
                    composer21.skipToGroupEnd();
                }
                return unit;
            case 21:
                ComposeScopeBase boxScope17 = (ComposeScopeBase) obj;
                Composer composer22 = (Composer) obj2;
                int intValue22 = ((Integer) obj3).intValue();
                boxScope17.getClass();
                if (composer22.shouldExecute(intValue22 & 1, (intValue22 & 0x11) != 16 ? true : z)) {
                    TextComposables.Text("Dismiss", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer22, 6, 0, 262142);
                } else {
                    composer22.skipToGroupEnd();
                }
                return unit;
            case 22:
                ComposeScopeBase boxScope18 = (ComposeScopeBase) obj;
                Composer composer23 = (Composer) obj2;
                int intValue23 = ((Integer) obj3).intValue();
                boxScope18.getClass();
                if (composer23.shouldExecute(intValue23 & 1, (intValue23 & 0x11) != 16 ? true : z)) {
                    // Another "Cancel" index; its output is identical to cases 0, 2, 11 and 25.
                    TextComposables.Text("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer23, 6, 0, 262142);
                } else {
                    composer23.skipToGroupEnd();
                }
                return unit;
            case 23:
                ComposeScopeBase boxScope19 = (ComposeScopeBase) obj;
                Composer composer24 = (Composer) obj2;
                int intValue24 = ((Integer) obj3).intValue();
                boxScope19.getClass();
                if (composer24.shouldExecute(intValue24 & 1, (intValue24 & 0x11) != 16 ? true : z)) {
                    TextComposables.Text("Unlock", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer24, 6, 0, 262142);
                } else {
                    composer24.skipToGroupEnd();
                }
                return unit;
            case 24:
                ComposeScopeBase boxScope20 = (ComposeScopeBase) obj;
                Composer composer25 = (Composer) obj2;
                int intValue25 = ((Integer) obj3).intValue();
                boxScope20.getClass();
                if (composer25.shouldExecute(intValue25 & 1, (intValue25 & 0x11) != 16 ? true : z)) {
                    // A plain label with the same trailing arguments as the other single labels.
                    TextComposables.Text("OK", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer25, 6, 0, 262142);
                } else {
                    composer25.skipToGroupEnd();
                }
                return unit;
            case 25:
                ComposeScopeBase boxScope21 = (ComposeScopeBase) obj;
                Composer composer26 = (Composer) obj2;
                int intValue26 = ((Integer) obj3).intValue();
                boxScope21.getClass();
                if (composer26.shouldExecute(intValue26 & 1, (intValue26 & 0x11) != 16 ? true : z)) {
                    TextComposables.Text("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer26, 6, 0, 262142);
                } else {
                    composer26.skipToGroupEnd();
                }
                return unit;
            case 26:
                ComposeScopeBase composeScopeBase6 = (ComposeScopeBase) obj;
                Composer composer27 = (Composer) obj2;
                int intValue27 = ((Integer) obj3).intValue();
                composeScopeBase6.getClass();
                // Written as an explicit if, like case 17, with the same result as the ternary
                // used elsewhere.
                if ((intValue27 & 0x11) != 16) {
                    z = true;
                }
                if (composer27.shouldExecute(intValue27 & 1, z)) {
                    // Padding of 12 matches cases 12 and 13.
                    Modifier modifier5 = ModifierFactory.padding(composeDefaults, 12.0f);
                    TextStyle textStyle6 = ((AppTypography) composer27.consume(ThemeKey.TYPOGRAPHY)).bodyMedium;
                    // The tertiary colour and bodyMedium style match the warning paragraph in case
                    // 19, rather than onSurface as in case 12.
                    TextComposables.Text("Import or paste a fully signed Bitcoin transaction. Clench rejects recognizable weak signature flags, but a raw transaction does not include enough information to prove every signature is safe. Prefer the hardware-signer return screen whenever possible. Clench only broadcasts after explicit confirmation.", modifier5, ((AppColors) composer27.consume(ColorSchemeKt.LocalAppColors)).tertiary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle6, composer27, 54, 0, 131064);
                } else {
                    composer27.skipToGroupEnd();
                }
                return unit;
            case 27:
                ComposeScopeBase boxScope22 = (ComposeScopeBase) obj;
                Composer composer28 = (Composer) obj2;
                int intValue28 = ((Integer) obj3).intValue();
                boxScope22.getClass();
                if (composer28.shouldExecute(intValue28 & 1, (intValue28 & 0x11) != 16 ? true : z)) {
                    TextComposables.Text("Load File", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer28, 6, 0, 262142);
                } else {
                    composer28.skipToGroupEnd();
                }
                return unit;
            case 28:
                ComposeScopeBase boxScope23 = (ComposeScopeBase) obj;
                Composer composer29 = (Composer) obj2;
                int intValue29 = ((Integer) obj3).intValue();
                boxScope23.getClass();
                if (composer29.shouldExecute(intValue29 & 1, (intValue29 & 0x11) != 16 ? true : z)) {
                    // A plain label with the shared defaults.
                    TextComposables.Text("Preview", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer29, 6, 0, 262142);
                } else {
                    composer29.skipToGroupEnd();
                }
                return unit;
            // Catches every index outside 0 to 28, including negative values, so invoke never
            // fails on an unexpected index. It still throws on wrong argument types, like the
            // other branches.
            default:
                ComposeScopeBase boxScope24 = (ComposeScopeBase) obj;
                Composer composer30 = (Composer) obj2;
                int intValue30 = ((Integer) obj3).intValue();
                boxScope24.getClass();
                if (composer30.shouldExecute(intValue30 & 1, (intValue30 & 0x11) != 16 ? true : z)) {
                    // Same pattern as the other single-label cases; only the string differs.
                    TextComposables.Text("Receive without Amount", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer30, 6, 0, 262142);
                } else {
                    composer30.skipToGroupEnd();
                }
                return unit;
        }
    }
}
