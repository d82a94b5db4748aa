/*
 * Two composable bodies share one TriFunction, chosen by variant. Variant 0, built from a signer
 * entry and its position, emits a padded column holding a title, an optional device line, an
 * optional phone-signer backup line, an optional fingerprint line and a shortened xpub. Variant 1,
 * built from a selected count and a callback, emits one tab for each entry of PAGE_SIZES, marking
 * the tab whose count equals currentIndex and remembering one click callback per count. Both read
 * the composer from the second argument and the change flags from the third, ignore the first, and
 * skip their content when the composer reports nothing to execute.
 */
package unnamed;

import java.util.Iterator;

public final class SignerInfoComposable implements TriFunction {
    public final int variant;
    /**
     * For variant 0 the signer's zero-based position, which is shown as i + 1; for variant 1 the
     * currently selected count.
     */
    public final int currentIndex;
    /**
     * A SignerEntry for variant 0 and the selection callback for variant 1.
     */
    public final Object signer;

    public SignerInfoComposable(int i, ActionFunction2 onSelect) {
        variant = 1;
        currentIndex = i;
        signer = onSelect;
    }

    // variant 0: signer card body, variant 1: word-count tab row
    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        int variant = this.variant;
        Unit unit = UnitValue.INSTANCE;
        Object target = signer;
        int i = currentIndex;
        switch (variant) {
            case 0:
                {
                    SignerEntry signerInfo = (SignerEntry) target;
                    Composer composer = (Composer) o1;
                    int flags = (Integer) o2;
                    // When the change flags say no work is needed, the whole group is skipped and
                    // the previous output kept.
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        Modifier modifier = ModifierFactory.padding(ComposeDefaults.INSTANCE, 12.0F);
                        ImagePainter measurePolicy = ContentKt.columnMeasurePolicy(Arrangements.TOP, WindowBoundsMode.START_BIAS, composer, 0);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        ComposeContext locals = composer.currentCompositionLocalMap();
                        Modifier materialized = ModifierFactory.materialize(composer, modifier);
                        NodeFactory factory = NodeSetters.constructor;
                        // The node is created when the composer is inserting and reused otherwise;
                        // its measure policy, locals, key hash and modifier are then set, and
                        // end(true) further down closes it.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, measurePolicy);
                        NodeUpdater.set(NodeSetters.setLocals, composer, locals);
                        Integer integer = hashCode;
                        NodeUpdater.set(NodeSetters.setKeyHash, composer, integer);
                        NodeUpdater.apply(composer, NodeSetters.reconcile);
                        NodeUpdater.set(NodeSetters.setModifier, composer, materialized);
                        String name = signerInfo.name;
                        String fingerprint = signerInfo.fingerprint;
                        boolean backedUp = signerInfo.backedUp;
                        // A blank name falls back to a label built from "Signer " and i + 1, so a
                        // nameless first signer at index 0 is labelled with 1.
                        String title = StringHelpers.isBlank(name) ? HashUtils.withPrefix(i + 1, "Signer ") : name;
                        TextStyle titleStyle = ((AppTypography) composer.consume(ThemeKey.TYPOGRAPHY)).titleSmall;
                        TextComposables.Text(title, null, 0L, 0L, FontWeight.SEMI_BOLD, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131006);
                        String deviceType = signerInfo.type;
                        String deviceLabel = null;
                        Object shown = null;
                        if (deviceType != null) {
                            Object parsed;
                            // valueOf throws for an unknown name; that failure is caught and
                            // treated as no matching device.
                            try {
                                parsed = DeviceInfo.valueOf(deviceType);
                            } catch (Throwable e1) {
                                parsed = new Failure(e1);
                            }
                            if (!(parsed instanceof Failure)) {
                                shown = parsed;
                            }
                            DeviceInfo device = (DeviceInfo) shown;
                            if (device != null) {
                                deviceLabel = device.displayName;
                                // A known device with a display name shows that name; otherwise
                                // the raw type string is shown, except that one specific type
                                // string becomes "Demo Phone Signer", so any non-null type
                                // produces a device line.
                                if (deviceLabel != null) {
                                    shown = deviceLabel;
                                } else {
                                    deviceLabel = deviceType.equals("CLENCH_PHONE_SIGNER") ? "Demo Phone Signer" : deviceType;
                                    shown = deviceLabel;
                                }
                            } else {
                                deviceLabel = deviceType.equals("CLENCH_PHONE_SIGNER") ? "Demo Phone Signer" : deviceType;
                                shown = deviceLabel;
                            }
                        }
                        if (shown == null) {
                            // Each branch opens its own replace group even when nothing is drawn,
                            // keeping the group structure stable across recompositions.
                            composer.startReplaceGroup(-440102389);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-440102388);
                            String line = "Device: ".concat(deviceLabel);
                            TextStyle bodyStyle = ((AppTypography) composer.consume(ThemeKey.TYPOGRAPHY)).bodySmall;
                            TextComposables.Text(line, null, ((AppColors) composer.consume(ColorSchemeKt.LocalAppColors)).mutedText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer,
                                    0, 0, 131066);
                            composer.end(false);
                        }
                        if (signerInfo.phoneSigner) {
                            composer.startReplaceGroup(-439705433);
                            String line = "Phone signer seed backed up: ".concat(backedUp ? "yes" : "no");
                            TextStyle bodyStyle = ((AppTypography) composer.consume(ThemeKey.TYPOGRAPHY)).bodySmall;
                            long color;
                            // A backed-up seed is shown in the muted colour and a missing backup
                            // in the error colour, each colour read inside its own group.
                            if (backedUp) {
                                composer.startReplaceGroup(-439462393);
                                color = ((AppColors) composer.consume(ColorSchemeKt.LocalAppColors)).mutedText;
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(-439351630);
                                color = ((AppColors) composer.consume(ColorSchemeKt.LocalAppColors)).error;
                                composer.end(false);
                            }
                            TextComposables.Text(line, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-439212719);
                            composer.end(false);
                        }
                        // The fingerprint must be non-null; an empty one skips the line.
                        if (fingerprint.length() > 0) {
                            composer.startReplaceGroup(-439121703);
                            String line = "Fingerprint: ".concat(fingerprint);
                            TextStyle bodyStyle = ((AppTypography) composer.consume(ThemeKey.TYPOGRAPHY)).bodySmall;
                            TextComposables.Text(line, null, ((AppColors) composer.consume(ColorSchemeKt.LocalAppColors)).mutedText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer,
                                    0, 0, 131066);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-438861551);
                            composer.end(false);
                        }
                        // The ellipsis is appended unconditionally, whatever length takeChars
                        // returns.
                        String summary = StringHelpers.takeChars(40, signerInfo.xpub).concat("...");
                        TextStyle summaryStyle = ((AppTypography) composer.consume(ThemeKey.TYPOGRAPHY)).bodySmall;
                        TextComposables.Text(summary, null, ((AppColors) composer.consume(ColorSchemeKt.LocalAppColors)).mutedText, 0L, null, FontFamilies.monospace, 0L, null, 0L, 2, false, 1, 0, summaryStyle, composer, 0,
                                24960, 110458);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    ActionFunction2 onSelect = (ActionFunction2) target;
                    Composer composer = (Composer) o1;
                    int flags = (Integer) o2;
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        Iterator iterator = PageSizeOptions.PAGE_SIZES.iterator();
                        while (iterator.hasNext()) {
                            int count = ((Number) iterator.next()).intValue();
                            boolean selected = i == count;
                            // A new callback is built only when onSelect or the count changed or
                            // nothing has been remembered yet; otherwise each tab reuses its
                            // remembered callback.
                            boolean changed = composer.changed(onSelect) | composer.changedInt(count);
                            Object remembered = composer.rememberedValue();
                            if (changed || remembered == EmptyMarker.INSTANCE) {
                                remembered = new IndexedCallback(count, 4, onSelect);
                                composer.updateRememberedValue(remembered);
                            }
                            // Each tab's label is a composable lambda wrapping WordCountLabel for
                            // that count.
                            TabComposables.tab(selected, (Action) remembered, ButtonRow.composableLambda(-2138171275, new WordCountLabel(count, 0), composer), null, false, null, null,
                                    null, null, composer, 384, 4088);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Variant 0: renders the given signer entry at position i.
     */
    public SignerInfoComposable(SignerEntry signerInfo, int i) {
        variant = 0;
        signer = signerInfo;
        currentIndex = i;
    }
}
