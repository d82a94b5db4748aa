/*
 * Draws the content of many small UI slots (button labels, rows and columns) from one class.
 * invoke switches on stepIndex and either draws the slot inline or passes the scope, composer and
 * change flags unchanged to a private method. Every branch casts its three Object arguments and
 * asks the composer through shouldExecute whether to draw; if not, it calls skipToGroupEnd. The
 * only shared state is walletState, whose held value has a different type for each stepIndex
 * (device info, several UI-state classes, a Boolean or a Uri), so a holder and an index must be
 * paired correctly or the casts fail. Blocks that lay out a row or column open a node, set its
 * measure policy, locals, key hash and modifier, draw their children, then close it with
 * end(true).
 */
package unnamed;

import android.net.Uri;

import java.util.Iterator;

/**
 * Each instance is bound to one slot by stepIndex at construction. invoke returns
 * UnitValue.INSTANCE after drawing, except on the unmatched-ordinal path of exportInstructions,
 * which returns null.
 */
public final class SignerFlowContent implements TriFunction {
    /**
     * Chooses the block that invoke draws. Values 0 to 15 and 22 are drawn inline. Values 16 to 21
     * and 23 to 28 go to private methods. Any other value, negative or above 28, falls to the
     * default branch and draws the sweep-preparation button.
     */
    public final int stepIndex;
    /**
     * Read on every draw and never reassigned. The cast on its value depends on stepIndex:
     * DeviceInfo for 11 and 16, UiState6 for 1, 13 and 14, UiState7 for 4 to 6, UiState8 for 9, 10
     * and 12, SigningUiState for 18 to 20, UiState for 25 to 28 and the default, a Boolean for 0,
     * 2, 7, 8, 22, 23 and 24, and a Uri for 15. A value of any other type throws
     * ClassCastException.
     */
    public final MutableValueHolder walletState;

    /**
     * The parameters come in the opposite order from the fields: holder first, index second. Both
     * fields are final, so an instance draws the same slot against the same holder for as long as
     * it lives.
     */
    public SignerFlowContent(MutableValueHolder state, int stepIndex) {
        this.stepIndex = stepIndex;
        this.walletState = state;
    }

    /**
     * Draws setup instructions for the current device inside a column padded by 16 units. The
     * column holds a bold title built from the device's display name, then a paragraph chosen by
     * the device's enum ordinal, then an extra warning line for one device constant only. The
     * holder must contain a DeviceInfo.
     */
    private final Object exportInstructions(Object scope, Object composer, Object changed) {
        ComposeScopeBase scope2 = (ComposeScopeBase) scope;
        Composer composer2 = (Composer) composer;
        int i = (Integer) changed;
        // getClass is called only to dereference scope, so a null scope throws
        // NullPointerException here, before the composer is used. The same idiom guards the device
        // values read further down.
        scope2.getClass();
        // Bit 0 of changed is passed on as it is. The second argument is false only when bit 4 is
        // set and bit 0 is clear. For example, changed = 16 gives 16 & 17 = 16, so false; changed
        // = 17 gives 17 and changed = 0 gives 0, both true. When shouldExecute returns false, the
        // outer else branch skips the whole group.
        if (composer2.shouldExecute(i & 1, (i & 17) != 16)) {
            ComposeDefaults composeDefaults = ComposeDefaults.INSTANCE;
            // This padding modifier is not attached as it is: it is materialized against the
            // composer a few steps below, and the result is what the node receives through
            // setModifier.
            Modifier padding = ModifierFactory.padding(composeDefaults, 16.0F);
            // Column measure policy with top arrangement and top-biased horizontal alignment. It
            // is stored on the node with setMeasurePolicy once the node exists.
            ImagePainter columnMeasurePolicy = ContentKt.columnMeasurePolicy(Arrangements.TOP, WindowBoundsMode.TOP_BIAS, composer2, 0);
            // Long.hashCode folds the 64-bit key into an int by xoring its two halves. For
            // example, 0x100000002 gives 1 ^ 2 = 3. This int is written to the node as its key
            // hash after being boxed.
            int compoundKeyHash = Long.hashCode(composer2.compoundKeyHash);
            // Captures the composition locals in effect at this point; they are written to the
            // node with setLocals.
            ComposeContext compositionContext = composer2.currentCompositionLocalMap();
            Modifier materializedModifier = ModifierFactory.materialize(composer2, padding);
            ComposeAccessors composeAccessors = ComposeAccessors.INSTANCE;
            // Dereferences the accessor singleton; no value is taken from it.
            composeAccessors.getClass();
            NodeFactory constructor = NodeSetters.constructor;
            // Opens the node that the end(true) at the bottom of this branch closes. The two calls
            // must stay paired.
            composer2.startReusableNode();
            // On the first composition the composer is inserting and builds a new node from the
            // shared constructor. On later passes useNode takes the node that is already in place.
            if (composer2.inserting) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            // Node properties are applied in a fixed order: measure policy, locals, key hash, then
            // the reconcile step, then the materialized modifier. Every layout block in this class
            // uses the same sequence.
            NodeUpdater.set(NodeSetters.setMeasurePolicy, composer2, columnMeasurePolicy);
            NodeUpdater.set(NodeSetters.setLocals, composer2, compositionContext);
            Integer valueOf = compoundKeyHash;
            NodeUpdater.set(NodeSetters.setKeyHash, composer2, valueOf);
            // apply runs the reconcile setter against the node instead of storing a value. It sits
            // between the key hash and the modifier.
            NodeUpdater.apply(composer2, NodeSetters.reconcile);
            NodeUpdater.set(NodeSetters.setModifier, composer2, materializedModifier);
            // The holder is read three times in this method: for the title, through spaceAndRead
            // for the paragraph, and again for the warning check. Each read is cast to DeviceInfo
            // and followed by a getClass call, so a null value throws at whichever read meets it.
            MutableValueHolder state = this.walletState;
            DeviceInfo device = (DeviceInfo) state.getValue();
            device.getClass();
            // The title joins a fixed prefix with displayName and is drawn bold in the theme's
            // primary color at the bodyMedium size. localKey and localKey2 are kept so the later
            // texts read the same typography and colors.
            String concat = LayoutBlocks.concat("Export your public key from ", device.displayName);
            LocalKey localKey = ThemeKey.TYPOGRAPHY;
            TextStyle textStyle = ((AppTypography) composer2.consume(localKey)).bodyMedium;
            FontWeight secondaryColor = FontWeight.BOLD;
            LocalKey localKey2 = ColorKey.colors;
            TextComposables.Text(concat, null, ((AppColors) composer2.consume(localKey2)).primary, 0L, secondaryColor, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer2, 1572864, 0, 131002);
            // The device is read again through HexUtils.spaceAndRead. That call is given 8 units
            // and the holder, and its result is cast to DeviceInfo like the direct read above.
            DeviceInfo device2 = (DeviceInfo) HexUtils.spaceAndRead(composeDefaults, 8.0F, composer2, state);
            device2.getClass();
            String str;
            // Ordinals 0 through 10 each map to one fixed paragraph that names the menu path or
            // transfer method for that device and the formats it accepts. Ordinals 7 and 8 differ
            // only in the model named. Ordinal 9 instead describes tapping a card, PIN entry and
            // backup steps.
            switch (device2.ordinal()) {
                case 0:
                    str = "On your SeedSigner: Seeds \u2192 [Your Seed] \u2192 Export Xpub. Choose Native SegWit (BIP84) for single-sig, or Multisig (BIP48) for a cosigner export. SeedSigner displays an animated QR series for scanning.";
                    break;
                case 1:
                    str = "On your Keystone, export a Sparrow-compatible wallet descriptor by QR or file. Clench accepts static/animated QR, UR account/output payloads, descriptors, and multisig wallet config text.";
                    break;
                case 2:
                    str = "On your OneKey Pro, use its air-gapped Bitcoin QR export. Clench accepts BC-UR account/output descriptors and animated crypto-psbt QR without using USB or Bluetooth data.";
                    break;
                case 3:
                    str = "On Krux, export the account or multisig descriptor by QR or microSD. Clench accepts BC-UR, BBQr, animated text, descriptors, and signer-export files.";
                    break;
                case 4:
                    str = "On Specter DIY, export the account or multisig descriptor by QR or microSD. Clench accepts BC-UR and Sparrow-compatible descriptor or PSBT data; no serial or USB data connection is used.";
                    break;
                case 5:
                    str = "On your Passport, export a wallet descriptor or account QR for a wallet such as Envoy/Sparrow. Clench accepts Passport UR account/output QR payloads, descriptors, and multisig wallet config text.";
                    break;
                case 6:
                    str = "On your Coldcard Q, export a descriptor or multisig wallet setup file by QR, NFC, or file. Clench accepts BIP-380 descriptors, BSMS descriptor records, and Coldcard multisig config text.";
                    break;
                case 7:
                    str = "On your Coldcard Mk4, export a descriptor or multisig wallet setup file to microSD, or transfer it with an intentional NFC tap. Clench accepts BIP-380 descriptors, BSMS descriptor records, and Coldcard multisig config text.";
                    break;
                case 8:
                    str = "On your Coldcard Mk5, export a descriptor or multisig wallet setup file to microSD, or transfer it with an intentional NFC tap. Clench accepts BIP-380 descriptors, BSMS descriptor records, and Coldcard multisig config text.";
                    break;
                case 9:
                    str = "Tap the card on this screen to read status. If it is not set up, Clench can initialize it after confirmation. To import or save an encrypted backup, enter your TAPSIGNER PIN, then tap NFC. If you never changed it, use the Starting PIN Code printed on the card. Do not enter the AES backup key.";
                    break;
                case 10:
                    str = "On your Jade: Options \u2192 Wallet \u2192 Export Xpub. Jade displays the account xpub as an animated QR; scan it here.";
                    break;
                // An ordinal above 10 lands here. noWhenBranchMatched is called, and the method
                // returns null instead of UnitValue.INSTANCE without drawing the paragraph.
                default:
                    CoroutineErrors.noWhenBranchMatched();
                    return null;
            }
            // The paragraph uses the smaller bodySmall style, the same primary color and normal
            // weight, so it reads as secondary to the bold title.
            TextStyle textStyle2 = ((AppTypography) composer2.consume(localKey)).bodySmall;
            TextComposables.Text(str, null, ((AppColors) composer2.consume(localKey2)).primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle2, composer2, 0, 0, 131066);
            // This is a fresh read of the holder, not the device fetched for the switch. Both come
            // from the same holder.
            DeviceInfo device3 = (DeviceInfo) state.getValue();
            device3.getClass();
            // Only this one constant gets the extra warning. Every other device takes the else
            // branch and emits an empty group.
            if (device3 == DeviceInfo.TAPSIGNER) {
                // This call takes the place of startGroup for the warning branch: it receives the
                // key -399722242 and 8 units of spacing, and the end(false) below is its only
                // closing call. The else branch opens its group with a different key, so the
                // composer can tell the two outcomes apart.
                StringUtils.applyOffsetAndBind(composer2, -399722242, composeDefaults, 8.0F, composer2);
                TextStyle textStyle3 = ((AppTypography) composer2.consume(localKey)).bodySmall;
                // SEMI_BOLD sets the warning apart from the normal-weight paragraph above it while
                // keeping it lighter than the bold title.
                FontWeight warning = FontWeight.SEMI_BOLD;
                TextComposables.Text("TAPSIGNER is screenless. Verify wallet policy, addresses, and transaction details in Clench or another trusted coordinator before signing.", null, ((AppColors) composer2.consume(localKey2)).primary, 0L, warning, null, 0L, null, 0L, 0, false, 0, 0, textStyle3, composer2, 1572870, 0, 131002);
                composer2.end(false);
            } else {
                // An empty group with its own key keeps this branch's group nesting parallel to
                // the warning branch: one open and one close on either path.
                composer2.startGroup(-399183121);
                composer2.end(false);
            }
            // Closes the column node opened by startReusableNode. The true argument distinguishes
            // it from the end(false) calls that close plain groups.
            composer2.end(true);
        } else {
            // shouldExecute said no redraw is needed, so the composer moves past everything
            // recorded for this group.
            composer2.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Content of an unlock button. While the unlock state is busy it shows a 20-unit spinner in
     * the primary color; otherwise it shows the plain label. The holder must contain an
     * UnlockUiState.
     */
    private final Object unlockPrompt(Object scope, Object composer, Object changed) {
        ComposeScopeBase box = (ComposeScopeBase) scope;
        Composer composer2 = (Composer) composer;
        int i = (Integer) changed;
        box.getClass();
        if (composer2.shouldExecute(i & 1, (i & 17) != 16)) {
            // busy is read once per draw, and the chosen branch decides which keyed group is
            // emitted.
            if (((UnlockUiState) this.walletState.getValue()).busy) {
                // Each branch is wrapped in its own keyed group, so a change from spinner to label
                // presents the composer with a different key instead of the same group with new
                // contents.
                composer2.startGroup(-513844857);
                ProgressIndicators.circularProgress(Modifiers.size(ComposeDefaults.INSTANCE, 20.0F), ((AppColors) composer2.consume(ColorKey.colors)).primary, 0.0F, 0L, 0, 0.0F, composer2, 6, 60);
                composer2.end(false);
            } else {
                // The label passes null for style and color, so Text uses its own defaults rather
                // than a theme value read here.
                composer2.startGroup(-513632321);
                TextComposables.Text("Unlock Wallet", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                composer2.end(false);
            }
        } else {
            composer2.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Draws a column padded by 16 units with a bold heading and, under it, the error text held in
     * the signing state. The holder must contain a SigningUiState.
     */
    private final Object broadcastContent(Object scope, Object composer, Object changed) {
        ComposeScopeBase scope2 = (ComposeScopeBase) scope;
        Composer composer2 = (Composer) composer;
        int i = (Integer) changed;
        scope2.getClass();
        if (composer2.shouldExecute(i & 1, (i & 17) != 16)) {
            Modifier padding = ModifierFactory.padding(ComposeDefaults.INSTANCE, 16.0F);
            ImagePainter columnMeasurePolicy = ContentKt.columnMeasurePolicy(Arrangements.TOP, WindowBoundsMode.TOP_BIAS, composer2, 0);
            int compoundKeyHash = Long.hashCode(composer2.compoundKeyHash);
            ComposeContext compositionContext = composer2.currentCompositionLocalMap();
            Modifier materializedModifier = ModifierFactory.materialize(composer2, padding);
            ComposeAccessors composeAccessors = ComposeAccessors.INSTANCE;
            composeAccessors.getClass();
            NodeFactory constructor = NodeSetters.constructor;
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            NodeUpdater.set(NodeSetters.setMeasurePolicy, composer2, columnMeasurePolicy);
            NodeUpdater.set(NodeSetters.setLocals, composer2, compositionContext);
            Integer valueOf = compoundKeyHash;
            NodeUpdater.set(NodeSetters.setKeyHash, composer2, valueOf);
            NodeUpdater.apply(composer2, NodeSetters.reconcile);
            NodeUpdater.set(NodeSetters.setModifier, composer2, materializedModifier);
            TextComposables.Text("Transaction Broadcast", null, 0L, 0L, FontWeight.BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 1572870, 0, 262078);
            // A null error becomes an empty string, so the second Text is always emitted and the
            // column keeps two children whether or not an error is present.
            String str = ((SigningUiState) this.walletState.getValue()).error;
            if (str == null) {
                str = "";
            }
            // The error line uses bodySmall from the theme typography, read through the composer
            // at draw time.
            TextComposables.Text(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composer2.consume(ThemeKey.TYPOGRAPHY)).bodySmall, composer2, 0, 0, 131070);
            composer2.end(true);
        } else {
            composer2.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Content of the sign button. While isSigning is true it shows a spinner, a spacer and
     * progress text; otherwise it shows the idle label. Each case gets its own keyed group.
     */
    private final Object signButtonLabel(Object scope, Object composer, Object changed) {
        ComposeScopeBase box = (ComposeScopeBase) scope;
        Composer composer2 = (Composer) composer;
        int i = (Integer) changed;
        box.getClass();
        if (composer2.shouldExecute(i & 1, (i & 17) != 16)) {
            if (((SigningUiState) this.walletState.getValue()).isSigning) {
                composer2.startGroup(190681564);
                ComposeDefaults composeDefaults = ComposeDefaults.INSTANCE;
                // A 16-unit spinner, then a spacer padded by 8 units, then the text, all inside
                // the group that the end(false) below closes.
                ProgressIndicators.circularProgress(Modifiers.size(composeDefaults, 16.0F), 0L, 2.0F, 0L, 0, 0.0F, composer2, 390, 58);
                HexUtils.spacer(composer2, Modifiers.padding(composeDefaults, 8.0F));
                TextComposables.Text("Signing...", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                composer2.end(false);
            } else {
                composer2.startGroup(190913785);
                // The idle label is the only child of its group; Text receives no modifier or
                // style here.
                TextComposables.Text("Sign with Phone Keys", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                composer2.end(false);
            }
        } else {
            composer2.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Content of the broadcast button, built like the sign button but driven by isBroadcasting
     * from the same SigningUiState type, and with its own group keys.
     */
    private final Object broadcastButtonLabel(Object scope, Object composer, Object changed) {
        ComposeScopeBase box = (ComposeScopeBase) scope;
        Composer composer2 = (Composer) composer;
        int i = (Integer) changed;
        box.getClass();
        if (composer2.shouldExecute(i & 1, (i & 17) != 16)) {
            if (((SigningUiState) this.walletState.getValue()).isBroadcasting) {
                composer2.startGroup(1044690912);
                ComposeDefaults composeDefaults = ComposeDefaults.INSTANCE;
                // The same 16-unit spinner and 8-unit spacer layout as the signing state, so the
                // two buttons look alike while busy.
                ProgressIndicators.circularProgress(Modifiers.size(composeDefaults, 16.0F), 0L, 2.0F, 0L, 0, 0.0F, composer2, 390, 58);
                HexUtils.spacer(composer2, Modifiers.padding(composeDefaults, 8.0F));
                TextComposables.Text("Broadcasting...", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                composer2.end(false);
            } else {
                composer2.startGroup(1044927969);
                TextComposables.Text("Broadcast If Complete", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                composer2.end(false);
            }
        } else {
            composer2.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Draws one button per letter yielded by the span from 'a' to 'z'. Each button gets a
     * remembered click action holding that letter and the shared holder, plus a label built from
     * the same letter. The holder's value is never read here.
     */
    private final Object alphabetRow(Object scope, Object composer, Object changed) {
        ComposeScopeBase row = (ComposeScopeBase) scope;
        Composer composer2 = (Composer) composer;
        int i = (Integer) changed;
        row.getClass();
        if (composer2.shouldExecute(i & 1, (i & 17) != 16)) {
            // The iterator is cast to CharSpanIterator on each pass and advanced by changing its
            // fields directly instead of calling next().
            Iterator iterator = new CharSpan('a', 'z').iterator();
            while (true) {
                CharSpanIterator charIterator = (CharSpanIterator) iterator;
                boolean hasNext = charIterator.hasNext;
                if (!hasNext) {
                    break;
                }
                // Advance the range iterator by hand, stopping after the last letter
                int current = charIterator.nextValue;
                // When the current value equals finalValue, hasNext is cleared so the loop breaks
                // at the top of the next pass, but this last letter is still drawn. Example: at
                // 'y', nextValue becomes 'z'; at 'z', hasNext becomes false, 'z' gets its button,
                // and the loop then ends.
                if (current == charIterator.finalValue) {
                    if (!hasNext) {
                        ArrayChecks.noSuchElement("Progression has no next element");
                        return null;
                    }
                    charIterator.hasNext = false;
                } else {
                    charIterator.nextValue = current + 1;
                }
                // The int taken from nextValue is narrowed back to a char. Both bounds of the span
                // are letters, so the value fits.
                char letter = (char) current;
                // The first remembered slot holds the letter drawn at this position last time. A
                // Character equal to the current letter means the cached click action can be kept.
                Object it = composer2.rememberedValue();
                int letterChanged;
                if (it instanceof Character && letter == ((Character) it).charValue()) {
                    letterChanged = 0;
                } else {
                    // A missing or different value is overwritten with this letter and flagged,
                    // which forces the click action below to be rebuilt.
                    composer2.updateRememberedValue(letter);
                    letterChanged = 1;
                }
                // The second remembered slot holds the click action. The two slots are read in the
                // same order on every pass, which the composer relies on to match each value to
                // its slot; reordering these reads would pair values with the wrong slots.
                Object clickAction = composer2.rememberedValue();
                // The action is rebuilt when the letter changed or the slot still holds
                // EmptyMarker.INSTANCE, as it does on the first composition. Otherwise the cached
                // action is reused as it is.
                if (letterChanged != 0 || clickAction == EmptyMarker.INSTANCE) {
                    clickAction = new LetterClickAction(letter, this.walletState);
                    composer2.updateRememberedValue(clickAction);
                }
                // Padding of 10, 6, 10, 6 surrounds the label. The label content is a lambda made
                // with key -1104475064 that wraps a LetterLabel for this letter, so the button
                // shows the letter its action holds.
                ButtonRow.button((ActionChip) clickAction, null, false, null, null, null, new PaddingSpec(10.0F, 6.0F, 10.0F, 6.0F),
                        ButtonRow.composableLambda(-1104475064, new LetterLabel(letter), composer2), composer2, 817889280, 382);
            }
        } else {
            composer2.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Content of a read-status button. A true Boolean means a read is running and shows a spinner
     * with progress text; false shows the idle label.
     */
    private final Object readStatusButton(Object scope, Object composer, Object changed) {
        ComposeScopeBase box = (ComposeScopeBase) scope;
        Composer composer2 = (Composer) composer;
        int i = (Integer) changed;
        box.getClass();
        if (composer2.shouldExecute(i & 1, (i & 17) != 16)) {
            // Unboxing a null value throws NullPointerException, so the holder must always contain
            // a Boolean here.
            if (((Boolean) this.walletState.getValue()).booleanValue()) {
                composer2.startGroup(-1036842135);
                ComposeDefaults composeDefaults = ComposeDefaults.INSTANCE;
                // The same 16-unit spinner and 8-unit spacer arrangement as the signing and
                // broadcasting labels.
                ProgressIndicators.circularProgress(Modifiers.size(composeDefaults, 16.0F), 0L, 2.0F, 0L, 0, 0.0F, composer2, 390, 58);
                HexUtils.spacer(composer2, Modifiers.padding(composeDefaults, 8.0F));
                TextComposables.Text("Reading...", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                composer2.end(false);
            } else {
                composer2.startGroup(-1036547697);
                TextComposables.Text("Read Status", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                composer2.end(false);
            }
        } else {
            composer2.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Toggle label: true shows Hide, false shows Show. As in the other Boolean slots, a null value
     * throws on unboxing.
     */
    private final Object hideShowLabel(Object scope, Object composer, Object changed) {
        ComposeScopeBase box = (ComposeScopeBase) scope;
        Composer composer2 = (Composer) composer;
        int i = (Integer) changed;
        box.getClass();
        if (composer2.shouldExecute(i & 1, (i & 17) != 16)) {
            // No group is opened here because there is only one call site for Text; the two
            // strings differ only in content.
            TextComposables.Text(((Boolean) this.walletState.getValue()).booleanValue() ? "Hide" : "Show", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
        } else {
            composer2.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Content of the balance-check button. isLoadingBalance in the UiState chooses between a
     * spinner with progress text and the idle label.
     */
    private final Object checkBalanceButton(Object scope, Object composer, Object changed) {
        ComposeScopeBase box = (ComposeScopeBase) scope;
        Composer composer2 = (Composer) composer;
        int i = (Integer) changed;
        box.getClass();
        if (composer2.shouldExecute(i & 1, (i & 17) != 16)) {
            if (((UiState) this.walletState.getValue()).isLoadingBalance) {
                composer2.startGroup(1126953482);
                ComposeDefaults composeDefaults = ComposeDefaults.INSTANCE;
                // This spinner passes 0.0F where the signing and broadcasting spinners pass 2.0F,
                // and 62 instead of 58 as its last argument.
                ProgressIndicators.circularProgress(Modifiers.size(composeDefaults, 16.0F), 0L, 0.0F, 0L, 0, 0.0F, composer2, 6, 62);
                HexUtils.spacer(composer2, Modifiers.padding(composeDefaults, 8.0F));
                TextComposables.Text("Checking balance…", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                composer2.end(false);
            } else {
                composer2.startGroup(1127172993);
                TextComposables.Text("Check Balance", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                composer2.end(false);
            }
        } else {
            composer2.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Column padded by 16 units showing the source wallet's balance. It always shows a bold
     * heading and a confirmed line; a pending line is added only when there is a positive pending
     * amount. The holder must contain a UiState.
     */
    private final Object sourceBalanceSection(Object scope, Object composer, Object changed) {
        ComposeScopeBase scope2 = (ComposeScopeBase) scope;
        Composer composer2 = (Composer) composer;
        int i = (Integer) changed;
        scope2.getClass();
        if (composer2.shouldExecute(i & 1, (i & 17) != 16)) {
            Modifier padding = ModifierFactory.padding(ComposeDefaults.INSTANCE, 16.0F);
            ImagePainter columnMeasurePolicy = ContentKt.columnMeasurePolicy(Arrangements.TOP, WindowBoundsMode.TOP_BIAS, composer2, 0);
            int compoundKeyHash = Long.hashCode(composer2.compoundKeyHash);
            ComposeContext compositionContext = composer2.currentCompositionLocalMap();
            Modifier materializedModifier = ModifierFactory.materialize(composer2, padding);
            ComposeAccessors composeAccessors = ComposeAccessors.INSTANCE;
            composeAccessors.getClass();
            NodeFactory constructor = NodeSetters.constructor;
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            NodeUpdater.set(NodeSetters.setMeasurePolicy, composer2, columnMeasurePolicy);
            NodeUpdater.set(NodeSetters.setLocals, composer2, compositionContext);
            Integer valueOf = compoundKeyHash;
            NodeUpdater.set(NodeSetters.setKeyHash, composer2, valueOf);
            NodeUpdater.apply(composer2, NodeSetters.reconcile);
            NodeUpdater.set(NodeSetters.setModifier, composer2, materializedModifier);
            TextComposables.Text("Source Wallet Balance", null, 0L, 0L, FontWeight.BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 1572870, 0, 262078);
            MutableValueHolder state = this.walletState;
            // spaceAndRead adds 4 units of spacing under the heading and returns the UiState.
            // Example: sourceBalanceSat = 150000 gives the text Confirmed: 150000 sats.
            String str = "Confirmed: " + ((UiState) HexUtils.spaceAndRead(ComposeDefaults.INSTANCE, 4.0F, composer2, state)).sourceBalanceSat + " sats";
            LocalKey localKey = ThemeKey.TYPOGRAPHY;
            TextStyle textStyle = ((AppTypography) composer2.consume(localKey)).bodyMedium;
            // stateView is the same holder object as state, only typed as the ValueHolder
            // supertype, so reads through either name return the same value.
            ValueHolder stateView = state;
            TextComposables.Text(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer2, 0, 0, 131070);
            // Only a positive pending amount shows the extra line; 0 or a negative value takes the
            // empty-group branch. Example: sourcePendingSat = 2500 draws Pending: 2500 sats (not
            // swept) in the secondary color.
            if (((UiState) stateView.getValue()).sourcePendingSat > 0L) {
                composer2.startGroup(-47453340);
                String str2 = "Pending: " + ((UiState) stateView.getValue()).sourcePendingSat + " sats (not swept)";
                TextStyle textStyle2 = ((AppTypography) composer2.consume(localKey)).bodySmall;
                TextComposables.Text(str2, null, ((AppColors) composer2.consume(ColorKey.colors)).secondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle2, composer2, 0, 0, 131066);
                composer2.end(false);
            } else {
                composer2.startGroup(-47155585);
                composer2.end(false);
            }
            // Closes the column node. Both pending branches have already closed their own group
            // with end(false).
            composer2.end(true);
        } else {
            composer2.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Button text that repeats the confirmed source balance. Example: sourceBalanceSat = 150000
     * gives Continue with 150000 sats. It reads the same field as the balance section.
     */
    private final Object continueButton(Object scope, Object composer, Object changed) {
        ComposeScopeBase box = (ComposeScopeBase) scope;
        Composer composer2 = (Composer) composer;
        int i = (Integer) changed;
        box.getClass();
        if (composer2.shouldExecute(i & 1, (i & 17) != 16)) {
            TextComposables.Text("Continue with " + ((UiState) this.walletState.getValue()).sourceBalanceSat + " sats", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
        } else {
            composer2.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Column padded by 12 units, less than the 16 used by the other columns. It shows a bold
     * heading, a fixed note in the secondary color, and the destination address and fee rate taken
     * from the UiState.
     */
    private final Object signingAuthorization(Object scope, Object composer, Object changed) {
        ComposeScopeBase scope2 = (ComposeScopeBase) scope;
        Composer composer2 = (Composer) composer;
        int i = (Integer) changed;
        scope2.getClass();
        if (composer2.shouldExecute(i & 1, (i & 17) != 16)) {
            Modifier padding = ModifierFactory.padding(ComposeDefaults.INSTANCE, 12.0F);
            ImagePainter columnMeasurePolicy = ContentKt.columnMeasurePolicy(Arrangements.TOP, WindowBoundsMode.TOP_BIAS, composer2, 0);
            int compoundKeyHash = Long.hashCode(composer2.compoundKeyHash);
            ComposeContext compositionContext = composer2.currentCompositionLocalMap();
            Modifier materializedModifier = ModifierFactory.materialize(composer2, padding);
            ComposeAccessors composeAccessors = ComposeAccessors.INSTANCE;
            composeAccessors.getClass();
            NodeFactory constructor = NodeSetters.constructor;
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            NodeUpdater.set(NodeSetters.setMeasurePolicy, composer2, columnMeasurePolicy);
            NodeUpdater.set(NodeSetters.setLocals, composer2, compositionContext);
            Integer valueOf = compoundKeyHash;
            NodeUpdater.set(NodeSetters.setKeyHash, composer2, valueOf);
            NodeUpdater.apply(composer2, NodeSetters.reconcile);
            NodeUpdater.set(NodeSetters.setModifier, composer2, materializedModifier);
            TextComposables.Text("Signing authorization", null, 0L, 0L, FontWeight.BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 1572870, 0, 262078);
            LocalKey localKey = ThemeKey.TYPOGRAPHY;
            TextStyle textStyle = ((AppTypography) composer2.consume(localKey)).bodySmall;
            // This fixed note is drawn in the secondary color with bodySmall; the two lines after
            // it use bodySmall without a color argument.
            TextComposables.Text("The discovery secret was cleared from memory. Re-enter it above; Clench will verify it against the discovered source, prepare the transaction, then clear it again.", null, ((AppColors) composer2.consume(ColorKey.colors)).secondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer2, 6, 0, 131066);
            ValueHolder state = this.walletState;
            // String.concat throws NullPointerException if destinationAddress is null, so the
            // state must hold a non-null address whenever this slot is drawn.
            TextComposables.Text("Destination: ".concat(((UiState) state.getValue()).destinationAddress), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composer2.consume(localKey)).bodySmall, composer2, 0, 0, 131070);
            // The fee rate is joined between a prefix and a unit suffix. Example: a feeRate that
            // prints as 5 gives Selected rate: 5 sat/vB.
            TextComposables.Text(StringUtils.concat("Selected rate: ", ((UiState) state.getValue()).feeRate, " sat/vB"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composer2.consume(localKey)).bodySmall, composer2, 0, 0, 131070);
            composer2.end(true);
        } else {
            composer2.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Entry point for every slot. The locals set first are shared: str is the waiting label for
     * cases 7 and 8, text is the default label that cases 13 and 14 may replace, and stateHolder
     * is walletState. Each case casts its arguments, checks shouldExecute, and returns unit unless
     * it delegates.
     */
    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        String str = "Waiting for SATSCARD...";
        // This is a local, so a replacement made by case 13 or 14 lasts only for the current call;
        // each call starts again from Send.
        String text = "Send";
        ComposeDefaults composeDefaults = ComposeDefaults.INSTANCE;
        Unit unit = UnitValue.INSTANCE;
        MutableValueHolder stateHolder = this.walletState;
        switch (this.stepIndex) {
            // Row padded by 16 units: a label and then a visibility icon. A true Boolean selects
            // the on icon and false selects the off icon.
            case 0: {
                ComposeScopeBase row = (ComposeScopeBase) scope;
                Composer composer3 = (Composer) composer;
                int i2 = (Integer) changed;
                row.getClass();
                if (!composer3.shouldExecute(i2 & 1, (i2 & 17) != 16)) {
                    composer3.skipToGroupEnd();
                } else {
                    Modifier padding = ModifierFactory.padding(ComposeDefaults.INSTANCE, 16.0F);
                    VerticalBias crossAxisAlignment = WindowBoundsMode.VCENTER_BIAS;
                    // Row measure policy with start arrangement and vertically centered alignment.
                    // The node built around it holds the label and the icon.
                    DpHolder rowMeasurePolicy = RememberHelper.rememberEntry(Arrangements.START, crossAxisAlignment, composer3, 48);
                    int i3 = Long.hashCode(composer3.compoundKeyHash);
                    ComposeContext compositionContext = composer3.currentCompositionLocalMap();
                    Modifier materializedModifier = ModifierFactory.materialize(composer3, padding);
                    ComposeAccessors composeAccessors = ComposeAccessors.INSTANCE;
                    composeAccessors.getClass();
                    NodeFactory constructor = NodeSetters.constructor;
                    composer3.startReusableNode();
                    if (composer3.inserting) {
                        composer3.createNode(constructor);
                    } else {
                        composer3.useNode();
                    }
                    NodeUpdater.set(NodeSetters.setMeasurePolicy, composer3, rowMeasurePolicy);
                    NodeUpdater.set(NodeSetters.setLocals, composer3, compositionContext);
                    Integer valueOf = i3;
                    NodeUpdater.set(NodeSetters.setKeyHash, composer3, valueOf);
                    NodeUpdater.apply(composer3, NodeSetters.reconcile);
                    NodeUpdater.set(NodeSetters.setModifier, composer3, materializedModifier);
                    TextStyle textStyle = ((AppTypography) composer3.consume(ThemeKey.TYPOGRAPHY)).bodyMedium;
                    // Only the label receives WeightModifier(1.0F, true); the icon is passed null
                    // for its modifier and description.
                    TextComposables.Text("Advanced", new WeightModifier(1.0F, true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer3, 6, 0, 131068);
                    ButtonRenderer.icon(((Boolean) stateHolder.getValue()).booleanValue() ? ShapePath.visibilityOn() : ScannerProvider.visibilityOff(), null, null, 0L, composer3, 48, 12);
                    // Closes the row node opened by startReusableNode above.
                    composer3.end(true);
                }
                return unit;
            }
            // Centered column with the wallet balance. While loading it shows only a spinner.
            // Otherwise it shows the formatted balance plus optional lines for a missing USD
            // price, a pending amount, frozen outputs and syncing. The holder must contain a
            // UiState6.
            case 1: {
                ComposeScopeBase column = (ComposeScopeBase) scope;
                Composer composer4 = (Composer) composer;
                int i4 = (Integer) changed;
                column.getClass();
                if (!composer4.shouldExecute(i4 & 1, (i4 & 17) != 16)) {
                    composer4.skipToGroupEnd();
                } else {
                    // 24 units of padding, with ComposeDefaults.INSTANCE chained after it through
                    // then, form the column's modifier.
                    Modifier fillWidth = ModifierFactory.padding(composeDefaults, 24.0F).then(ComposeDefaults.INSTANCE);
                    HorizontalBias crossAxisAlignment2 = WindowBoundsMode.CENTER_BIAS;
                    ImagePainter columnMeasurePolicy = ContentKt.columnMeasurePolicy(Arrangements.TOP, crossAxisAlignment2, composer4, 48);
                    int i5 = Long.hashCode(composer4.compoundKeyHash);
                    ComposeContext compositionContext2 = composer4.currentCompositionLocalMap();
                    Modifier materializedModifier2 = ModifierFactory.materialize(composer4, fillWidth);
                    ComposeAccessors composeAccessors2 = ComposeAccessors.INSTANCE;
                    composeAccessors2.getClass();
                    NodeFactory constructor2 = NodeSetters.constructor;
                    composer4.startReusableNode();
                    if (composer4.inserting) {
                        composer4.createNode(constructor2);
                    } else {
                        composer4.useNode();
                    }
                    NodeUpdater.set(NodeSetters.setMeasurePolicy, composer4, columnMeasurePolicy);
                    NodeUpdater.set(NodeSetters.setLocals, composer4, compositionContext2);
                    Integer valueOf2 = i5;
                    NodeUpdater.set(NodeSetters.setKeyHash, composer4, valueOf2);
                    NodeUpdater.apply(composer4, NodeSetters.reconcile);
                    NodeUpdater.set(NodeSetters.setModifier, composer4, materializedModifier2);
                    // The heading style is fetched through DirectionResolver.typography rather
                    // than through a key lookup on the composer.
                    TextComposables.Text("Balance", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, DirectionResolver.typography(composer4).labelMedium, composer4, 6, 0, 131070);
                    MutableValueHolder state = stateHolder;
                    // spaceAndRead adds 8 units under the heading and returns the UiState6. When
                    // isLoading is true, an unsized spinner replaces everything else below the
                    // heading.
                    if (((UiState6) HexUtils.spaceAndRead(composeDefaults, 8.0F, composer4, state)).isLoading) {
                        composer4.startGroup(883269461);
                        ProgressIndicators.circularProgress(null, 0L, 0.0F, 0L, 0, 0.0F, composer4, 0, 63);
                        composer4.end(false);
                    } else {
                        composer4.startGroup(883479517);
                        // formatBalance receives the amount, the chosen unit, the USD price (which
                        // may be null) and the stale flag; the holder is read once for each
                        // argument.
                        String text3 = BalanceFormatter.formatBalance(((UiState6) state.getValue()).balanceSat, ((UiState6) state.getValue()).balanceUnit, ((UiState6) state.getValue()).btcPriceUsd, ((UiState6) state.getValue()).priceStale);
                        // The main figure is bold and sized by SpacingKt.spacing(28), which makes
                        // it the largest text in the column.
                        TextComposables.Text(text3, null, 0L, SpacingKt.spacing(28), FontWeight.BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 1597440, 0, 262062);
                        // The hint appears only when USD is the selected unit and no price is
                        // known; any other unit, or a known price, takes the empty-group branch.
                        if (((UiState6) state.getValue()).balanceUnit == BalanceUnit.USD && ((UiState6) state.getValue()).btcPriceUsd == null) {
                            composer4.startGroup(883933791);
                            // Checked in this order: price disabled, offline, stale, otherwise
                            // still fetching. Example: enabled = true, offline = false and stale =
                            // true give the unavailable message; enabled = false gives the
                            // settings message whatever the other flags are.
                            String text4 = !((UiState6) state.getValue()).btcPriceEnabled ? "Enable USD Balance in Settings" : ((UiState6) state.getValue()).isOfflineMode ? "Offline mode blocks BTC/USD price" : ((UiState6) state.getValue()).priceStale ? "BTC/USD price unavailable; pull to refresh" : "Fetching BTC/USD price...";
                            TextStyle textStyle1 = StringUtils.bindFlow(composeDefaults, 4.0F, composer4, composer4).captionStyle;
                            // The hint is centered and drawn in the secondary color with
                            // captionStyle, fetched through a call that also adds 4 units of
                            // spacing.
                            TextComposables.Text(text4, null, DirectionResolver.colors(composer4).secondary, 0L, null, null, 0L, TextAlignments.CENTER, 0L, 0, false, 0, 0, textStyle1, composer4, 0, 0, 130042);
                            composer4.end(false);
                        } else {
                            composer4.startGroup(884765056);
                            composer4.end(false);
                        }
                        // The pending line appears only for a positive pendingSat. It is formatted
                        // with the same unit, price and stale flag as the main figure and wrapped
                        // in parentheses, so the two amounts are always in the same unit.
                        if (((UiState6) state.getValue()).pendingSat > 0L) {
                            // Opens the group that the end(false) after the pending Text closes,
                            // with key 884923900 and 4 units of spacing; the else branch uses
                            // startGroup with its own key.
                            StringUtils.applyOffsetAndBind(composer4, 884923900, composeDefaults, 4.0F, composer4);
                            String text5 = StringUtils.concat("(", BalanceFormatter.formatBalance(((UiState6) state.getValue()).pendingSat, ((UiState6) state.getValue()).balanceUnit, ((UiState6) state.getValue()).btcPriceUsd, ((UiState6) state.getValue()).priceStale), " pending)");
                            TextStyle textStyle2 = DirectionResolver.typography(composer4).bodySmall;
                            TextComposables.Text(text5, null, DirectionResolver.colors(composer4).secondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle2, composer4, 0, 0, 131066);
                            composer4.end(false);
                        } else {
                            composer4.startGroup(885389024);
                            composer4.end(false);
                        }
                        // A positive frozenUtxoCount adds a tinted surface; a count of 0 or less
                        // takes the empty branch.
                        if (((UiState6) state.getValue()).frozenUtxoCount > 0) {
                            StringUtils.applyOffsetAndBind(composer4, 885499291, composeDefaults, 8.0F, composer4);
                            // The surface uses the theme's medium shape and surfaceVariant at
                            // alpha 0.55. Its content is a BalanceLambda built from the same
                            // holder and the value 12, so it reads the same state as the rest of
                            // the column.
                            Surfaces.surface(null, CrossAxisAlignment.shapes(composer4).medium, ColorConstants.withAlpha(DirectionResolver.colors(composer4).surfaceVariant, 0.55F), 0L, 0.0F, 0.0F, null, ButtonRow.composableLambda(1099757168, new BalanceLambda(state, 12), composer4), composer4, 12582912, 121);
                            composer4.end(false);
                        } else {
                            composer4.startGroup(887133952);
                            composer4.end(false);
                        }
                        // The syncing note is added under the other lines in the secondary color
                        // and does not replace the balance.
                        if (((UiState6) state.getValue()).isSyncing) {
                            StringUtils.applyOffsetAndBind(composer4, 887193100, composeDefaults, 4.0F, composer4);
                            TextStyle textStyle3 = DirectionResolver.typography(composer4).bodySmall;
                            TextComposables.Text("Syncing...", null, DirectionResolver.colors(composer4).secondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle3, composer4, 6, 0, 131066);
                            composer4.end(false);
                        } else {
                            composer4.startGroup(887550592);
                            composer4.end(false);
                        }
                        // Closes the non-loading group opened with key 883479517. Each inner
                        // optional line has already closed its own group.
                        composer4.end(false);
                    }
                    // Closes the column node. It runs on both the loading and the loaded path.
                    composer4.end(true);
                }
                return unit;
            }
            // Same row layout as case 0, with a label that invites adding an optional passphrase.
            // The Boolean selects the visibility icon.
            case 2: {
                ComposeScopeBase row2 = (ComposeScopeBase) scope;
                Composer composer5 = (Composer) composer;
                int i7 = (Integer) changed;
                row2.getClass();
                if (!composer5.shouldExecute(i7 & 1, (i7 & 17) != 16)) {
                    composer5.skipToGroupEnd();
                } else {
                    Modifier padding2 = ModifierFactory.padding(ComposeDefaults.INSTANCE, 16.0F);
                    VerticalBias crossAxisAlignment3 = WindowBoundsMode.VCENTER_BIAS;
                    DpHolder rowMeasurePolicy2 = RememberHelper.rememberEntry(Arrangements.START, crossAxisAlignment3, composer5, 48);
                    int i8 = Long.hashCode(composer5.compoundKeyHash);
                    ComposeContext compositionContext3 = composer5.currentCompositionLocalMap();
                    Modifier materializedModifier3 = ModifierFactory.materialize(composer5, padding2);
                    ComposeAccessors composeAccessors3 = ComposeAccessors.INSTANCE;
                    composeAccessors3.getClass();
                    NodeFactory constructor3 = NodeSetters.constructor;
                    composer5.startReusableNode();
                    if (composer5.inserting) {
                        composer5.createNode(constructor3);
                    } else {
                        composer5.useNode();
                    }
                    NodeUpdater.set(NodeSetters.setMeasurePolicy, composer5, rowMeasurePolicy2);
                    NodeUpdater.set(NodeSetters.setLocals, composer5, compositionContext3);
                    Integer valueOf3 = i8;
                    NodeUpdater.set(NodeSetters.setKeyHash, composer5, valueOf3);
                    NodeUpdater.apply(composer5, NodeSetters.reconcile);
                    NodeUpdater.set(NodeSetters.setModifier, composer5, materializedModifier3);
                    TextStyle textStyle4 = ((AppTypography) composer5.consume(ThemeKey.TYPOGRAPHY)).bodyMedium;
                    // As in case 0, only the label gets weight 1.0, and the icon follows it at its
                    // own size.
                    TextComposables.Text("Advanced: Add passphrase (optional)", new WeightModifier(1.0F, true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle4, composer5, 6, 0, 131068);
                    ButtonRenderer.icon(((Boolean) stateHolder.getValue()).booleanValue() ? ShapePath.visibilityOn() : ScannerProvider.visibilityOff(), null, null, 0L, composer5, 48, 12);
                    composer5.end(true);
                }
                return unit;
            }
            // Copy button text built from xpubLabel in the UiState2. String.concat throws
            // NullPointerException if that label is null.
            case 3: {
                ComposeScopeBase button = (ComposeScopeBase) scope;
                Composer composer6 = (Composer) composer;
                int i9 = (Integer) changed;
                button.getClass();
                if (!composer6.shouldExecute(i9 & 1, (i9 & 17) != 16)) {
                    composer6.skipToGroupEnd();
                } else {
                    TextComposables.Text("Copy ".concat(((UiState2) stateHolder.getValue()).xpubLabel), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 262142);
                }
                return unit;
            }
            // Row padded by 12 units showing a fixed prefix and the current connection mode label
            // from the UiState7, both in the primary color at labelMedium.
            case 4: {
                ComposeScopeBase row3 = (ComposeScopeBase) scope;
                Composer composer7 = (Composer) composer;
                int i10 = (Integer) changed;
                row3.getClass();
                if (!composer7.shouldExecute(i10 & 1, (i10 & 17) != 16)) {
                    composer7.skipToGroupEnd();
                } else {
                    VerticalBias crossAxisAlignment4 = WindowBoundsMode.VCENTER_BIAS;
                    Modifier padding3 = ModifierFactory.padding(composeDefaults, 12.0F);
                    DpHolder rowMeasurePolicy3 = RememberHelper.rememberEntry(Arrangements.START, crossAxisAlignment4, composer7, 48);
                    int i11 = Long.hashCode(composer7.compoundKeyHash);
                    ComposeContext compositionContext4 = composer7.currentCompositionLocalMap();
                    Modifier materializedModifier4 = ModifierFactory.materialize(composer7, padding3);
                    ComposeAccessors composeAccessors4 = ComposeAccessors.INSTANCE;
                    composeAccessors4.getClass();
                    NodeFactory constructor4 = NodeSetters.constructor;
                    composer7.startReusableNode();
                    if (composer7.inserting) {
                        composer7.createNode(constructor4);
                    } else {
                        composer7.useNode();
                    }
                    NodeUpdater.set(NodeSetters.setMeasurePolicy, composer7, rowMeasurePolicy3);
                    NodeUpdater.set(NodeSetters.setLocals, composer7, compositionContext4);
                    Integer valueOf4 = i11;
                    NodeUpdater.set(NodeSetters.setKeyHash, composer7, valueOf4);
                    NodeUpdater.apply(composer7, NodeSetters.reconcile);
                    NodeUpdater.set(NodeSetters.setModifier, composer7, materializedModifier4);
                    LocalKey localKey2 = ThemeKey.TYPOGRAPHY;
                    TextStyle textStyle5 = ((AppTypography) composer7.consume(localKey2)).labelMedium;
                    LocalKey localKey3 = ColorKey.colors;
                    TextComposables.Text("Connection mode: ", null, ((AppColors) composer7.consume(localKey3)).primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle5, composer7, 6, 0, 131066);
                    // The label is passed to Text as it is, so it must be a non-null string
                    // supplied by the state.
                    String str2 = ((UiState7) stateHolder.getValue()).connectionModeLabel;
                    TextStyle textStyle6 = ((AppTypography) composer7.consume(localKey2)).labelMedium;
                    FontWeight secondaryColor = FontWeight.BOLD;
                    // Only the value is bold; the prefix keeps normal weight.
                    TextComposables.Text(str2, null, ((AppColors) composer7.consume(localKey3)).primary, 0L, secondaryColor, null, 0L, null, 0L, 0, false, 0, 0, textStyle6, composer7, 1572864, 0, 131002);
                    composer7.end(true);
                }
                return unit;
            }
            // Test-button content: a 16-unit spinner while testingConnection is true, otherwise
            // the Test label, each inside its own keyed group.
            case 5: {
                ComposeScopeBase button2 = (ComposeScopeBase) scope;
                Composer composer8 = (Composer) composer;
                int i12 = (Integer) changed;
                button2.getClass();
                if (!composer8.shouldExecute(i12 & 1, (i12 & 17) != 16)) {
                    composer8.skipToGroupEnd();
                } else {
                    if (((UiState7) stateHolder.getValue()).testingConnection) {
                        composer8.startGroup(1584133049);
                        ProgressIndicators.circularProgress(Modifiers.size(composeDefaults, 16.0F), 0L, 0.0F, 0L, 0, 0.0F, composer8, 6, 62);
                        composer8.end(false);
                    } else {
                        composer8.startGroup(1584136715);
                        TextComposables.Text("Test", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 6, 0, 262142);
                        composer8.end(false);
                    }
                }
                return unit;
            }
            // Health-check button content. While testingServerHealth is true it shows a spinner.
            // Otherwise the label depends on offlineMode: Offline when true, Run Health Check when
            // false.
            case 6: {
                ComposeScopeBase button3 = (ComposeScopeBase) scope;
                Composer composer9 = (Composer) composer;
                int i13 = (Integer) changed;
                button3.getClass();
                if (!composer9.shouldExecute(i13 & 1, (i13 & 17) != 16)) {
                    composer9.skipToGroupEnd();
                } else {
                    if (((UiState7) stateHolder.getValue()).testingServerHealth) {
                        composer9.startGroup(1189240874);
                        ProgressIndicators.circularProgress(Modifiers.size(composeDefaults, 16.0F), 0L, 0.0F, 0L, 0, 0.0F, composer9, 6, 62);
                        composer9.end(false);
                    } else {
                        composer9.startGroup(1189243696);
                        TextComposables.Text(((UiState7) stateHolder.getValue()).offlineMode ? "Offline" : "Run Health Check", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 0, 0, 262142);
                        composer9.end(false);
                    }
                }
                return unit;
            }
            // A true Boolean shows the shared waiting text held in str; false shows the setup
            // label.
            case 7: {
                ComposeScopeBase button4 = (ComposeScopeBase) scope;
                Composer composer10 = (Composer) composer;
                int i14 = (Integer) changed;
                button4.getClass();
                if (!composer10.shouldExecute(i14 & 1, (i14 & 17) != 16)) {
                    composer10.skipToGroupEnd();
                } else {
                    TextComposables.Text(((Boolean) stateHolder.getValue()).booleanValue() ? str : "Set Up Active Slot", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 0, 0, 262142);
                }
                return unit;
            }
            // Same waiting text as case 7 when true; false shows the read label instead.
            case 8: {
                ComposeScopeBase button5 = (ComposeScopeBase) scope;
                Composer composer11 = (Composer) composer;
                int i15 = (Integer) changed;
                button5.getClass();
                if (!composer11.shouldExecute(i15 & 1, (i15 & 17) != 16)) {
                    composer11.skipToGroupEnd();
                } else {
                    TextComposables.Text(((Boolean) stateHolder.getValue()).booleanValue() ? str : "Read Active Slot", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 0, 0, 262142);
                }
                return unit;
            }
            // Import-button text from the UiState8. Once hasCollectedSignature is true the label
            // asks for the next signed file. The shouldExecute test appears here in its positive
            // form, but the behavior matches the other cases.
            case 9: {
                ComposeScopeBase button6 = (ComposeScopeBase) scope;
                Composer composer12 = (Composer) composer;
                int i16 = (Integer) changed;
                button6.getClass();
                if (composer12.shouldExecute(i16 & 1, (i16 & 17) != 16)) {
                    TextComposables.Text(((UiState8) stateHolder.getValue()).hasCollectedSignature ? "Import Next Signed File" : "Import Signed File", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 0, 0, 262142);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            }
            // Centered success column with a 48-unit icon, a bold title and a shortened
            // transaction id read from the UiState8.
            case 10: {
                ComposeScopeBase column2 = (ComposeScopeBase) scope;
                Composer composer13 = (Composer) composer;
                int i17 = (Integer) changed;
                column2.getClass();
                if (!composer13.shouldExecute(i17 & 1, (i17 & 17) != 16)) {
                    composer13.skipToGroupEnd();
                } else {
                    Modifier padding4 = ModifierFactory.padding(composeDefaults, 16.0F);
                    HorizontalBias crossAxisAlignment5 = WindowBoundsMode.CENTER_BIAS;
                    ImagePainter columnMeasurePolicy2 = ContentKt.columnMeasurePolicy(Arrangements.TOP, crossAxisAlignment5, composer13, 48);
                    int i18 = Long.hashCode(composer13.compoundKeyHash);
                    ComposeContext compositionContext5 = composer13.currentCompositionLocalMap();
                    Modifier materializedModifier5 = ModifierFactory.materialize(composer13, padding4);
                    ComposeAccessors composeAccessors5 = ComposeAccessors.INSTANCE;
                    composeAccessors5.getClass();
                    NodeFactory constructor5 = NodeSetters.constructor;
                    composer13.startReusableNode();
                    if (composer13.inserting) {
                        composer13.createNode(constructor5);
                    } else {
                        composer13.useNode();
                    }
                    NodeUpdater.set(NodeSetters.setMeasurePolicy, composer13, columnMeasurePolicy2);
                    NodeUpdater.set(NodeSetters.setLocals, composer13, compositionContext5);
                    Integer valueOf5 = i18;
                    NodeUpdater.set(NodeSetters.setKeyHash, composer13, valueOf5);
                    NodeUpdater.apply(composer13, NodeSetters.reconcile);
                    NodeUpdater.set(NodeSetters.setModifier, composer13, materializedModifier5);
                    VectorIcon successIcon = CardReader.successIcon();
                    Modifier iconSize = Modifiers.size(composeDefaults, 48.0F);
                    LocalKey localKey4 = ColorKey.colors;
                    // The icon is described as Success for accessibility and tinted with the
                    // theme's background color.
                    ButtonRenderer.icon(successIcon, "Success", iconSize, ((AppColors) composer13.consume(localKey4)).background, composer13, 432, 0);
                    HexUtils.spacer(composer13, Modifiers.height(composeDefaults, 8.0F));
                    LocalKey localKey5 = ThemeKey.TYPOGRAPHY;
                    TextStyle textStyle7 = ((AppTypography) composer13.consume(localKey5)).titleLarge;
                    TextComposables.Text("Transaction Broadcast!", null, 0L, 0L, FontWeight.BOLD, null, 0L, null, 0L, 0, false, 0, 0, textStyle7, composer13, 1572870, 0, 131006);
                    // spaceAndRead adds 4 units of spacing and returns the UiState8 whose txid is
                    // shown.
                    String str3 = ((UiState8) HexUtils.spaceAndRead(composeDefaults, 4.0F, composer13, stateHolder)).txid;
                    // A non-null txid is passed to StringUtils.take with 16 and followed by an
                    // ellipsis. A null txid leaves the middle empty, so the line reads TXID:
                    // followed only by the ellipsis.
                    String str4 = StringUtils.concat("TXID: ", str3 != null ? StringUtils.take(16, str3) : "", "…");
                    TextStyle textStyle8 = ((AppTypography) composer13.consume(localKey5)).bodySmall;
                    TextComposables.Text(str4, null, ((AppColors) composer13.consume(localKey4)).secondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle8, composer13, 0, 0, 131066);
                    composer13.end(true);
                }
                return unit;
            }
            // Column padded by 16 units headed by the device's display name plus signing steps,
            // followed by a fixed NFC-and-file instruction paragraph. The holder must contain a
            // DeviceInfo.
            case 11: {
                ComposeScopeBase column3 = (ComposeScopeBase) scope;
                Composer composer14 = (Composer) composer;
                int i19 = (Integer) changed;
                column3.getClass();
                if (!composer14.shouldExecute(i19 & 1, (i19 & 17) != 16)) {
                    composer14.skipToGroupEnd();
                } else {
                    Modifier padding5 = ModifierFactory.padding(composeDefaults, 16.0F);
                    ImagePainter columnMeasurePolicy3 = ContentKt.columnMeasurePolicy(Arrangements.TOP, WindowBoundsMode.TOP_BIAS, composer14, 0);
                    int i20 = Long.hashCode(composer14.compoundKeyHash);
                    ComposeContext compositionContext6 = composer14.currentCompositionLocalMap();
                    Modifier materializedModifier6 = ModifierFactory.materialize(composer14, padding5);
                    ComposeAccessors composeAccessors6 = ComposeAccessors.INSTANCE;
                    composeAccessors6.getClass();
                    NodeFactory constructor6 = NodeSetters.constructor;
                    composer14.startReusableNode();
                    if (composer14.inserting) {
                        composer14.createNode(constructor6);
                    } else {
                        composer14.useNode();
                    }
                    NodeUpdater.set(NodeSetters.setMeasurePolicy, composer14, columnMeasurePolicy3);
                    NodeUpdater.set(NodeSetters.setLocals, composer14, compositionContext6);
                    Integer valueOf6 = i20;
                    NodeUpdater.set(NodeSetters.setKeyHash, composer14, valueOf6);
                    NodeUpdater.apply(composer14, NodeSetters.reconcile);
                    NodeUpdater.set(NodeSetters.setModifier, composer14, materializedModifier6);
                    // Unlike exportInstructions, no getClass check comes before displayName is
                    // read; a null device throws NullPointerException at this field access anyway.
                    String concat2 = StringUtils.concat(((DeviceInfo) stateHolder.getValue()).displayName, " signing steps");
                    LocalKey localKey6 = ThemeKey.TYPOGRAPHY;
                    TextStyle textStyle9 = ((AppTypography) composer14.consume(localKey6)).bodyMedium;
                    TextComposables.Text(concat2, null, 0L, 0L, FontWeight.BOLD, null, 0L, null, 0L, 0, false, 0, 0, textStyle9, composer14, 1572864, 0, 131006);
                    // Here spaceAndRead is given the typography key rather than a state holder,
                    // and its result is cast to AppTypography to pick the caption style after 8
                    // units of spacing.
                    TextStyle textStyle10 = ((AppTypography) HexUtils.spaceAndRead(composeDefaults, 8.0F, composer14, localKey6)).captionStyle;
                    TextComposables.Text("Use NFC for a phone-only flow: on Coldcard choose Advanced/Tools → NFC Tools → Sign PSBT, tap Send PSBT via NFC in Clench, review and sign, then tap again to import the signed return. A user-selected file or microSD card remains the fallback for large transactions.", null, ((AppColors) composer14.consume(ColorKey.colors)).secondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle10, composer14, 6, 0, 131066);
                    composer14.end(true);
                }
                return unit;
            }
            // Scan-button text from the UiState8. After a signature has been collected, the label
            // asks for the next signed PSBT.
            case 12: {
                ComposeScopeBase button7 = (ComposeScopeBase) scope;
                Composer composer15 = (Composer) composer;
                int i21 = (Integer) changed;
                button7.getClass();
                if (!composer15.shouldExecute(i21 & 1, (i21 & 17) != 16)) {
                    composer15.skipToGroupEnd();
                } else {
                    TextComposables.Text(((UiState8) stateHolder.getValue()).hasCollectedSignature ? "Scan Next Signed PSBT" : "Scan Signed PSBT", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 0, 0, 262142);
                }
                return unit;
            }
            // While isOfflineMode is true the label asks the user to connect first; otherwise it
            // stays Send.
            case 13: {
                ComposeScopeBase button8 = (ComposeScopeBase) scope;
                Composer composer16 = (Composer) composer;
                int i22 = (Integer) changed;
                button8.getClass();
                if (!composer16.shouldExecute(i22 & 1, (i22 & 17) != 16)) {
                    composer16.skipToGroupEnd();
                } else {
                    if (((UiState6) stateHolder.getValue()).isOfflineMode) {
                        text = "Connect to Send";
                    }
                    TextComposables.Text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 0, 0, 262142);
                }
                return unit;
            }
            // Same offline rule as case 13, with a PSBT-creation label replacing the default.
            case 14: {
                ComposeScopeBase button9 = (ComposeScopeBase) scope;
                Composer composer17 = (Composer) composer;
                int i23 = (Integer) changed;
                button9.getClass();
                if (!composer17.shouldExecute(i23 & 1, (i23 & 17) != 16)) {
                    composer17.skipToGroupEnd();
                } else {
                    if (((UiState6) stateHolder.getValue()).isOfflineMode) {
                        text = "Connect to Create PSBT";
                    }
                    TextComposables.Text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 0, 0, 262142);
                }
                return unit;
            }
            // A null Uri shows the save label. Any non-null Uri shows the instruction to re-enter
            // the PIN and tap the card.
            case 15: {
                ComposeScopeBase button10 = (ComposeScopeBase) scope;
                Composer composer18 = (Composer) composer;
                int i24 = (Integer) changed;
                button10.getClass();
                if (!composer18.shouldExecute(i24 & 1, (i24 & 17) != 16)) {
                    composer18.skipToGroupEnd();
                } else {
                    TextComposables.Text(((Uri) stateHolder.getValue()) == null ? "Save encrypted backup" : "Re-enter PIN, then tap card", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 0, 0, 262142);
                }
                return unit;
            }
            // Cases 16 to 21 and 23 to 28 pass the three arguments on unchanged and return
            // whatever the method returns. That is null only from exportInstructions on an
            // unmatched ordinal.
            case 16:
                return exportInstructions(scope, composer, changed);
            case 17:
                return unlockPrompt(scope, composer, changed);
            case 18:
                return broadcastContent(scope, composer, changed);
            case 19:
                return signButtonLabel(scope, composer, changed);
            case 20:
                return broadcastButtonLabel(scope, composer, changed);
            case 21:
                return alphabetRow(scope, composer, changed);
            // A true Boolean shows a copied confirmation and false shows the copy label; a null
            // value throws on unboxing.
            case 22: {
                ComposeScopeBase button11 = (ComposeScopeBase) scope;
                Composer composer19 = (Composer) composer;
                int i25 = (Integer) changed;
                button11.getClass();
                if (composer19.shouldExecute(i25 & 1, (i25 & 17) != 16)) {
                    TextComposables.Text(((Boolean) stateHolder.getValue()).booleanValue() ? "Copied ✓" : "Copy TXID", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 0, 0, 262142);
                } else {
                    composer19.skipToGroupEnd();
                }
                return unit;
            }
            case 23:
                return readStatusButton(scope, composer, changed);
            case 24:
                return hideShowLabel(scope, composer, changed);
            case 25:
                return checkBalanceButton(scope, composer, changed);
            case 26:
                return sourceBalanceSection(scope, composer, changed);
            case 27:
                return continueButton(scope, composer, changed);
            case 28:
                return signingAuthorization(scope, composer, changed);
            // Reached for stepIndex 29 and above or any negative index. It draws the
            // sweep-preparation button from the UiState: a spinner and progress text while
            // isSweeping is true, otherwise the idle label.
            default: {
                ComposeScopeBase button12 = (ComposeScopeBase) scope;
                Composer composer20 = (Composer) composer;
                int i26 = (Integer) changed;
                button12.getClass();
                if (composer20.shouldExecute(i26 & 1, (i26 & 17) != 16)) {
                    if (((UiState) stateHolder.getValue()).isSweeping) {
                        composer20.startGroup(-635878413);
                        // The spinner uses the same 16-unit size and argument pattern as the
                        // balance-check spinner and is followed by the same 8-unit spacer.
                        ProgressIndicators.circularProgress(Modifiers.size(composeDefaults, 16.0F), 0L, 0.0F, 0L, 0, 0.0F, composer20, 6, 62);
                        HexUtils.spacer(composer20, Modifiers.padding(composeDefaults, 8.0F));
                        TextComposables.Text("Preparing…", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 6, 0, 262142);
                        composer20.end(false);
                    } else {
                        composer20.startGroup(-635665102);
                        TextComposables.Text("Prepare transaction for review", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 6, 0, 262142);
                        composer20.end(false);
                    }
                } else {
                    composer20.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
