/*
 * Supplies the composable lambdas of a wallet screen from one class: the index given at
 * construction picks one of eight branches in invoke, and every branch reads or acts on the one
 * shared MutableState2. Invoke is called with a Composer and a change bitmask, and each branch
 * either emits its content or calls skipToGroupEnd. The button branches keep one StateClickAction
 * in the composer's remembered slot so that recompositions reuse it. The text and column branches
 * read the state's current value on each run.
 */
package unnamed;

public final class WalletSectionContent implements Function2 {
    /**
     * Set once in the constructor; invoke switches on it on every call.
     */
    public final int index;
    public final MutableState2 state;

    public WalletSectionContent(MutableState2 state, int index) {
        this.index = index;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int index = this.index;
        EmptyMarker empty = EmptyMarker.INSTANCE;
        Unit unit = Unit.INSTANCE;
        // Never reassigned, so each ternary below reduces to (changed & 3) != 2, the same test
        // case 5 writes directly.
        boolean fallback = false;
        MutableState2 state = this.state;
        switch (index) {
            case 0: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                // The body runs only when shouldExecute returns true for the low bit and for
                // whether the low two bits differ from 2; otherwise skipToGroupEnd is called and
                // nothing is emitted.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                    Object action = composer.rememberedValue();
                    // The empty marker means nothing is stored in this slot yet, so the action is
                    // built and stored once, and later runs get back the same instance.
                    if (action == empty) {
                        // The state and 12 go to StateClickAction; cases 2 and 3 and the default
                        // do the same with 15, 22 and 24.
                        action = new StateClickAction(state, 12);
                        composer.updateRememberedValue(action);
                    }
                    ButtonRow.button((Action) action, null, false, null, null, null, null, null, ButtonContents.buttonContent, composer, 805306374, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                    // Casts the state value to Boolean, while cases 4 to 6 cast the same field to
                    // WalletState, so an instance built with the wrong index for its state throws
                    // ClassCastException.
                    BooleanIndicator.INSTANCE.show((Boolean) state.getValue(), null, composer, 384);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                    Object action = composer.rememberedValue();
                    if (action == empty) {
                        action = new StateClickAction(state, 15);
                        composer.updateRememberedValue(action);
                    }
                    ButtonRow.iconButton((Action) action, null, false, null, null, null, TapsignerHelpers.navigationIcon, composer, 805306374, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                    Object action = composer.rememberedValue();
                    if (action == empty) {
                        action = new StateClickAction(state, 22);
                        composer.updateRememberedValue(action);
                    }
                    ButtonRow.iconButton((Action) action, null, false, null, null, null, TapsignerHelpers.actionIcon, composer, 805306374, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                    // The title is the account name followed by the fixed suffix, e.g. "Main"
                    // gives "Main — Account Public Key"; a null accountName throws
                    // NullPointerException from concat.
                    TextComposables.Text(((WalletState) state.getValue()).accountName.concat(" \u2014 Account Public Key"),
                            null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // A column with top arrangement and centred horizontal alignment; its measure
                    // policy is set on the node below.
                    HorizontalAlign centered = WindowBoundsMode.CENTER_BIAS;
                    ImagePainter policy = ContentKt.columnMeasurePolicy(Arrangements.TOP, centered, composer, 48);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    ComposeContext locals = composer.currentCompositionLocalMap();
                    ComposeDefaults baseModifier = ComposeDefaults.INSTANCE;
                    Modifier modifier = ModifierFactory.materialize(composer, baseModifier);
                    NodeFactory factory = NodeSetters.constructor;
                    // The node is started, then created only while inserting and reused otherwise,
                    // so a recomposition updates the existing node instead of adding a second one;
                    // the setters must follow before any child is emitted.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // Measure policy, composition locals and key hash are set first, then
                    // reconcile is applied, then the modifier.
                    NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, policy);
                    NodeUpdater.set(NodeSetters.setLocals, composer, locals);
                    Integer keyHashValue = keyHash;
                    NodeUpdater.set(NodeSetters.setKeyHash, composer, keyHashValue);
                    NodeUpdater.apply(composer, NodeSetters.reconcile);
                    NodeUpdater.set(NodeSetters.setModifier, composer, modifier);
                    // First child: the public key drawn through AppLogger.render at size 250.
                    AppLogger.render(((WalletState) state.getValue()).publicKey,
                            Modifiers.size(baseModifier, 250.0F), 0, composer, 48);
                    // spaceAndRead takes the 8.0 spacing and the state and returns the state
                    // value, whose public key is shown again as text in the theme's smallText
                    // style copied with the monospace font family.
                    TextComposables.Text(((WalletState) SpacerHelpers.spaceAndRead(baseModifier, 8.0F, composer, state)).publicKey,
                            null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 4, 0,
                            TextStyles.copy(((TypeScale) composer.consume(TypeScaleLocal.current)).smallText, 0L, 0L, null,
                                    FontFamilies.monospace, 0L, 0L, null, 16777183),
                            composer, 0, 24960, 110590);
                    // Closes the node opened by startNode above.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                    // An empty walletName falls back to "Wallet Info", e.g. "" shows "Wallet Info"
                    // and "Savings" shows "Savings".
                    String walletName = ((WalletState) state.getValue()).walletName;
                    TextComposables.Text(walletName.length() == 0 ? "Wallet Info" : walletName, null, 0L, 0L, null,
                            null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Any index outside 0 to 6, negative ones included, lands here and emits a text
            // button.
            default: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                    Object action = composer.rememberedValue();
                    if (action == empty) {
                        action = new StateClickAction(state, 24);
                        composer.updateRememberedValue(action);
                    }
                    ButtonRow.textButton((Action) action, null, false, null, null, null, null, NetworkMapper.bottomButtonContent, composer, 805306374, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
