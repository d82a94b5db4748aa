/*
 * Supplies small composable bodies, one per kind, each drawing text or icons around the stored
 * label. Most kinds emit a Text of the label, some with a fixed message around it, a bold weight
 * or the bodyMedium style. Kind 0 wraps a kind-1 instance in a full-width card, and kinds 4 and 5
 * pass the label to back and close icons. Any kind above 11 or below 0 lays out a centered column
 * with a warning and a QR image of the label. Each kind except 4 and 5 runs only when the
 * composer's flag test allows it and otherwise skips to the group end.
 */
package unnamed;

public final class TapsignerContent implements Function2 {
    /**
     * Chooses the branch in invoke; values 0 to 11 have their own cases and every other value
     * falls to the default QR layout.
     */
    public final int kind;
    public final String label;

    public TapsignerContent(String label, int kind) {
        this.kind = kind;
        this.label = label;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        String label = this.label;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) first;
                    // The flags are unboxed from the Integer argument, so a null second argument
                    // throws.
                    int flags = (Integer) second;
                    // (flags & 3) != 2 is false only when the low two bits are exactly 10. Flags 2
                    // or 6 take the composer.skipToGroupEnd() branch, while 0, 1 or 3 emit content. The other
                    // text kinds repeat this test.
                    if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                        // The card's content is a nested TapsignerContent of kind 1 for the same
                        // label, so the card shows the label as plain text. The card colors are
                        // built from the theme's outline color.
                        CoroutineLaunch.card(Modifiers.FILL_MAX_WIDTH, null,
                                NetworkKindMapper.cardColors(((AppColors) composer.consume(ColorSchemeKt.LocalAppColors)).outline, composer, 24576),
                                null, null, ButtonRow.composableLambda(1128439839, new TapsignerContent(label, 1), composer), composer,
                                196614, 26);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    // Every kind returns Unit.
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) first;
                    int flags = (Integer) second;
                    if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                        // Kinds 1, 3, 6, 9 and 11 share this same plain Text call, with only the
                        // label and composer set.
                        TextComposables.Text(this.label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer) first;
                    int flags = (Integer) second;
                    if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                        // The label is spliced into the message as the derivation path the card
                        // will be set to.
                        TextComposables.Text(LayoutBlocks.concat("Clench will initialize an unused TAPSIGNER or set its current derivation path to ",
                                label,
                                ". This does not move funds or delete keys, but a TAPSIGNER previously used for single-sig may stop reporting its m/84 account until that path is selected again. Before funding this multisig wallet, save an encrypted TAPSIGNER backup as a separate step: enter the TAPSIGNER PIN, choose where to save the .aes file, then tap the card again."),
                                null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    Composer composer = (Composer) first;
                    int flags = (Integer) second;
                    if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                        TextComposables.Text(this.label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    // Kind 4 passes the label to BackIcons.backIcon; kind 5 passes it to closeIcon
                    // in the same way.
                    BackIcons.backIcon(label, composer, ComposeFlags.updateChangedFlags(7));
                    return unit;
                }
            case 5:
                {
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    BackIcons.closeIcon(label, composer, ComposeFlags.updateChangedFlags(7));
                    return unit;
                }
            case 6:
                {
                    Composer composer = (Composer) first;
                    int flags = (Integer) second;
                    if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                        TextComposables.Text(this.label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    Composer composer = (Composer) first;
                    int flags = (Integer) second;
                    if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                        TextStyle style = ((AppTypography) composer.consume(ThemeKey.TYPOGRAPHY)).bodyMedium;
                        // Same as the plain text kinds but styled with the theme's bodyMedium.
                        TextComposables.Text(this.label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    Composer composer = (Composer) first;
                    int flags = (Integer) second;
                    if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                        // Renders the label in bold; only the weight differs from the plain kinds.
                        FontWeight emphasis = FontWeight.BOLD;
                        TextComposables.Text(this.label, null, 0L, 0L, emphasis, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    Composer composer = (Composer) first;
                    int flags = (Integer) second;
                    if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                        TextComposables.Text(this.label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    Composer composer = (Composer) first;
                    int flags = (Integer) second;
                    if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                        // Prefixes the label, so a label "transaction" shows "Review transaction".
                        TextComposables.Text(LayoutBlocks.concat("Review ", label), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0,
                                0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    Composer composer = (Composer) first;
                    int flags = (Integer) second;
                    if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                        TextComposables.Text(this.label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) first;
                    int flags = (Integer) second;
                    if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                        HorizontalBias alignment = WindowBoundsMode.CENTER_BIAS;
                        // Children are stacked from the top and centered horizontally.
                        ImagePainter policy = ContentKt.columnMeasurePolicy(Arrangements.TOP, alignment, composer, 48);
                        // The compound key hash is folded to an int and later set on the node
                        // along with the current composition locals.
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        ComposeContext locals = composer.currentCompositionLocalMap();
                        ComposeDefaults modifier = ComposeDefaults.INSTANCE;
                        // The base modifier is materialized against this composer before being set
                        // on the node.
                        Modifier materialized = ModifierFactory.materialize(composer, modifier);
                        NodeFactory factory = NodeSetters.constructor;
                        // Emits the column node and applies its policy, locals, key hash and modifier.
                        composer.startReusableNode();
                        // A new node is created on first insertion; on later passes the existing
                        // node is reused.
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, policy);
                        NodeUpdater.set(NodeSetters.setLocals, composer, locals);
                        Integer keyHash = hashCode;
                        NodeUpdater.set(NodeSetters.setKeyHash, composer, keyHash);
                        NodeUpdater.apply(composer, NodeSetters.reconcile);
                        NodeUpdater.set(NodeSetters.setModifier, composer, materialized);
                        TextStyle style = ((AppTypography) composer.consume(ThemeKey.TYPOGRAPHY)).bodyMedium;
                        // The warning text is centered and tinted with the theme's warning color.
                        TextComposables.Text("This QR contains your seed phrase. Only scan it in a private setting.", null,
                                ((AppColors) composer.consume(ColorSchemeKt.LocalAppColors)).warning, 0L, null, null, 0L, TextAlignments.CENTER, 0L, 0, false, 0, 0, style, composer, 6, 0,
                                130042);
                        HexUtils.spacer(composer, Modifiers.height(modifier, 12.0F));
                        // The QR image is built from the label and sized 260 on each side, below a
                        // spacer 12 high.
                        AppLogger.qrImage(label, Modifiers.size(modifier, 260.0F), 0, composer, 48);
                        // end(true) closes the node started by startReusableNode.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * The mask argument is ignored, so the result matches the two-argument constructor.
     */
    public TapsignerContent(String label, int mask, int kind) {
        this.kind = kind;
        this.label = label;
    }
}
