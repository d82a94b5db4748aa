/*
 * Supplies the contents of many small composable slots from one class: each instance fixes an id
 * at construction, and invoke switches on it to draw a fixed label, a progress indicator, an
 * icon-and-label group or a titled description column. Callers pass the scope as p1, the Composer
 * as p2 and an Integer of flags as p3. Every branch casts them in that order and null-checks p1.
 * It then either draws or asks the composer to skip its group, and returns Unit.INSTANCE. Ids
 * outside 0 to 28 fall to the default label.
 */
package unnamed;

public final class ActionLabelContent implements TriFunction {

    /**
     * Chooses the branch of invoke. It is final, so an instance draws the same content on every
     * call; 0 to 28 select a case, and any other value, negatives included, reaches the default
     * label.
     */
    public final int id;

    public ActionLabelContent(int id) {
        this.id = id;
    }

    /**
     * Arguments are cast without checks. A null p1 fails at getClass with NullPointerException, a
     * null p3 fails on unboxing, and a p3 that is not an Integer throws ClassCastException, each
     * before anything is drawn.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (id) {
            // For this id p1 arrives as a box scope that is only null-checked, never used to place
            // the label.
            case 0: {
                ComposeScopeBase boxScope = (ComposeScopeBase) p1;
                Composer composer = (Composer) p2;
                int intValue = ((Integer) p3).intValue();
                // The discarded getClass call serves only as the null check on the scope; every
                // branch repeats it.
                boxScope.getClass();
                // Bit 0 of the flags and a second test decide the pass. The test is false only
                // when bits 0 and 4 together read exactly 16: flags 16 give (0, false), 17 give
                // (1, true) and 0 give (0, true). Whatever shouldExecute answers, exactly one of
                // Text or skipToGroupEnd runs.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Ids 0 and 2 build identical calls, so their output cannot be told apart.
                    TextComposables.Text("Scan", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    // On the skipping path nothing is emitted, and the branch still returns
                    // Unit.INSTANCE like the drawing path.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ComposeScopeBase boxScope = (ComposeScopeBase) p1;
                Composer composer = (Composer) p2;
                int intValue = ((Integer) p3).intValue();
                boxScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // The trailing 6, 0 and 262142 are shared by every plain label in this switch;
                    // only the string varies between them.
                    TextComposables.Text("+ Add Recipient", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ComposeScopeBase boxScope = (ComposeScopeBase) p1;
                Composer composer = (Composer) p2;
                int intValue = ((Integer) p3).intValue();
                boxScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Duplicate of case 0. An edit to the Scan label has to be made in both places
                    // for ids 0 and 2 to keep matching.
                    TextComposables.Text("Scan", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ComposeScopeBase boxScope = (ComposeScopeBase) p1;
                Composer composer = (Composer) p2;
                int intValue = ((Integer) p3).intValue();
                boxScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Duplicate of case 1; ids 1 and 3 stay interchangeable only while both
                    // strings match.
                    TextComposables.Text("+ Add Recipient", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Ids 4 through 19 keep the plain-label shape of case 0, with the same casts, flag
            // test and skip path; only the string changes.
            case 4: {
                ComposeScopeBase boxScope = (ComposeScopeBase) p1;
                Composer composer = (Composer) p2;
                int intValue = ((Integer) p3).intValue();
                boxScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextComposables.Text("Save Payee Now", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ComposeScopeBase boxScope = (ComposeScopeBase) p1;
                Composer composer = (Composer) p2;
                int intValue = ((Integer) p3).intValue();
                boxScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextComposables.Text("View in Explorer", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                ComposeScopeBase boxScope = (ComposeScopeBase) p1;
                Composer composer = (Composer) p2;
                int intValue = ((Integer) p3).intValue();
                boxScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextComposables.Text("Done", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Ids 7 and 13 both produce the Import label.
            case 7: {
                ComposeScopeBase boxScope = (ComposeScopeBase) p1;
                Composer composer = (Composer) p2;
                int intValue = ((Integer) p3).intValue();
                boxScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextComposables.Text("Import", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                ComposeScopeBase boxScope = (ComposeScopeBase) p1;
                Composer composer = (Composer) p2;
                int intValue = ((Integer) p3).intValue();
                boxScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextComposables.Text("Dismiss", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // This Continue is a separate string from the default branch's Continue to fee, so an
            // id outside 0 to 28 never falls back to this label.
            case 9: {
                ComposeScopeBase boxScope = (ComposeScopeBase) p1;
                Composer composer = (Composer) p2;
                int intValue = ((Integer) p3).intValue();
                boxScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextComposables.Text("Continue", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Ids 10 and 16 both produce Cancel; id 14 uses a different string, Cancel NFC.
            case 10: {
                ComposeScopeBase boxScope = (ComposeScopeBase) p1;
                Composer composer = (Composer) p2;
                int intValue = ((Integer) p3).intValue();
                boxScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextComposables.Text("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                ComposeScopeBase boxScope = (ComposeScopeBase) p1;
                Composer composer = (Composer) p2;
                int intValue = ((Integer) p3).intValue();
                boxScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextComposables.Text("Save Signer", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                ComposeScopeBase boxScope = (ComposeScopeBase) p1;
                Composer composer = (Composer) p2;
                int intValue = ((Integer) p3).intValue();
                boxScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextComposables.Text("Read Status", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Repeats case 7 exactly.
            case 13: {
                ComposeScopeBase boxScope = (ComposeScopeBase) p1;
                Composer composer = (Composer) p2;
                int intValue = ((Integer) p3).intValue();
                boxScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextComposables.Text("Import", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                ComposeScopeBase boxScope = (ComposeScopeBase) p1;
                Composer composer = (Composer) p2;
                int intValue = ((Integer) p3).intValue();
                boxScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextComposables.Text("Cancel NFC", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                ComposeScopeBase boxScope = (ComposeScopeBase) p1;
                Composer composer = (Composer) p2;
                int intValue = ((Integer) p3).intValue();
                boxScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextComposables.Text("Single-sig Watch-only", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Repeats case 10 exactly.
            case 16: {
                ComposeScopeBase boxScope = (ComposeScopeBase) p1;
                Composer composer = (Composer) p2;
                int intValue = ((Integer) p3).intValue();
                boxScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextComposables.Text("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                ComposeScopeBase boxScope = (ComposeScopeBase) p1;
                Composer composer = (Composer) p2;
                int intValue = ((Integer) p3).intValue();
                boxScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextComposables.Text("Delete", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                ComposeScopeBase boxScope = (ComposeScopeBase) p1;
                Composer composer = (Composer) p2;
                int intValue = ((Integer) p3).intValue();
                boxScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextComposables.Text("Clear", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                ComposeScopeBase boxScope = (ComposeScopeBase) p1;
                Composer composer = (Composer) p2;
                int intValue = ((Integer) p3).intValue();
                boxScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextComposables.Text("Use Signer", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Cases 20 to 22 cast p1 to ComposeScopeBase rather than ComposeScopeBase. Passing the other scope
            // type for these ids throws ClassCastException before drawing.
            case 20: {
                ComposeScopeBase columnScope = (ComposeScopeBase) p1;
                Composer composer = (Composer) p2;
                int intValue = ((Integer) p3).intValue();
                columnScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // The bold title passes FontWeight.BOLD in the fifth slot and trailing values
                    // 1572870 and 262078, where plain labels pass 6 and 262142. The title in case
                    // 28 uses the same trio.
                    TextComposables.Text("Saved Signers", null, 0L, 0L, FontWeight.BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                ComposeScopeBase columnScope = (ComposeScopeBase) p1;
                Composer composer = (Composer) p2;
                int intValue = ((Integer) p3).intValue();
                columnScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // This is the only branch that emits no text: a circular progress indicator
                    // with every argument left at zero or null, and trailing 0 and 63.
                    ProgressIndicators.circularProgress(null, 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 63);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                ComposeScopeBase columnScope = (ComposeScopeBase) p1;
                Composer composer = (Composer) p2;
                int intValue = ((Integer) p3).intValue();
                columnScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Typography and then colors are read from the composer only on the drawing
                    // path. The text gets the primary color and the bodyMedium style, with
                    // trailing 131066 where plain labels pass 262142.
                    TextStyle body = ((AppTypography) composer.consume(ThemeKey.TYPOGRAPHY)).bodyMedium;
                    TextComposables.Text("No saved signers yet. Tap + to add one.", null, ((AppColors) composer.consume(ColorKey.colors)).primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, body, composer, 6, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                ComposeScopeBase boxScope = (ComposeScopeBase) p1;
                Composer composer = (Composer) p2;
                int intValue = ((Integer) p3).intValue();
                boxScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Emits three children in order: the QR icon padded by 18, a spacer padded
                    // vertically by 6, then the label. Reordering these calls reorders what is
                    // emitted.
                    ButtonRenderer.icon(AnimationDefaults.qrCodeIcon(), null, Modifiers.padding(ComposeDefaults.INSTANCE, 18.0f), 0L, composer, 432, 8);
                    // The spacer takes the composer first and the modifier second, the reverse of
                    // the argument order the Text calls use.
                    HexUtils.spacer(composer, Modifiers.paddingVertical(ComposeDefaults.INSTANCE, 6.0f));
                    TextComposables.Text("Scan QR", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                ComposeScopeBase boxScope = (ComposeScopeBase) p1;
                Composer composer = (Composer) p2;
                int intValue = ((Integer) p3).intValue();
                boxScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextComposables.Text("Load private-key.txt", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                ComposeScopeBase composeScopeBase = (ComposeScopeBase) p1;
                Composer composer = (Composer) p2;
                int intValue = ((Integer) p3).intValue();
                composeScopeBase.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Padding 16 and the theme's onSurface color are passed as the second and
                    // third Text arguments. That goes with trailing 54 and 262136 in place of 6
                    // and 262142.
                    Modifier padding = ModifierFactory.padding(ComposeDefaults.INSTANCE, 16.0f);
                    long onSurface = ((AppColors) composer.consume(ColorKey.colors)).onSurface;
                    TextComposables.Text("No confirmed funds found in source wallet.", padding, onSurface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 54, 0, 262136);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                ComposeScopeBase boxScope = (ComposeScopeBase) p1;
                Composer composer = (Composer) p2;
                int intValue = ((Integer) p3).intValue();
                boxScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextComposables.Text("Try a different source or account", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                ComposeScopeBase boxScope = (ComposeScopeBase) p1;
                Composer composer = (Composer) p2;
                int intValue = ((Integer) p3).intValue();
                boxScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextComposables.Text("Back to destination", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                ComposeScopeBase composeScopeBase = (ComposeScopeBase) p1;
                Composer composer = (Composer) p2;
                int intValue = ((Integer) p3).intValue();
                composeScopeBase.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    Modifier padding = ModifierFactory.padding(ComposeDefaults.INSTANCE, 16.0f);
                    // Column setup happens before the node is emitted: a measure policy from the
                    // top arrangement and top bias, the current local map, and a modifier
                    // materialized from 16 padding.
                    ImagePainter painter = ContentKt.columnMeasurePolicy(Arrangements.TOP, WindowBoundsMode.TOP_BIAS, composer, 0);
                    // Long.hashCode folds the 64-bit key to an int as the XOR of its two halves; a
                    // key of 0x100000002 gives 1 XOR 2 = 3.
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    ComposeContext textInputState = composer.currentCompositionLocalMap();
                    Modifier modifier = ModifierFactory.materialize(composer, padding);
                    ComposeAccessors.INSTANCE.getClass();
                    NodeFactory originalFunction = NodeSetters.constructor;
                    // Emit the layout node, then set its properties.
                    composer.startReusableNode();
                    // A fresh node is created only while the composer is inserting. Otherwise the
                    // existing node is reused, and the setters below update it.
                    if (composer.inserting) {
                        composer.createNode(originalFunction);
                    } else {
                        composer.useNode();
                    }
                    // The setters act on the node just started, so they have to follow
                    // startReusableNode. Reconcile is applied as a step without a value, between
                    // the key hash and the modifier.
                    NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, painter);
                    NodeUpdater.set(NodeSetters.setLocals, composer, textInputState);
                    NodeUpdater.set(NodeSetters.setKeyHash, composer, Integer.valueOf(hashCode));
                    NodeUpdater.apply(composer, NodeSetters.reconcile);
                    NodeUpdater.set(NodeSetters.setModifier, composer, modifier);
                    // The children inside the node are the bold title, a spacer with 4 top padding
                    // and the description, emitted in that order.
                    TextComposables.Text("Sweep External Wallet", null, 0L, 0L, FontWeight.BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078);
                    HexUtils.spacer(composer, Modifiers.paddingTop(ComposeDefaults.INSTANCE, 4.0f));
                    TextStyle body = ((AppTypography) composer.consume(ThemeKey.TYPOGRAPHY)).bodyMedium;
                    // The description takes the onBackground color with bodyMedium style, unlike
                    // the primary color used with the same style in case 22.
                    TextComposables.Text("Enter a source seed phrase, or scan/paste a WIF private key from a paper wallet or unsealed OpenDime. All confirmed funds will be sent to this wallet's receive address.", null, ((AppColors) composer.consume(ColorKey.colors)).onBackground, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, body, composer, 6, 0, 131066);
                    // Closes the node begun at startReusableNode. Only the drawing path opens it,
                    // so only that path ends it.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Any id not matched above, negative or above 28, draws Continue to fee.
            default: {
                ComposeScopeBase boxScope = (ComposeScopeBase) p1;
                Composer composer = (Composer) p2;
                int intValue = ((Integer) p3).intValue();
                boxScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextComposables.Text("Continue to fee", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
