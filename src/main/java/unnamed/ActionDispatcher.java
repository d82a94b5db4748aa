/*
 * Runs one of 30 small composable bodies through the single invoke entry point: cases 0 to 28 plus
 * a default, chosen by the index fixed at construction. Each branch casts its three arguments to a
 * scope, a Composer and a boxed Integer flag word. It then null-checks the scope and asks the
 * composer whether to run; if not, it skips to the group end, otherwise it emits text. Most
 * branches emit one plain label. Cases 1, 17 and 21 emit styled notices, and case 27 builds a
 * padded column node that holds a title and a paragraph. Every normal return is Unit.INSTANCE.
 */
package unnamed;

import java.util.Objects;

public final class ActionDispatcher implements TriFunction {

    // Selects which of the grouped content lambdas this instance runs.
    public final int which;

    /**
     * Any int is accepted without a range check; values outside 0 to 28, negatives included, later
     * fall to the default branch of invoke.
     */
    public ActionDispatcher(int i) {
        this.which = i;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        // These are shared by cases 1, 21 and 27. The other cases declare their own locals with
        // numbered names because a variable declared under one case label stays in scope for the
        // whole switch block, so its name can't be declared again.
        ComposeScopeBase columnScope;
        Composer composer;
        int flags;
        // This is never reassigned, so each ternary below that yields active reduces to (flags &
        // 0x11) != 16. For flags 2, 2 & 0x11 is 0 and the result is true, while flags 48 gives 48
        // & 0x11 = 16 and so false.
        boolean active = true;
        // The switch reads a final field, so one instance runs the same branch on every call.
        switch (this.which) {
            case 0:
                // All cases except 1, 17, 21 and 27 cast the scope to ComposeScopeBase, so passing another
                // scope type throws ClassCastException here.
                ComposeScopeBase boxScope = (ComposeScopeBase) scopeArg;
                Composer composer2 = (Composer) composerArg;
                // flagsArg must be a boxed Integer: any other type throws ClassCastException, and
                // null throws NullPointerException at intValue.
                int flags2 = ((Integer) flagsArg).intValue();
                // The scope is only null-checked and never read again in this branch; a null scope
                // throws before the composer is consulted.
                Objects.requireNonNull(boxScope);
                // When composer.inserting returns false, composer.V runs and the branch returns without
                // emitting text. For the second argument, flags 16 gives 16 & 0x11 = 16, so false;
                // flags 17 gives 17, so true; flags 0 gives 0, so true.
                if (!composer2.shouldExecute(flags2 & 1, (flags2 & 0x11) != 16 ? active : false)) {
                    // Skipping and rendering both return Unit.INSTANCE, so the result never tells
                    // the caller which path ran.
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // This is the label-only shape: style slots are null or 0 and the trailing ints
                // are 6, 0 and 262142. Cases 2 to 16, 18 to 20, 22 to 26, 28 and the default
                // repeat it with only the string changed.
                TextComposables.Text("Back to discovery", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                return Unit.INSTANCE;
            // Case 1 draws a padded notice with a typography style read from the composer instead
            // of a plain label.
            case 1:
                // Case 1 expects a ComposeScopeBase; a ComposeScopeBase or ComposeScopeBase here throws
                // ClassCastException.
                columnScope = (ComposeScopeBase) scopeArg;
                composer = (Composer) composerArg;
                flags = ((Integer) flagsArg).intValue();
                Objects.requireNonNull(columnScope);
                if (!composer.shouldExecute(flags & 1, (flags & 0x11) != 16 ? active : false)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Padding of 10 goes on this notice only; case 21 uses 12 and case 27 uses 16 for
                // its column.
                Modifier warningModifier = ModifierFactory.padding(ComposeDefaults.INSTANCE, 10.0f);
                // The body style comes from the AppTypography held under ThemeKey.TYPOGRAPHY, not a
                // fixed value.
                TextStyle warningStyle = ((AppTypography) composer.consume(ThemeKey.TYPOGRAPHY)).bodyMedium;
                // The colour is a fixed ARGB literal rather than a theme value. The trailing ints
                // 432, 0 and 131064 also differ from the label-only calls, so edit this call's
                // arguments as a set.
                TextComposables.Text("⚠ Source key material is used in memory only. Char buffers are zeroed immediately after the signed sweep transaction is prepared.", warningModifier, ColorUtils.fromArgb(4284301367L), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, warningStyle, composer, 432, 0, 131064);
                return Unit.INSTANCE;
            case 2:
                ComposeScopeBase boxScope2 = (ComposeScopeBase) scopeArg;
                Composer composer3 = (Composer) composerArg;
                int flags3 = ((Integer) flagsArg).intValue();
                Objects.requireNonNull(boxScope2);
                if (!composer3.shouldExecute(flags3 & 1, (flags3 & 0x11) != 16 ? active : false)) {
                    composer3.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                TextComposables.Text("Discard prepared transaction", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 262142);
                return Unit.INSTANCE;
            case 3:
                ComposeScopeBase boxScope3 = (ComposeScopeBase) scopeArg;
                Composer composer4 = (Composer) composerArg;
                int flags4 = ((Integer) flagsArg).intValue();
                Objects.requireNonNull(boxScope3);
                if (!composer4.shouldExecute(flags4 & 1, (flags4 & 0x11) != 16 ? active : false)) {
                    composer4.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                TextComposables.Text("Cancel NFC", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 262142);
                return Unit.INSTANCE;
            case 4:
                ComposeScopeBase boxScope4 = (ComposeScopeBase) scopeArg;
                Composer composer5 = (Composer) composerArg;
                int flags5 = ((Integer) flagsArg).intValue();
                Objects.requireNonNull(boxScope4);
                if (!composer5.shouldExecute(flags5 & 1, (flags5 & 0x11) != 16 ? active : false)) {
                    composer5.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                TextComposables.Text("Broadcast reviewed replacement", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 262142);
                return Unit.INSTANCE;
            case 5:
                ComposeScopeBase boxScope5 = (ComposeScopeBase) scopeArg;
                Composer composer6 = (Composer) composerArg;
                int flags6 = ((Integer) flagsArg).intValue();
                Objects.requireNonNull(boxScope5);
                if (!composer6.shouldExecute(flags6 & 1, (flags6 & 0x11) != 16 ? active : false)) {
                    composer6.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Case 14 renders the same Save label with identical arguments. They are separate
                // copies, so a change here doesn't reach case 14.
                TextComposables.Text("Save", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 262142);
                return Unit.INSTANCE;
            case 6:
                ComposeScopeBase boxScope6 = (ComposeScopeBase) scopeArg;
                Composer composer7 = (Composer) composerArg;
                int flags7 = ((Integer) flagsArg).intValue();
                Objects.requireNonNull(boxScope6);
                if (!composer7.shouldExecute(flags7 & 1, (flags7 & 0x11) != 16 ? active : false)) {
                    composer7.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                TextComposables.Text("View in Explorer", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 262142);
                return Unit.INSTANCE;
            case 7:
                ComposeScopeBase boxScope7 = (ComposeScopeBase) scopeArg;
                Composer composer8 = (Composer) composerArg;
                int flags8 = ((Integer) flagsArg).intValue();
                Objects.requireNonNull(boxScope7);
                if (!composer8.shouldExecute(flags8 & 1, (flags8 & 0x11) != 16 ? active : false)) {
                    composer8.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Cases 7, 10 and 20 all render Close with identical arguments, and each must be
                // edited on its own.
                TextComposables.Text("Close", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 6, 0, 262142);
                return Unit.INSTANCE;
            case 8:
                ComposeScopeBase boxScope8 = (ComposeScopeBase) scopeArg;
                Composer composer9 = (Composer) composerArg;
                int flags9 = ((Integer) flagsArg).intValue();
                Objects.requireNonNull(boxScope8);
                if (!composer9.shouldExecute(flags9 & 1, (flags9 & 0x11) != 16 ? active : false)) {
                    composer9.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                TextComposables.Text("Discard", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 6, 0, 262142);
                return Unit.INSTANCE;
            case 9:
                ComposeScopeBase boxScope9 = (ComposeScopeBase) scopeArg;
                Composer composer10 = (Composer) composerArg;
                int flags10 = ((Integer) flagsArg).intValue();
                Objects.requireNonNull(boxScope9);
                if (!composer10.shouldExecute(flags10 & 1, (flags10 & 0x11) != 16 ? active : false)) {
                    composer10.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Case 15 renders the same Cancel label; only its local name, textButtonScope,
                // differs, and its cast type is the same.
                TextComposables.Text("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 6, 0, 262142);
                return Unit.INSTANCE;
            case 10:
                ComposeScopeBase boxScope10 = (ComposeScopeBase) scopeArg;
                Composer composer11 = (Composer) composerArg;
                int flags11 = ((Integer) flagsArg).intValue();
                Objects.requireNonNull(boxScope10);
                if (!composer11.shouldExecute(flags11 & 1, (flags11 & 0x11) != 16 ? active : false)) {
                    composer11.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                TextComposables.Text("Close", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 6, 0, 262142);
                return Unit.INSTANCE;
            case 11:
                ComposeScopeBase boxScope11 = (ComposeScopeBase) scopeArg;
                Composer composer12 = (Composer) composerArg;
                int flags12 = ((Integer) flagsArg).intValue();
                Objects.requireNonNull(boxScope11);
                if (!composer12.shouldExecute(flags12 & 1, (flags12 & 0x11) != 16 ? active : false)) {
                    composer12.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Case 13 is an identical Copy label, so both indices give the same output.
                TextComposables.Text("Copy", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 6, 0, 262142);
                return Unit.INSTANCE;
            case 12:
                ComposeScopeBase boxScope12 = (ComposeScopeBase) scopeArg;
                Composer composer13 = (Composer) composerArg;
                int flags13 = ((Integer) flagsArg).intValue();
                Objects.requireNonNull(boxScope12);
                if (!composer13.shouldExecute(flags13 & 1, (flags13 & 0x11) != 16 ? active : false)) {
                    composer13.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                TextComposables.Text("I verified the exact fee", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 6, 0, 262142);
                return Unit.INSTANCE;
            case 13:
                ComposeScopeBase boxScope13 = (ComposeScopeBase) scopeArg;
                Composer composer14 = (Composer) composerArg;
                int flags14 = ((Integer) flagsArg).intValue();
                Objects.requireNonNull(boxScope13);
                if (!composer14.shouldExecute(flags14 & 1, (flags14 & 0x11) != 16 ? active : false)) {
                    composer14.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                TextComposables.Text("Copy", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 6, 0, 262142);
                return Unit.INSTANCE;
            case 14:
                ComposeScopeBase boxScope14 = (ComposeScopeBase) scopeArg;
                Composer composer15 = (Composer) composerArg;
                int flags15 = ((Integer) flagsArg).intValue();
                Objects.requireNonNull(boxScope14);
                if (!composer15.shouldExecute(flags15 & 1, (flags15 & 0x11) != 16 ? active : false)) {
                    composer15.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                TextComposables.Text("Save", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 6, 0, 262142);
                return Unit.INSTANCE;
            case 15:
                // The local name differs from the boxScope locals, but the cast is to the same
                // ComposeScopeBase type, so the same argument types are required.
                ComposeScopeBase textButtonScope = (ComposeScopeBase) scopeArg;
                Composer composer16 = (Composer) composerArg;
                int flags16 = ((Integer) flagsArg).intValue();
                Objects.requireNonNull(textButtonScope);
                if (!composer16.shouldExecute(flags16 & 1, (flags16 & 0x11) != 16 ? active : false)) {
                    composer16.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                TextComposables.Text("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 6, 0, 262142);
                return Unit.INSTANCE;
            case 16:
                ComposeScopeBase boxScope15 = (ComposeScopeBase) scopeArg;
                Composer composer17 = (Composer) composerArg;
                int flags17 = ((Integer) flagsArg).intValue();
                Objects.requireNonNull(boxScope15);
                if (!composer17.shouldExecute(flags17 & 1, (flags17 & 0x11) != 16 ? active : false)) {
                    composer17.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                TextComposables.Text("Spend Selected", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 6, 0, 262142);
                return Unit.INSTANCE;
            // Case 17 emits two children in sequence, a spacer and a hint text, without creating
            // an enclosing node of its own.
            case 17:
                // Case 17 is the only branch whose scope is a ComposeScopeBase.
                ComposeScopeBase windowScope = (ComposeScopeBase) scopeArg;
                Composer composer18 = (Composer) composerArg;
                int flags18 = ((Integer) flagsArg).intValue();
                Objects.requireNonNull(windowScope);
                if (!composer18.shouldExecute(flags18 & 1, (flags18 & 0x11) != 16 ? active : false)) {
                    composer18.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The spacer is emitted before the text, so the 8-unit gap sits above the hint;
                // Modifiers.height sets its size.
                HexUtils.spacer(composer18, Modifiers.height(ComposeDefaults.INSTANCE, 8.0f));
                TextStyle hintStyle = ((AppTypography) composer18.consume(ThemeKey.TYPOGRAPHY)).bodyMedium;
                // The colour comes from AppColors.mutedText read through LocalAppColors, the same
                // source case 27 uses for its paragraph.
                TextComposables.Text("Tap to select UTXOs for spending. Long-press to label. Frozen UTXOs are excluded from selection.", null, ((AppColors) composer18.consume(ColorSchemeKt.LocalAppColors)).mutedText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer18, 6, 0, 131066);
                return Unit.INSTANCE;
            case 18:
                ComposeScopeBase boxScope16 = (ComposeScopeBase) scopeArg;
                Composer composer19 = (Composer) composerArg;
                int flags19 = ((Integer) flagsArg).intValue();
                Objects.requireNonNull(boxScope16);
                if (!composer19.shouldExecute(flags19 & 1, (flags19 & 0x11) != 16 ? active : false)) {
                    composer19.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                TextComposables.Text("I understand, show seed phrase", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 6, 0, 262142);
                return Unit.INSTANCE;
            case 19:
                ComposeScopeBase boxScope17 = (ComposeScopeBase) scopeArg;
                Composer composer20 = (Composer) composerArg;
                int flags20 = ((Integer) flagsArg).intValue();
                Objects.requireNonNull(boxScope17);
                if (!composer20.shouldExecute(flags20 & 1, (flags20 & 0x11) != 16 ? active : false)) {
                    composer20.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                TextComposables.Text("Go back", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 6, 0, 262142);
                return Unit.INSTANCE;
            case 20:
                ComposeScopeBase boxScope18 = (ComposeScopeBase) scopeArg;
                Composer composer21 = (Composer) composerArg;
                int flags21 = ((Integer) flagsArg).intValue();
                Objects.requireNonNull(boxScope18);
                if (!composer21.shouldExecute(flags21 & 1, (flags21 & 0x11) != 16 ? active : false)) {
                    composer21.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                TextComposables.Text("Close", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer21, 6, 0, 262142);
                return Unit.INSTANCE;
            // Case 21 reassigns the shared columnScope, composer and flags locals; nothing carries
            // between calls, since each invoke assigns them afresh.
            case 21:
                columnScope = (ComposeScopeBase) scopeArg;
                composer = (Composer) composerArg;
                flags = ((Integer) flagsArg).intValue();
                Objects.requireNonNull(columnScope);
                if (!composer.shouldExecute(flags & 1, (flags & 0x11) != 16 ? active : false)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Padding of 12 around the seed warning, against 10 in case 1.
                Modifier seedModifier = ModifierFactory.padding(ComposeDefaults.INSTANCE, 12.0f);
                // Unlike case 1, the colour is read from AppColors.warning, so it follows whatever
                // AppColors instance the composition provides.
                long warningColor = ((AppColors) composer.consume(ColorSchemeKt.LocalAppColors)).warning;
                TextStyle seedStyle = ((AppTypography) composer.consume(ThemeKey.TYPOGRAPHY)).bodyMedium;
                // Passes FontWeight.BOLD in the fifth argument slot, which the label-only
                // calls leave null; the trailing ints are 1572912, 0, 131000.
                TextComposables.Text("🔒 Do not share these words with anyone. Anyone with this seed phrase can steal all your bitcoin.", seedModifier, warningColor, 0L, FontWeight.BOLD, null, 0L, null, 0L, 0, false, 0, 0, seedStyle, composer, 1572912, 0, 131000);
                return Unit.INSTANCE;
            case 22:
                ComposeScopeBase boxScope19 = (ComposeScopeBase) scopeArg;
                Composer composer22 = (Composer) composerArg;
                int flags22 = ((Integer) flagsArg).intValue();
                Objects.requireNonNull(boxScope19);
                if (!composer22.shouldExecute(flags22 & 1, (flags22 & 0x11) != 16 ? active : false)) {
                    composer22.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                TextComposables.Text("Show SeedQR", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer22, 6, 0, 262142);
                return Unit.INSTANCE;
            case 23:
                ComposeScopeBase boxScope20 = (ComposeScopeBase) scopeArg;
                Composer composer23 = (Composer) composerArg;
                int flags23 = ((Integer) flagsArg).intValue();
                Objects.requireNonNull(boxScope20);
                if (!composer23.shouldExecute(flags23 & 1, (flags23 & 0x11) != 16 ? active : false)) {
                    composer23.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                TextComposables.Text("OK", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer23, 6, 0, 262142);
                return Unit.INSTANCE;
            case 24:
                ComposeScopeBase boxScope21 = (ComposeScopeBase) scopeArg;
                Composer composer24 = (Composer) composerArg;
                int flags24 = ((Integer) flagsArg).intValue();
                Objects.requireNonNull(boxScope21);
                if (!composer24.shouldExecute(flags24 & 1, (flags24 & 0x11) != 16 ? active : false)) {
                    composer24.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                TextComposables.Text("Import Labels", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer24, 6, 0, 262142);
                return Unit.INSTANCE;
            case 25:
                ComposeScopeBase boxScope22 = (ComposeScopeBase) scopeArg;
                Composer composer25 = (Composer) composerArg;
                int flags25 = ((Integer) flagsArg).intValue();
                Objects.requireNonNull(boxScope22);
                if (!composer25.shouldExecute(flags25 & 1, (flags25 & 0x11) != 16 ? active : false)) {
                    composer25.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                TextComposables.Text("Export Labels", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer25, 6, 0, 262142);
                return Unit.INSTANCE;
            case 26:
                ComposeScopeBase boxScope23 = (ComposeScopeBase) scopeArg;
                Composer composer26 = (Composer) composerArg;
                int flags26 = ((Integer) flagsArg).intValue();
                Objects.requireNonNull(boxScope23);
                if (!composer26.shouldExecute(flags26 & 1, (flags26 & 0x11) != 16 ? active : false)) {
                    composer26.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                TextComposables.Text("Show QR", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer26, 6, 0, 262142);
                return Unit.INSTANCE;
            // Case 27 is the only branch that starts, fills and ends a layout node itself rather
            // than only calling Text.
            case 27:
                columnScope = (ComposeScopeBase) scopeArg;
                composer = (Composer) composerArg;
                flags = ((Integer) flagsArg).intValue();
                Objects.requireNonNull(columnScope);
                // This branch passes the condition directly, without the active ternary, and
                // inverts the layout: rendering sits in the if and skipping in the else, with one
                // return after both.
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    // The 16 padding goes on the column node's modifier, not on either Text, so it
                    // surrounds both lines together.
                    Modifier paddedModifier = ModifierFactory.padding(ComposeDefaults.INSTANCE, 16.0f);
                    // Builds the measure policy for a column stacked from the top;
                    // setMeasurePolicy stores it on the node below.
                    ImagePainter policy = ContentKt.columnMeasurePolicy(Arrangements.TOP, WindowBoundsMode.TOP_BIAS, composer, 0);
                    // The hash of composer.compoundKeyHash is stored on the node through keyHashSetter below.
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    // Captured before startReusableNode and later written to the node through
                    // setLocals.
                    ComposeContext context = composer.currentCompositionLocalMap();
                    // The padded modifier is materialized against this composer and set on the
                    // node only after the reconcile step.
                    Modifier materialized = ModifierFactory.materialize(composer, paddedModifier);
                    // Only a null check on the singleton; the node factory actually used comes
                    // from NodeSetters.constructor.
                    Objects.requireNonNull(ComposeAccessors.INSTANCE);
                    NodeFactory nodeFactory = NodeSetters.constructor;
                    composer.startReusableNode();
                    // createNode runs only while composer.inserting is true; otherwise useNode is
                    // called. The set calls below run after whichever of the two ran.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, policy);
                    NodeUpdater.set(NodeSetters.setLocals, composer, context);
                    NodeUpdater.set(NodeSetters.setKeyHash, composer, Integer.valueOf(keyHash));
                    NodeUpdater.apply(composer, NodeSetters.reconcile);
                    NodeUpdater.set(NodeSetters.setModifier, composer, materialized);
                    TextStyle titleStyle = ((AppTypography) composer.consume(ThemeKey.TYPOGRAPHY)).titleLarge;
                    // FontWeight.BOLD fills the weight slot on top of the titleLarge style; the
                    // trailing ints are 1572870, 0 and 131006, unlike the label-only calls.
                    TextComposables.Text("Signing Method", null, 0L, 0L, FontWeight.BOLD, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572870, 0, 131006);
                    // spaceAndRead receives the 8-unit gap and the composer, and its result is
                    // cast to AppTypography. This branch reads the body field, whereas cases 1, 17
                    // and 21 read bodyMedium.
                    TextStyle bodyStyle = ((AppTypography) HexUtils.spaceAndRead(ComposeDefaults.INSTANCE, 8.0f, composer, ThemeKey.TYPOGRAPHY)).body;
                    TextComposables.Text("This hot wallet signs with the seed phrase stored on this device. Hardware signer selection is hidden because spending authority is already local.", null, ((AppColors) composer.consume(ColorSchemeKt.LocalAppColors)).mutedText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 131066);
                    // Both Text calls fall between startReusableNode and this end(true), so they
                    // are emitted while the column node is open.
                    composer.end(true);
                } else {
                    // Reached when shouldExecute returns false; on this path the node is neither
                    // started nor ended.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 28:
                ComposeScopeBase boxScope24 = (ComposeScopeBase) scopeArg;
                Composer composer27 = (Composer) composerArg;
                int flags27 = ((Integer) flagsArg).intValue();
                Objects.requireNonNull(boxScope24);
                if (!composer27.shouldExecute(flags27 & 1, (flags27 & 0x11) != 16 ? active : false)) {
                    composer27.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The only label with a trailing arrow character; like the other label-only calls
                // it gets no modifier or style.
                TextComposables.Text("View Addresses →", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer27, 6, 0, 262142);
                return Unit.INSTANCE;
            default:
                // Reached for any which outside 0 to 28, such as 29 or -1, so an out-of-range
                // index renders Backup & Export instead of failing.
                ComposeScopeBase boxScope25 = (ComposeScopeBase) scopeArg;
                Composer composer28 = (Composer) composerArg;
                int flags28 = ((Integer) flagsArg).intValue();
                Objects.requireNonNull(boxScope25);
                if (!composer28.shouldExecute(flags28 & 1, (flags28 & 0x11) != 16 ? active : false)) {
                    composer28.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                TextComposables.Text("Backup & Export", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer28, 6, 0, 262142);
                return Unit.INSTANCE;
        }
    }
}
