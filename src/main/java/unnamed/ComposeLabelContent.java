/*
 * Each instance is one composable lambda that takes a Composer and a change mask. invoke casts
 * both, picks the branch for index, and then either emits one Text or one icon through the
 * composer, or skips its group. Indices 0 to 28 map to fixed strings.
 */
package unnamed;

// Composable content lambdas, one per index: a text label or an icon with its description
public final class ComposeLabelContent implements Function2 {
    public final int index;

    public ComposeLabelContent(int index) {
        this.index = index;
    }

    /**
     * p1 must be a Composer and p2 a non-null Integer, or the cast or unboxing throws before anything
     * is drawn. Every branch, default included, returns the same Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer p1c = (Composer) p1;
        int p2v = (Integer) p2;
        // index is fixed at construction, so one instance always draws the same item. There is no
        // bounds check: any value outside 0 to 28, negative ones included, reaches default.
        switch (index) {
            case 0: {
                // Every case uses this guard. shouldExecute gets the low bit of p2v and whether its two low
                // bits differ from 2. For example, p2v 0 gives (0, true), p2v 2 gives (0, false)
                // and p2v 3 gives (1, true). When it returns false, skipToGroupEnd is called and nothing is
                // drawn for this case.
                if (p1c.shouldExecute(p2v & 1, (p2v & 3) != 2)) {
                    // Every text case passes the string first, then the same fixed run of zero,
                    // null and false arguments, then the composer and 6, 0, 262142. Only the
                    // string changes between text cases.
                    TextComposables.Text("Multisig", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, p1c, 6, 0, 262142);
                } else {
                    p1c.skipToGroupEnd();
                }
                break;
            }
            case 1: {
                if (p1c.shouldExecute(p2v & 1, (p2v & 3) != 2)) {
                    // Only one Text is emitted per invocation. Every style slot in the call is
                    // zero or null, so no styling is chosen here.
                    TextComposables.Text("Label", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, p1c, 6, 0, 262142);
                } else {
                    p1c.skipToGroupEnd();
                }
                break;
            }
            case 2: {
                if (p1c.shouldExecute(p2v & 1, (p2v & 3) != 2)) {
                    // This string is one literal with commas in it and is drawn as a single Text,
                    // not as separate items.
                    TextComposables.Text("e.g. TAPSIGNER, Coldcard, recovery key", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, p1c, 6, 0, 262142);
                } else {
                    p1c.skipToGroupEnd();
                }
                break;
            }
            case 3: {
                if (p1c.shouldExecute(p2v & 1, (p2v & 3) != 2)) {
                    TextComposables.Text("Public account key", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, p1c, 6, 0, 262142);
                } else {
                    p1c.skipToGroupEnd();
                }
                break;
            }
            case 4: {
                if (p1c.shouldExecute(p2v & 1, (p2v & 3) != 2)) {
                    // Icon cases call ButtonRenderer.icon with an icon, a description string,
                    // null, 0L, the composer, 48 and 12. Here the icon comes from
                    // ImportComposables.folderIcon().
                    ButtonRenderer.icon(ImportComposables.folderIcon(), "Load file", null, 0L, p1c, 48, 12);
                } else {
                    p1c.skipToGroupEnd();
                }
                break;
            }
            case 5: {
                if (p1c.shouldExecute(p2v & 1, (p2v & 3) != 2)) {
                    // Shares ImportComposables as its icon source with index 4 and differs only in
                    // the icon and its description.
                    ButtonRenderer.icon(ImportComposables.pasteIcon(), "Paste", null, 0L, p1c, 48, 12);
                } else {
                    p1c.skipToGroupEnd();
                }
                break;
            }
            case 6: {
                if (p1c.shouldExecute(p2v & 1, (p2v & 3) != 2)) {
                    // This icon comes from AnimationDefaults rather than ImportComposables. The
                    // trailing 48 and 12 are the same as in the other icon cases.
                    ButtonRenderer.icon(AnimationDefaults.qrCodeIcon(), "Scan QR", null, 0L, p1c, 48, 12);
                } else {
                    p1c.skipToGroupEnd();
                }
                break;
            }
            case 7: {
                if (p1c.shouldExecute(p2v & 1, (p2v & 3) != 2)) {
                    TextComposables.Text("Fingerprint", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, p1c, 6, 0, 262142);
                } else {
                    p1c.skipToGroupEnd();
                }
                break;
            }
            case 8: {
                if (p1c.shouldExecute(p2v & 1, (p2v & 3) != 2)) {
                    // Index 8 is a separate lambda from index 7. The two strings are drawn
                    // independently, and placing them together is up to the caller.
                    TextComposables.Text("8 hex", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, p1c, 6, 0, 262142);
                } else {
                    p1c.skipToGroupEnd();
                }
                break;
            }
            case 9: {
                if (p1c.shouldExecute(p2v & 1, (p2v & 3) != 2)) {
                    TextComposables.Text("Sweep to Wallet", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, p1c, 6, 0, 262142);
                } else {
                    p1c.skipToGroupEnd();
                }
                break;
            }
            case 10: {
                if (p1c.shouldExecute(p2v & 1, (p2v & 3) != 2)) {
                    // This is the longest single text here. Because it is one Text call, its
                    // layout is left to TextComposables.Text.
                    TextComposables.Text("Scan a paper wallet or OpenDime private-key QR", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, p1c, 6, 0, 262142);
                } else {
                    p1c.skipToGroupEnd();
                }
                break;
            }
            case 11: {
                if (p1c.shouldExecute(p2v & 1, (p2v & 3) != 2)) {
                    // Index 11 and the default branch produce the same back icon with the
                    // description "Back", so index 29 draws exactly what index 11 draws.
                    ButtonRenderer.icon(ActionLauncher.backIcon(), "Back", null, 0L, p1c, 48, 12);
                } else {
                    p1c.skipToGroupEnd();
                }
                break;
            }
            case 12: {
                if (p1c.shouldExecute(p2v & 1, (p2v & 3) != 2)) {
                    TextComposables.Text("Custom", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, p1c, 6, 0, 262142);
                } else {
                    p1c.skipToGroupEnd();
                }
                break;
            }
            case 13: {
                if (p1c.shouldExecute(p2v & 1, (p2v & 3) != 2)) {
                    // Indices 13 and 27 both end in the unit (sat/vB). They are separate literals,
                    // so changing the unit text in one label does not change the other.
                    TextComposables.Text("Fee rate (sat/vB)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, p1c, 6, 0, 262142);
                } else {
                    p1c.skipToGroupEnd();
                }
                break;
            }
            case 14: {
                if (p1c.shouldExecute(p2v & 1, (p2v & 3) != 2)) {
                    // Each text case is independent, so a label such as this one can be reworded
                    // without touching any other index.
                    TextComposables.Text("Seed phrase", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, p1c, 6, 0, 262142);
                } else {
                    p1c.skipToGroupEnd();
                }
                break;
            }
            case 15: {
                if (p1c.shouldExecute(p2v & 1, (p2v & 3) != 2)) {
                    TextComposables.Text("Sweep destination", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, p1c, 6, 0, 262142);
                } else {
                    p1c.skipToGroupEnd();
                }
                break;
            }
            case 16: {
                if (p1c.shouldExecute(p2v & 1, (p2v & 3) != 2)) {
                    TextComposables.Text("SATSCARD spend code", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, p1c, 6, 0, 262142);
                } else {
                    p1c.skipToGroupEnd();
                }
                break;
            }
            case 17: {
                if (p1c.shouldExecute(p2v & 1, (p2v & 3) != 2)) {
                    TextComposables.Text("WIF key", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, p1c, 6, 0, 262142);
                } else {
                    p1c.skipToGroupEnd();
                }
                break;
            }
            case 18: {
                if (p1c.shouldExecute(p2v & 1, (p2v & 3) != 2)) {
                    TextComposables.Text("BIP account index (0\u2013100)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, p1c, 6, 0, 262142);
                } else {
                    p1c.skipToGroupEnd();
                }
                break;
            }
            case 19: {
                if (p1c.shouldExecute(p2v & 1, (p2v & 3) != 2)) {
                    // This hint is a full sentence but is drawn with the same arguments as the
                    // short labels, so it gets no separate styling here.
                    TextComposables.Text("Most wallets use account 0. Check other accounts you previously used.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, p1c, 6, 0, 262142);
                } else {
                    p1c.skipToGroupEnd();
                }
                break;
            }
            case 20: {
                if (p1c.shouldExecute(p2v & 1, (p2v & 3) != 2)) {
                    // Indices 20, 21 and 22 give three labels in a row. Each is still its own
                    // instance, and choosing between them belongs to the caller.
                    TextComposables.Text("Legacy P2PKH", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, p1c, 6, 0, 262142);
                } else {
                    p1c.skipToGroupEnd();
                }
                break;
            }
            case 21: {
                if (p1c.shouldExecute(p2v & 1, (p2v & 3) != 2)) {
                    TextComposables.Text("Nested SegWit", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, p1c, 6, 0, 262142);
                } else {
                    p1c.skipToGroupEnd();
                }
                break;
            }
            case 22: {
                if (p1c.shouldExecute(p2v & 1, (p2v & 3) != 2)) {
                    TextComposables.Text("Native SegWit", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, p1c, 6, 0, 262142);
                } else {
                    p1c.skipToGroupEnd();
                }
                break;
            }
            case 23: {
                if (p1c.shouldExecute(p2v & 1, (p2v & 3) != 2)) {
                    TextComposables.Text("Passphrase", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, p1c, 6, 0, 262142);
                } else {
                    p1c.skipToGroupEnd();
                }
                break;
            }
            case 24: {
                if (p1c.shouldExecute(p2v & 1, (p2v & 3) != 2)) {
                    // Index 24 and index 17 carry different WIF strings, so each caller gets
                    // exactly the wording of its own index.
                    TextComposables.Text("WIF private key", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, p1c, 6, 0, 262142);
                } else {
                    p1c.skipToGroupEnd();
                }
                break;
            }
            case 25: {
                if (p1c.shouldExecute(p2v & 1, (p2v & 3) != 2)) {
                    TextComposables.Text("TAPSIGNER PIN", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, p1c, 6, 0, 262142);
                } else {
                    p1c.skipToGroupEnd();
                }
                break;
            }
            case 26: {
                if (p1c.shouldExecute(p2v & 1, (p2v & 3) != 2)) {
                    TextComposables.Text("Cancel Transaction", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, p1c, 6, 0, 262142);
                } else {
                    p1c.skipToGroupEnd();
                }
                break;
            }
            case 27: {
                if (p1c.shouldExecute(p2v & 1, (p2v & 3) != 2)) {
                    TextComposables.Text("Replacement fee rate (sat/vB)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, p1c, 6, 0, 262142);
                } else {
                    p1c.skipToGroupEnd();
                }
                break;
            }
            case 28: {
                if (p1c.shouldExecute(p2v & 1, (p2v & 3) != 2)) {
                    // Index 28 is the highest explicit case. Adding a new item means adding a new
                    // case number here and building an instance with it.
                    TextComposables.Text("Transaction Detail", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, p1c, 6, 0, 262142);
                } else {
                    p1c.skipToGroupEnd();
                }
                break;
            }
            default: {
                if (p1c.shouldExecute(p2v & 1, (p2v & 3) != 2)) {
                    // Reached only by an index with no case. It still runs the same guard, so a
                    // skipped composition emits nothing here either.
                    ButtonRenderer.icon(ActionLauncher.backIcon(), "Back", null, 0L, p1c, 48, 12);
                } else {
                    p1c.skipToGroupEnd();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
