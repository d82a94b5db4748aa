/*
 * Renders one fixed piece of screen chrome, chosen by the index given at construction, when
 * invoked with a composer and an int of change flags. Most indices emit a text label, while
 * indices 2, 5, 7, 10, 15 and 27 draw the back icon, 16 draws a lazily built backspace icon and 21
 * draws the lock image. Every branch first asks the composer whether to run and otherwise skips to
 * the end of its group. Several indices repeat the same label, so only the index tells callers
 * apart.
 */
package unnamed;

/**
 * One class serves every label, so a caller only picks an index, and that index stays fixed for
 * the life of the instance.
 */
public final class ScreenLambda implements Function2 {
    /**
     * Values 0 to 28 each have their own case, and any other value, including a negative one,
     * reaches the default branch.
     */
    public final int screenIndex;

    public ScreenLambda(int screenIndex) {
        this.screenIndex = screenIndex;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        int screenIndex = this.screenIndex;
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) arg0;
        int changed = (Integer) arg1;
        switch (screenIndex) {
            case 0:
                // The second argument is true unless the two low bits of changed equal 2: changed
                // 6 gives 6 & 3 = 2, so false, while changed 7 gives 3, so true, with its low bit
                // 1 passed as the first argument. When shouldExecute returns false, the branch
                // calls skipToGroupEnd instead of emitting anything, and every case repeats this
                // pattern.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Only the string differs between the text cases; every other argument is the
                    // same literal in each call, so changing a label means editing just the
                    // string.
                    TextComposables
                            .Text("Passphrase", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 1:
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextComposables
                            .Text("Phone Signer", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 2:
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Identical to cases 5, 7, 10, 15 and 27, so changing the back icon or its
                    // "Back" description means editing all six.
                    ButtonRenderer.icon(ActionLauncher.backIcon(), "Back", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 3:
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextComposables
                            .Text("PIN", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 4:
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextComposables
                            .Text("Privacy Policy", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 5:
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ButtonRenderer.icon(ActionLauncher.backIcon(), "Back", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 6:
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextComposables
                            .Text("Raw Transaction", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 7:
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ButtonRenderer.icon(ActionLauncher.backIcon(), "Back", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 8:
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextComposables
                            .Text("Raw transaction hex or base64", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 9:
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextComposables
                            .Text("Receive Bitcoin", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 10:
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ButtonRenderer.icon(ActionLauncher.backIcon(), "Back", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 11:
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextComposables
                            .Text("Amount (sats)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 12:
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextComposables
                            .Text("Required for amount request", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 13:
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextComposables
                            .Text("QR and URI include this amount using BIP21", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 14:
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextComposables
                            .Text("Recovery Wizard", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 15:
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ButtonRenderer.icon(ActionLauncher.backIcon(), "Back", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 16:
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The backspace icon is built once and cached.
                    VectorIcon backspaceIcon = GroupSender.backspaceIcon;
                    if (backspaceIcon == null) {
                        // Apart from the name string, the four 24.0 values give a 24 by 24 icon,
                        // and every coordinate the path reaches below lies within 0 to 24.
                        VectorIconBuilder builder = new VectorIconBuilder(
                                "AutoMirrored.Filled.Backspace",
                                24.0F,
                                24.0F,
                                24.0F,
                                24.0F,
                                0L,
                                0,
                                true,
                                96
                        );
                        int fillType = VectorDefaults.defaultFillType;
                        SolidFill fill = new SolidFill(ColorConstants.BLACK);
                        IconPathBuilder path = new IconPathBuilder(0);
                        // The first subpath is the key outline: it goes left from (22,3) to (7,3),
                        // curves to (5.41,3.88), runs down to the point at (0,12) and out to
                        // (5.41,20.11). It then curves to (7,21), runs 15 units right to (22,21),
                        // curves to (24,19), goes up to (24,5) and curves back to (22,3).
                        path.moveTo(22.0F, 3.0F);
                        path.lineTo(7.0F, 3.0F);
                        path.curveToRelative(-0.69F, 0.0F, -1.23F, 0.35F, -1.59F, 0.88F);
                        path.lineTo(0.0F, 12.0F);
                        path.lineToRelative(5.41F, 8.11F);
                        path.curveToRelative(0.36F, 0.53F, 0.9F, 0.89F, 1.59F, 0.89F);
                        path.horizontalLineToRelative(15.0F);
                        path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.lineTo(24.0F, 5.0F);
                        path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                        path.close();
                        // The second subpath is the cross, centred on (14,12), made of twelve
                        // straight segments; its arms reach from x 9 to 19 and y 7 to 17, with
                        // corner points set 1.41 units apart.
                        path.moveTo(19.0F, 15.59F);
                        path.lineTo(17.59F, 17.0F);
                        path.lineTo(14.0F, 13.41F);
                        path.lineTo(10.41F, 17.0F);
                        path.lineTo(9.0F, 15.59F);
                        path.lineTo(12.59F, 12.0F);
                        path.lineTo(9.0F, 8.41F);
                        path.lineTo(10.41F, 7.0F);
                        path.lineTo(14.0F, 10.59F);
                        path.lineTo(17.59F, 7.0F);
                        path.lineTo(19.0F, 8.41F);
                        path.lineTo(15.41F, 12.0F);
                        path.lineTo(19.0F, 15.59F);
                        path.close();
                        // Both subpaths are added as one node list with a solid black fill, and
                        // build runs only after both have been closed.
                        VectorIconBuilder.addPath(builder, path.nodes, fill);
                        backspaceIcon = builder.build();
                        // Storing the result means the next invocation finds the field non-null
                        // and goes straight to drawing.
                        GroupSender.backspaceIcon = backspaceIcon;
                    }
                    // This icon is described as "Remove last letter", unlike the back-icon cases,
                    // which all use "Back".
                    ButtonRenderer.icon(backspaceIcon, "Remove last letter", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 17:
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextComposables
                            .Text("Secure Your Wallet", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 18:
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Same label as case 28, so indices 18 and 28 render identical text.
                    TextComposables
                            .Text("Set Lockward PIN", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 19:
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Same label as case 23.
                    TextComposables
                            .Text("PIN (min 6 digits)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 20:
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Same label as case 24.
                    TextComposables
                            .Text("Confirm PIN", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 21:
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The only case that draws an image rather than text or an icon, using the
                    // image from UtilHelpers.getLockIcon().
                    ImageComposables.image(
                            UtilHelpers.getLockIcon(),
                            null,
                            null,
                            null,
                            0.0F,
                            null,
                            null,
                            composer,
                            6,
                            254
                    );
                } else {
                    composer.skipToGroupEnd();
                }

                // Returning here gives the same result as breaking, because the code after the
                // switch also returns unit.
                return unit;
            case 22:
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextComposables
                            .Text("Security", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 23:
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextComposables
                            .Text("PIN (min 6 digits)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 24:
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextComposables
                            .Text("Confirm PIN", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 25:
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextComposables
                            .Text("Verify Current PIN", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 26:
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextComposables
                            .Text("Current PIN", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 27:
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ButtonRenderer.icon(ActionLauncher.backIcon(), "Back", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 28:
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextComposables
                            .Text("Set Lockward PIN", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            default:
                // Reached by every index not listed above, so an index outside 0 to 28 shows
                // "Verify Seed Phrase" instead of failing.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextComposables
                            .Text("Verify Seed Phrase", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
        }

        // Every break lands here and returns the same Unit instance that case 21 returns directly.
        return unit;
    }
}
