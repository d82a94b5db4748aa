/*
 * Runs one of thirty behaviours behind a single three-argument callable, picked by an integer id
 * fixed at construction that invoke switches on at every call. Most branches cast their arguments
 * to a scope, a Composer and a packed Integer of flags, then either emit layout nodes and text
 * through the Composer or skip the whole group. Branches 12 to 14 act as measure callbacks that
 * size one child and return a layout result. Branches 15 to 21 hand their arguments to CbfClient
 * poll functions and return what those return. Node-building branches keep one order: start a
 * reusable node, create or reuse it, set measure policy, locals and key hash, reconcile, set the
 * modifier, emit children, then end the node.
 */
package unnamed;

import org.pelrador.CbfClient;
import org.pelrador.UniffiRustFutureContinuationCallback;

/**
 * Many callbacks share one class, and what an instance does depends only on the id given to the
 * constructor. The field is final, so an instance never changes behaviour after it is built.
 */
public final class OnboardingScreenLambda implements TriFunction {
    /**
     * Branch selector read at the start of every invoke. Values 0 to 28 each have their own case.
     * Any other value, including negatives, runs the default branch, which renders the
     * multisig-path button label.
     */
    public final int id;

    /**
     * Stores the selector without a range check, so an id outside 0 to 28 is accepted here and
     * only shows up later as the default branch's output.
     */
    public OnboardingScreenLambda(int id) {
        this.id = id;
    }

    /**
     * The meaning of the three arguments depends on id. In UI branches they are a scope, the
     * Composer and an Integer of flags; in layout branches a measure scope, a measurable and
     * Constraints; in poll branches a Long, a continuation callback and a Long. A mismatched type
     * throws ClassCastException at the first cast, before any node is started.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Copied to a local once, so the switch reads a stable value even though the field is
        // final anyway.
        int i = this.id;
        // Fetched for every call but used only by branches that build padding or spacers from it
        // (1, 2, 10 and 23 onward); other branches ignore it.
        ComposeDefaults composeDefaults = ComposeDefaults.INSTANCE;
        // Shared return value for every branch that only emits UI; the layout and poll branches
        // return their callee's result instead.
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0: {
                // Casts happen first, so a wrong scope, Composer or flags type fails here rather
                // than halfway through building a node.
                ComposeScopeBase columnScope = (ComposeScopeBase) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // getClass() on the scope is used only for its null check: a null scope throws
                // NullPointerException here, and the returned Class is discarded, since this
                // branch never uses the scope otherwise.
                columnScope.getClass();
                // The first argument is bit 0 of the flags. The second is false only when bits 0
                // and 4 together equal 16, that is, bit 4 set and bit 0 clear. For example, flags
                // 16 give 16 & 0x11 = 16, so false; flags 17 give 17, so true; flags 0 give 0, so
                // true. When shouldExecute returns false the else branch skips the group and no
                // node is opened.
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    // Full-width column with 12 of padding; children are spaced 4 apart and
                    // aligned to the start.
                    Modifier modifier = ModifierFactory.padding(Modifiers.FILL_MAX_WIDTH, 12.0F);
                    ImagePainter columnPolicy = ContentKt.columnMeasurePolicy(Arrangements.spacedBy(4.0F), WindowBoundsMode.START_BIAS, composer, 6);
                    // Long.hashCode folds the 64-bit compound key into an int by XOR-ing its high
                    // and low halves. For example, a key of 0x1_0000_0002 gives 1 ^ 2 = 3. That
                    // int is what the key-hash setter stores on the node.
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    // The composition-local map is captured here and stored on the node by the
                    // setLocals step below, so the node carries the locals in effect for this
                    // branch.
                    ComposeContext locals = composer.currentCompositionLocalMap();
                    // The modifier chain is resolved against this Composer before it is handed to
                    // the node by the last setter.
                    Modifier materialized = ModifierFactory.materialize(composer, modifier);
                    // The call's only effect is a null check on the singleton; its result is
                    // dropped.
                    ComposeAccessors.INSTANCE.getClass();
                    NodeFactory constructor = NodeSetters.constructor;
                    // Opens a node that must be closed by exactly one endNode later in this
                    // branch. Every setter and every Text between the two applies to or nests
                    // under this node.
                    composer.startReusableNode();
                    // On first composition the Composer is inserting, and a fresh node is built
                    // from the shared factory. On later passes the existing node at this position
                    // is reused, and only the setters below update its properties.
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // Setter order is measure policy, locals, key hash, then reconcile, then
                    // modifier. Every node branch keeps this sequence, so a new setter should be
                    // slotted in the same place in each.
                    NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, columnPolicy);
                    NodeUpdater.set(NodeSetters.setLocals, composer, locals);
                    NodeUpdater.set(NodeSetters.setKeyHash, composer, Integer.valueOf(keyHash));
                    // The reconcile step is applied with no value after the key hash has been
                    // stored, so it runs against the node with its new hash in place.
                    NodeUpdater.apply(composer, NodeSetters.reconcile);
                    NodeUpdater.set(NodeSetters.setModifier, composer, materialized);
                    // Theme values are read through composition-local keys at the point of use.
                    // Each Text therefore gets the typography and colors in effect for this
                    // subtree rather than fixed values.
                    LocalKey typographyKey = ThemeKey.TYPOGRAPHY;
                    // bodySmall is the style for both texts in this column; it is read once here
                    // for the heading and read again below for the body.
                    TextStyle bodySmall = ((AppTypography) composer.consume(typographyKey)).bodySmall;
                    FontWeight strong = FontWeight.BOLD;
                    LocalKey colorsKey = ColorSchemeKt.LocalAppColors;
                    // Bold heading in the theme's primary color. The padlock emoji is part of the
                    // string, so it takes the same style and color as the words.
                    TextComposables.Text("\ud83d\udd12 TLS recommended (port 50002)", null, ((AppColors) composer.consume(colorsKey)).primary, 0L, strong, null, 0L,
                            null, 0L, 0, false, 0, 0, bodySmall, composer, 1572870, 0, 131002);
                    // Reading bodySmall again goes through the same key in the same scope, so both
                    // texts end up with the same style.
                    TextStyle bodySmall2 = ((AppTypography) composer.consume(typographyKey)).bodySmall;
                    TextComposables.Text("Use TLS or a Tor onion service whenever possible. Plain TCP exposes wallet queries and broadcasts to the local network and should be used only on a loopback or otherwise trusted private network. Self-signed certificates require a pinned-certificate setup.",
                            null, ((AppColors) composer.consume(colorsKey)).primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodySmall2, composer, 6, 0,
                            131066);
                    // Closes the column opened by startReusableNode; the two Text calls above are
                    // its children.
                    composer.endNode();
                } else {
                    // Only the skip runs on this path; no node was started, so there is nothing to
                    // end.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Column with 16 of padding and 8 of spacing holding four texts: a medium-weight
            // heading, a lead-in line, a bullet list and a faded hint about connecting later.
            case 1: {
                ComposeScopeBase columnScope = (ComposeScopeBase) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                columnScope.getClass();
                // Same flag test as branch 0: flags 1 or 3 run the body, while flags 16 alone give
                // 16 and skip it.
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    Modifier modifier = ModifierFactory.padding(Modifiers.FILL_MAX_WIDTH, 16.0F);
                    ImagePainter columnPolicy = ContentKt.columnMeasurePolicy(Arrangements.spacedBy(8.0F), WindowBoundsMode.START_BIAS, composer, 6);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    ComposeContext locals = composer.currentCompositionLocalMap();
                    Modifier materialized = ModifierFactory.materialize(composer, modifier);
                    ComposeAccessors.INSTANCE.getClass();
                    NodeFactory constructor = NodeSetters.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, columnPolicy);
                    NodeUpdater.set(NodeSetters.setLocals, composer, locals);
                    NodeUpdater.set(NodeSetters.setKeyHash, composer, Integer.valueOf(keyHash));
                    NodeUpdater.apply(composer, NodeSetters.reconcile);
                    NodeUpdater.set(NodeSetters.setModifier, composer, materialized);
                    LocalKey typographyKey = ThemeKey.TYPOGRAPHY;
                    TextStyle bodyLarge = ((AppTypography) composer.consume(typographyKey)).bodyLarge;
                    // Passes 0L for the color rather than a theme color, unlike the texts after
                    // it; only the weight and the bodyLarge style are set here.
                    TextComposables.Text("\u2708\ufe0f No network connections will be made", null, 0L, 0L, FontWeight.MEDIUM, null, 0L, null,
                            0L, 0, false, 0, 0, bodyLarge, composer, 1572870, 0, 131006);
                    TextStyle bodyMedium = ((AppTypography) composer.consume(typographyKey)).bodyMedium;
                    LocalKey colorsKey = ColorSchemeKt.LocalAppColors;
                    // The lead-in and the bullets both use the primary color from the same colors
                    // key, read separately for each Text.
                    TextComposables.Text("You can still:", null, ((AppColors) composer.consume(colorsKey)).primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            bodyMedium, composer, 6, 0, 131066);
                    TextStyle bodyMedium2 = ((AppTypography) composer.consume(typographyKey)).bodyMedium;
                    // All three bullet points are one string with embedded newlines and bullet
                    // characters. They are laid out as a single Text, so adding a point means
                    // editing this string rather than adding a call.
                    TextComposables.Text("\u2022 Create and import wallets\n\u2022 Generate receive addresses\n\u2022 View cached balances and transactions",
                            null, ((AppColors) composer.consume(colorsKey)).primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyMedium2, composer, 6, 0,
                            131066);
                    // HexUtils.spaceAndRead receives composeDefaults, 4.0F, the Composer and the
                    // typography key. Its result is cast to AppTypography, so it must return the
                    // typography object for bodySmall to be read from it.
                    TextStyle bodySmall = ((AppTypography) HexUtils.spaceAndRead(composeDefaults, 4.0F, composer, typographyKey)).bodySmall;
                    // The hint uses the primary color at 0.7 alpha, so it reads as secondary next
                    // to the three full-opacity texts above it.
                    TextComposables.Text("You can connect later in Settings \u2192 Electrum Server", null,
                            ColorConstants.withAlpha(((AppColors) composer.consume(colorsKey)).primary, 0.7F), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodySmall, composer,
                            6, 0, 131066);
                    // Closes the column; all four Text calls above are its children, and no other
                    // node was opened inside it.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Column with 16 of padding, no spacing between children and start alignment. Its
            // policy call passes 0 as the last argument, where the spaced columns in branches 0
            // and 1 pass 6.
            case 2: {
                ComposeScopeBase columnScope = (ComposeScopeBase) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                columnScope.getClass();
                // Same flag test as branches 0 and 1: with flags 16 nothing is emitted and the
                // group is skipped.
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    Modifier modifier = ModifierFactory.padding(Modifiers.FILL_MAX_WIDTH, 16.0F);
                    ImagePainter columnPolicy = ContentKt.columnMeasurePolicy(Arrangements.TOP, WindowBoundsMode.START_BIAS, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    ComposeContext locals = composer.currentCompositionLocalMap();
                    Modifier materialized = ModifierFactory.materialize(composer, modifier);
                    ComposeAccessors.INSTANCE.getClass();
                    NodeFactory constructor = NodeSetters.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, columnPolicy);
                    NodeUpdater.set(NodeSetters.setLocals, composer, locals);
                    NodeUpdater.set(NodeSetters.setKeyHash, composer, Integer.valueOf(keyHash));
                    NodeUpdater.apply(composer, NodeSetters.reconcile);
                    NodeUpdater.set(NodeSetters.setModifier, composer, materialized);
                    LocalKey typographyKey = ThemeKey.TYPOGRAPHY;
                    TextStyle bodyMedium = ((AppTypography) composer.consume(typographyKey)).bodyMedium;
                    // Medium-weight text with 0L for color, matching the heading style of branch
                    // 1.
                    TextComposables.Text("Testnet requires your own Electrum server or offline mode.", null, 0L, 0L, FontWeight.MEDIUM, null,
                            0L, null, 0L, 0, false, 0, 0, bodyMedium, composer, 1572870, 0, 131006);
                    // The gap before the detail text comes from the same spaceAndRead call as in
                    // branch 1, with 4.0F; its result again supplies the typography for bodySmall.
                    TextStyle bodySmall = ((AppTypography) HexUtils.spaceAndRead(composeDefaults, 4.0F, composer, typographyKey)).bodySmall;
                    // Detail text in the mutedText color, so it sits visually below the
                    // medium-weight line above.
                    TextComposables.Text("Public servers are not offered for testnet. BDK supports plain TCP and TLS with a certificate from a trusted certificate authority. Self-signed certificates are not supported.",
                            null, ((AppColors) composer.consume(ColorSchemeKt.LocalAppColors)).mutedText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodySmall, composer, 6, 0,
                            131066);
                    // Closes the column holding the two texts; this branch opens only one node.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Row of a large emoji followed by a weighted inner column with a bold title and a
            // muted description. The row has 20 of padding, 16 of spacing between its children and
            // vertical centering.
            case 3: {
                ComposeScopeBase columnScope = (ComposeScopeBase) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                columnScope.getClass();
                // Same flag test as the column branches; the skip path opens neither the row nor
                // the inner column.
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    Modifier modifier = ModifierFactory.padding(Modifiers.FILL_MAX_WIDTH, 20.0F);
                    // The row's measure policy comes from RememberHelper.rememberEntry rather than
                    // from a column policy. It is installed through the same setMeasurePolicy
                    // setter as the column policies elsewhere.
                    DpHolder rowPolicy = RememberHelper.rememberEntry(Arrangements.spacedBy(16.0F), WindowBoundsMode.VCENTER_BIAS, composer, 54);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    ComposeContext locals = composer.currentCompositionLocalMap();
                    Modifier materialized = ModifierFactory.materialize(composer, modifier);
                    ComposeAccessors.INSTANCE.getClass();
                    NodeFactory constructor = NodeSetters.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // The setters are held in locals here because each is applied twice in this
                    // branch: once to the outer row and again to the inner column.
                    NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
                    NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                    NodeSetter setLocals = NodeSetters.setLocals;
                    NodeUpdater.set(setLocals, composer, locals);
                    NodeSetter setKeyHash = NodeSetters.setKeyHash;
                    NodeUpdater.set(setKeyHash, composer, Integer.valueOf(keyHash));
                    NodeSetter initKeyHash = NodeSetters.reconcile;
                    NodeUpdater.apply(composer, initKeyHash);
                    NodeSetter setModifier = NodeSetters.setModifier;
                    NodeUpdater.set(setModifier, composer, materialized);
                    LocalKey typographyKey = ThemeKey.TYPOGRAPHY;
                    // The emoji is the row's first child and uses displaySmall, the largest style
                    // in this class, so it serves as the option's icon.
                    TextComposables.Text("\ud83d\udda5\ufe0f", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            ((AppTypography) composer.consume(typographyKey)).displaySmall, composer, 6, 0, 131070);
                    // Weight 1.0 with fill true is the only modifier given to the inner column, so
                    // its width is governed by the row's weight handling rather than by its own
                    // content.
                    WeightModifier weight = new WeightModifier(1.0F, true);
                    // The inner column stacks title over description with no spacing and start
                    // alignment.
                    ImagePainter columnPolicy = ContentKt.columnMeasurePolicy(Arrangements.TOP, WindowBoundsMode.START_BIAS, composer, 0);
                    // The hash is read again for the inner node rather than reusing the outer
                    // keyHash, so the inner node stores the value current at its own position.
                    int innerKeyHash = Long.hashCode(composer.compoundKeyHash);
                    ComposeContext innerLocals = composer.currentCompositionLocalMap();
                    Modifier innerMaterialized = ModifierFactory.materialize(composer, weight);
                    // Second reusable node, nested inside the row. It needs its own endNode, which
                    // is why this branch ends with two endNode calls.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                    NodeUpdater.set(setLocals, composer, innerLocals);
                    // updateHashAndApply replaces the separate set-key-hash and reconcile steps
                    // used for the outer node. It receives the inner hash, the Composer twice and
                    // both setters.
                    NodeUpdater.updateHashAndApply(innerKeyHash, composer, setKeyHash, composer, initKeyHash);
                    // The weight modifier is set last, after reconcile, in the same position the
                    // outer node uses for its modifier.
                    NodeUpdater.set(setModifier, composer, innerMaterialized);
                    TextStyle titleLarge = ((AppTypography) composer.consume(typographyKey)).titleLarge;
                    TextComposables.Text("My own Bitcoin node", null, 0L, 0L, FontWeight.BOLD, null, 0L, null, 0L, 0, false, 0, 0, titleLarge, composer,
                            1572870, 0, 131006);
                    TextStyle bodyMedium = ((AppTypography) composer.consume(typographyKey)).bodyMedium;
                    // The description uses mutedText while the title above uses the default color,
                    // so the title stands out.
                    TextComposables.Text("Best for privacy. Connect to your Electrum server.", null, ((AppColors) composer.consume(ColorSchemeKt.LocalAppColors)).mutedText, 0L,
                            null, null, 0L, null, 0L, 0, false, 0, 0, bodyMedium, composer, 6, 0, 131066);
                    // The first endNode closes the inner column and the second closes the row.
                    // Dropping or reordering one would leave the Composer's node nesting
                    // unbalanced for whatever is emitted next.
                    composer.endNode();
                    composer.endNode();
                } else {
                    // Skipping leaves both nodes untouched; neither startReusableNode runs on this
                    // path.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Same row-with-emoji layout as branch 3; only the globe emoji, the title and the
            // description text differ.
            case 4: {
                ComposeScopeBase columnScope = (ComposeScopeBase) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                columnScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    Modifier modifier = ModifierFactory.padding(Modifiers.FILL_MAX_WIDTH, 20.0F);
                    // Identical row policy arguments to branch 3, so the three option rows (3, 4,
                    // 5) line up the same way.
                    DpHolder rowPolicy = RememberHelper.rememberEntry(Arrangements.spacedBy(16.0F), WindowBoundsMode.VCENTER_BIAS, composer, 54);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    ComposeContext locals = composer.currentCompositionLocalMap();
                    Modifier materialized = ModifierFactory.materialize(composer, modifier);
                    ComposeAccessors.INSTANCE.getClass();
                    NodeFactory constructor = NodeSetters.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
                    NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                    NodeSetter setLocals = NodeSetters.setLocals;
                    NodeUpdater.set(setLocals, composer, locals);
                    NodeSetter setKeyHash = NodeSetters.setKeyHash;
                    NodeUpdater.set(setKeyHash, composer, Integer.valueOf(keyHash));
                    NodeSetter initKeyHash = NodeSetters.reconcile;
                    NodeUpdater.apply(composer, initKeyHash);
                    NodeSetter setModifier = NodeSetters.setModifier;
                    NodeUpdater.set(setModifier, composer, materialized);
                    LocalKey typographyKey = ThemeKey.TYPOGRAPHY;
                    // Emoji icon for this option, styled displaySmall like the other option rows.
                    TextComposables.Text("\ud83c\udf0d", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            ((AppTypography) composer.consume(typographyKey)).displaySmall, composer, 6, 0, 131070);
                    WeightModifier weight = new WeightModifier(1.0F, true);
                    ImagePainter columnPolicy = ContentKt.columnMeasurePolicy(Arrangements.TOP, WindowBoundsMode.START_BIAS, composer, 0);
                    int innerKeyHash = Long.hashCode(composer.compoundKeyHash);
                    ComposeContext innerLocals = composer.currentCompositionLocalMap();
                    Modifier innerMaterialized = ModifierFactory.materialize(composer, weight);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                    NodeUpdater.set(setLocals, composer, innerLocals);
                    // Inner hash and reconcile are applied together exactly as in branch 3.
                    NodeUpdater.updateHashAndApply(innerKeyHash, composer, setKeyHash, composer, initKeyHash);
                    NodeUpdater.set(setModifier, composer, innerMaterialized);
                    TextStyle titleLarge = ((AppTypography) composer.consume(typographyKey)).titleLarge;
                    TextComposables.Text("Public Electrum server", null, 0L, 0L, FontWeight.BOLD, null, 0L, null, 0L, 0, false, 0, 0, titleLarge,
                            composer, 1572870, 0, 131006);
                    TextStyle bodyMedium = ((AppTypography) composer.consume(typographyKey)).bodyMedium;
                    TextComposables.Text("Easy setup. Less private. Blockstream, Bitaroo, etc.", null, ((AppColors) composer.consume(ColorSchemeKt.LocalAppColors)).mutedText, 0L,
                            null, null, 0L, null, 0L, 0, false, 0, 0, bodyMedium, composer, 6, 0, 131066);
                    // Two endNode calls close the inner column and then the row, in that order.
                    composer.endNode();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Third option row in the same layout as branches 3 and 4, with the airplane emoji and
            // offline-mode text.
            case 5: {
                ComposeScopeBase columnScope = (ComposeScopeBase) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                columnScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    Modifier modifier = ModifierFactory.padding(Modifiers.FILL_MAX_WIDTH, 20.0F);
                    // Same row policy as the other option rows, vertically centered with 16 of
                    // spacing.
                    DpHolder rowPolicy = RememberHelper.rememberEntry(Arrangements.spacedBy(16.0F), WindowBoundsMode.VCENTER_BIAS, composer, 54);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    ComposeContext locals = composer.currentCompositionLocalMap();
                    Modifier materialized = ModifierFactory.materialize(composer, modifier);
                    ComposeAccessors.INSTANCE.getClass();
                    NodeFactory constructor = NodeSetters.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
                    NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                    NodeSetter setLocals = NodeSetters.setLocals;
                    NodeUpdater.set(setLocals, composer, locals);
                    NodeSetter setKeyHash = NodeSetters.setKeyHash;
                    NodeUpdater.set(setKeyHash, composer, Integer.valueOf(keyHash));
                    NodeSetter initKeyHash = NodeSetters.reconcile;
                    NodeUpdater.apply(composer, initKeyHash);
                    NodeSetter setModifier = NodeSetters.setModifier;
                    NodeUpdater.set(setModifier, composer, materialized);
                    LocalKey typographyKey = ThemeKey.TYPOGRAPHY;
                    // The airplane emoji here is the same one branch 1 puts at the start of its
                    // heading string.
                    TextComposables.Text("\u2708\ufe0f", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            ((AppTypography) composer.consume(typographyKey)).displaySmall, composer, 6, 0, 131070);
                    WeightModifier weight = new WeightModifier(1.0F, true);
                    ImagePainter columnPolicy = ContentKt.columnMeasurePolicy(Arrangements.TOP, WindowBoundsMode.START_BIAS, composer, 0);
                    int innerKeyHash = Long.hashCode(composer.compoundKeyHash);
                    ComposeContext innerLocals = composer.currentCompositionLocalMap();
                    Modifier innerMaterialized = ModifierFactory.materialize(composer, weight);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                    NodeUpdater.set(setLocals, composer, innerLocals);
                    // Combined hash-and-reconcile for the inner node, matching branches 3 and 4.
                    NodeUpdater.updateHashAndApply(innerKeyHash, composer, setKeyHash, composer, initKeyHash);
                    NodeUpdater.set(setModifier, composer, innerMaterialized);
                    TextStyle titleLarge = ((AppTypography) composer.consume(typographyKey)).titleLarge;
                    TextComposables.Text("Offline mode", null, 0L, 0L, FontWeight.BOLD, null, 0L, null, 0L, 0, false, 0, 0, titleLarge, composer, 1572870,
                            0, 131006);
                    TextStyle bodyMedium = ((AppTypography) composer.consume(typographyKey)).bodyMedium;
                    TextComposables.Text("No network connection. Watch balances from cache.", null, ((AppColors) composer.consume(ColorSchemeKt.LocalAppColors)).mutedText, 0L,
                            null, null, 0L, null, 0L, 0, false, 0, 0, bodyMedium, composer, 6, 0, 131066);
                    // Closing order matches the opening order in reverse: inner column first, then
                    // the row.
                    composer.endNode();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                // This branch receives a TintedScope rather than a layout scope, and reads its
                // color for the line's background.
                TintedScope scope = (TintedScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // When bits 1 and 2 of the flags are both zero, the caller has not said whether
                // the scope changed. The branch then asks the Composer and ORs in 4 if it changed
                // or 2 if not. For example, flags 16 with an unchanged scope become 18.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(scope) ? 4 : 2;
                }
                // This test masks bits 0, 1 and 4 and skips only when the result is exactly 18.
                // Flags 18 give 18, so the group is skipped. Flags 20 (changed scope) give 16, and
                // flags 19 give 19, so both run.
                if (composer.shouldExecute(intValue & 1, (intValue & 0x13) != 18)) {
                    // Builds a full-width line: symmetric vertical padding of
                    // DividerDefaults.VERTICAL_PADDING, then fill width, then a height of
                    // DividerDefaults.THICKNESS, then a rectangular background in scope.color.
                    // RenderLabel receives only that modifier and draws no text of its own from
                    // this call.
                    ComposeDefaults2.RenderLabel(ColorUtils.background(Modifiers.height(ModifierFactory.paddingSymmetricDefault(composeDefaults, 0.0F, DividerDefaults.VERTICAL_PADDING, 1).then(Modifiers.FILL_MAX_WIDTH), DividerDefaults.THICKNESS), scope.color, BiometricAuth.RECTANGLE), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                // Receives the parent's content padding and applies it first in the modifier
                // chain, so the scroll area and the inner 16 of padding sit inside it.
                PaddingSpec contentPadding = (PaddingSpec) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // getClass() serves as a null check on the padding, just as the scope checks do in
                // the other branches.
                contentPadding.getClass();
                // Same changed-bit logic as branch 6, keyed on the padding object: unknown state
                // is resolved by asking the Composer, giving 4 for changed or 2 for unchanged.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(contentPadding) ? 4 : 2;
                }
                // The masks match branch 6. An unchanged padding with flags 16 becomes 18 and is
                // skipped; a changed one becomes 20 and runs.
                if (composer.shouldExecute(intValue & 1, (intValue & 0x13) != 18)) {
                    // The nesting reads inside out: fill the available size, apply the content
                    // padding, pad by 16, then make the result vertically scrollable. The scroll
                    // state comes from ColorUtils.rememberScrollState with this Composer, and true
                    // is the last argument.
                    Modifier modifier = ColorUtils.verticalScroll(ModifierFactory.padding(ModifierFactory.withPadding(Modifiers.FILL_MAX_SIZE, contentPadding), 16.0F), ColorUtils.rememberScrollState(composer), true);
                    // Plain top-aligned column; the scrolling comes from the modifier, not from
                    // the measure policy.
                    ImagePainter columnPolicy = ContentKt.columnMeasurePolicy(Arrangements.TOP, WindowBoundsMode.START_BIAS, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    ComposeContext locals = composer.currentCompositionLocalMap();
                    Modifier materialized = ModifierFactory.materialize(composer, modifier);
                    ComposeAccessors.INSTANCE.getClass();
                    NodeFactory constructor = NodeSetters.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, columnPolicy);
                    NodeUpdater.set(NodeSetters.setLocals, composer, locals);
                    NodeUpdater.set(NodeSetters.setKeyHash, composer, Integer.valueOf(keyHash));
                    NodeUpdater.apply(composer, NodeSetters.reconcile);
                    NodeUpdater.set(NodeSetters.setModifier, composer, materialized);
                    TextStyle bodySmall = ((AppTypography) composer.consume(ThemeKey.TYPOGRAPHY)).bodySmall;
                    // A single Text holds the full list of library credits, with blank lines
                    // between entries. Adding or removing an entry means editing this one string,
                    // not adding calls.
                    TextComposables.Text("Bitcoin Dev Kit (BDK) \u2014 Apache 2.0 / MIT\nhttps://github.com/pelrador/bdk\n\nJetpack Compose \u2014 Apache 2.0\nhttps://developer.android.com/jetpack/compose\n\nHilt (Dagger) \u2014 Apache 2.0\nhttps://dagger.dev/hilt/\n\nZXing Android Embedded \u2014 Apache 2.0\nhttps://github.com/journeyapps/zxing-android-embedded\n\nAndroidX Biometric \u2014 Apache 2.0\nhttps://developer.android.com/jetpack/androidx/releases/biometric\n\nRoom Persistence Library \u2014 Apache 2.0\nhttps://developer.android.com/jetpack/androidx/releases/room\n\nSQLCipher for Android \u2014 BSD License\nhttps://github.com/sqlcipher/sqlcipher-android\n\nHummingbird (BC-UR) \u2014 Apache 2.0\nhttps://github.com/sparrowwallet/hummingbird\n\nToucan LifeHash \u2014 Apache 2.0\nhttps://github.com/sparrowwallet/toucan\n\nCameraX \u2014 Apache 2.0\nhttps://developer.android.com/jetpack/androidx/releases/camera\n\nKotlinx Coroutines \u2014 Apache 2.0\nhttps://github.com/Kotlin/kotlinx.coroutines",
                            null, ((AppColors) composer.consume(ColorSchemeKt.LocalAppColors)).mutedText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodySmall, composer, 0, 0,
                            131066);
                    // Closes the scrolling column whose only child is the credits text.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                ComposeScopeBase columnScope = (ComposeScopeBase) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                columnScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    Modifier modifier = ModifierFactory.padding(Modifiers.FILL_MAX_WIDTH, 20.0F);
                    DpHolder rowPolicy = RememberHelper.rememberEntry(Arrangements.spacedBy(16.0F), WindowBoundsMode.VCENTER_BIAS, composer, 54);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    ComposeContext locals = composer.currentCompositionLocalMap();
                    Modifier materialized = ModifierFactory.materialize(composer, modifier);
                    ComposeAccessors.INSTANCE.getClass();
                    NodeFactory constructor = NodeSetters.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
                    NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                    NodeSetter setLocals = NodeSetters.setLocals;
                    NodeUpdater.set(setLocals, composer, locals);
                    NodeSetter setKeyHash = NodeSetters.setKeyHash;
                    NodeUpdater.set(setKeyHash, composer, Integer.valueOf(keyHash));
                    NodeSetter initKeyHash = NodeSetters.reconcile;
                    NodeUpdater.apply(composer, initKeyHash);
                    NodeSetter setModifier = NodeSetters.setModifier;
                    NodeUpdater.set(setModifier, composer, materialized);
                    WeightModifier weight = new WeightModifier(1.0F, true);
                    ImagePainter columnPolicy = ContentKt.columnMeasurePolicy(Arrangements.TOP, WindowBoundsMode.START_BIAS, composer, 0);
                    int innerKeyHash = Long.hashCode(composer.compoundKeyHash);
                    ComposeContext innerLocals = composer.currentCompositionLocalMap();
                    Modifier innerMaterialized = ModifierFactory.materialize(composer, weight);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                    NodeUpdater.set(setLocals, composer, innerLocals);
                    NodeUpdater.updateHashAndApply(innerKeyHash, composer, setKeyHash, composer, initKeyHash);
                    NodeUpdater.set(setModifier, composer, innerMaterialized);
                    LocalKey typographyKey = ThemeKey.TYPOGRAPHY;
                    TextStyle titleLarge = ((AppTypography) composer.consume(typographyKey)).titleLarge;
                    FontWeight strong = FontWeight.BOLD;
                    LocalKey colorsKey = ColorSchemeKt.LocalAppColors;
                    TextComposables.Text("Mainnet", null, ((AppColors) composer.consume(colorsKey)).onSurface, 0L, strong, null, 0L, null, 0L, 0, false, 0, 0, titleLarge, composer,
                            1572870, 0, 131002);
                    TextStyle bodyMedium = ((AppTypography) composer.consume(typographyKey)).bodyMedium;
                    TextComposables.Text("Real bitcoin. Real money.", null, ((AppColors) composer.consume(colorsKey)).mutedText, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, bodyMedium, composer, 6, 0, 131066);
                    composer.endNode();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                ComposeScopeBase columnScope = (ComposeScopeBase) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                columnScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    Modifier modifier = ModifierFactory.padding(Modifiers.FILL_MAX_WIDTH, 20.0F);
                    DpHolder rowPolicy = RememberHelper.rememberEntry(Arrangements.spacedBy(16.0F), WindowBoundsMode.VCENTER_BIAS, composer, 54);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    ComposeContext locals = composer.currentCompositionLocalMap();
                    Modifier materialized = ModifierFactory.materialize(composer, modifier);
                    ComposeAccessors.INSTANCE.getClass();
                    NodeFactory constructor = NodeSetters.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
                    NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                    NodeSetter setLocals = NodeSetters.setLocals;
                    NodeUpdater.set(setLocals, composer, locals);
                    NodeSetter setKeyHash = NodeSetters.setKeyHash;
                    NodeUpdater.set(setKeyHash, composer, Integer.valueOf(keyHash));
                    NodeSetter initKeyHash = NodeSetters.reconcile;
                    NodeUpdater.apply(composer, initKeyHash);
                    NodeSetter setModifier = NodeSetters.setModifier;
                    NodeUpdater.set(setModifier, composer, materialized);
                    WeightModifier weight = new WeightModifier(1.0F, true);
                    ImagePainter columnPolicy = ContentKt.columnMeasurePolicy(Arrangements.TOP, WindowBoundsMode.START_BIAS, composer, 0);
                    int innerKeyHash = Long.hashCode(composer.compoundKeyHash);
                    ComposeContext innerLocals = composer.currentCompositionLocalMap();
                    Modifier innerMaterialized = ModifierFactory.materialize(composer, weight);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                    NodeUpdater.set(setLocals, composer, innerLocals);
                    NodeUpdater.updateHashAndApply(innerKeyHash, composer, setKeyHash, composer, initKeyHash);
                    NodeUpdater.set(setModifier, composer, innerMaterialized);
                    LocalKey typographyKey = ThemeKey.TYPOGRAPHY;
                    TextStyle titleLarge = ((AppTypography) composer.consume(typographyKey)).titleLarge;
                    FontWeight strong = FontWeight.BOLD;
                    LocalKey colorsKey = ColorSchemeKt.LocalAppColors;
                    TextComposables.Text("Testnet", null, ((AppColors) composer.consume(colorsKey)).onSurface, 0L, strong, null, 0L, null, 0L, 0, false, 0, 0, titleLarge, composer,
                            1572870, 0, 131002);
                    TextStyle bodyMedium = ((AppTypography) composer.consume(typographyKey)).bodyMedium;
                    TextComposables.Text("Test coins only. Safe for learning and development.", null, ((AppColors) composer.consume(colorsKey)).mutedText, 0L, null,
                            null, 0L, null, 0L, 0, false, 0, 0, bodyMedium, composer, 6, 0, 131066);
                    composer.endNode();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Long scrolling document built from PolicyText helpers: headings, paragraphs, bullet
            // lists and connection rows. Sections are separated by spacers of 16, and an intro
            // paragraph is separated from its list by 8.
            case 10: {
                PaddingSpec contentPadding = (PaddingSpec) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                contentPadding.getClass();
                if ((intValue & 6) == 0) {
                    // Same resolution of an unknown changed state as branches 6 and 7, applied to
                    // the content padding.
                    intValue |= composer.changed(contentPadding) ? 4 : 2;
                }
                if (composer.shouldExecute(intValue & 1, (intValue & 0x13) != 18)) {
                    // Same modifier chain as branch 7, except that the inner padding call receives
                    // two values, 16.0F and 8.0F, rather than one.
                    Modifier modifier = ColorUtils.verticalScroll(ModifierFactory.padding(ModifierFactory.withPadding(Modifiers.FILL_MAX_SIZE, contentPadding), 16.0F, 8.0F), ColorUtils.rememberScrollState(composer), true);
                    ImagePainter columnPolicy = ContentKt.columnMeasurePolicy(Arrangements.TOP, WindowBoundsMode.START_BIAS, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    ComposeContext locals = composer.currentCompositionLocalMap();
                    Modifier materialized = ModifierFactory.materialize(composer, modifier);
                    ComposeAccessors.INSTANCE.getClass();
                    NodeFactory constructor = NodeSetters.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, columnPolicy);
                    NodeUpdater.set(NodeSetters.setLocals, composer, locals);
                    NodeUpdater.set(NodeSetters.setKeyHash, composer, Integer.valueOf(keyHash));
                    NodeUpdater.apply(composer, NodeSetters.reconcile);
                    NodeUpdater.set(NodeSetters.setModifier, composer, materialized);
                    // The opening line is the only Text in this branch called directly; everything
                    // after it goes through PolicyText helpers.
                    TextStyle bodySmall = ((AppTypography) composer.consume(ThemeKey.TYPOGRAPHY)).bodySmall;
                    TextComposables.Text("Last updated: August 4, 2026", null, ((AppColors) composer.consume(ColorSchemeKt.LocalAppColors)).mutedText, 0L, null, null, 0L, null, 0L,
                            0, false, 0, 0, bodySmall, composer, 6, 0, 131066);
                    // Spacers take their height from Modifiers.height on composeDefaults. 16 is
                    // used before each new heading and 8 between a lead-in and the bullets or rows
                    // it introduces, a pattern kept down to the end of the document.
                    HexUtils.spacer(composer, Modifiers.height(composeDefaults, 16.0F));
                    // Each section begins with a heading call followed by one paragraph. Keeping
                    // that pair together makes the spacing rule above hold for new sections too.
                    PolicyText.heading("The Short Version", composer, 6);
                    PolicyText.paragraph("Tidewater Wallet collects no data. We have no servers, no analytics, no tracking, and no advertising. Your keys stay on your device. Period.",
                            composer, 0);
                    HexUtils.spacer(composer, Modifiers.height(composeDefaults, 16.0F));
                    PolicyText.heading("What We Collect", composer, 6);
                    PolicyText.paragraph("Nothing. Tidewater Wallet does not collect, transmit, or store any personal information, usage data, crash reports, or analytics. There are no third-party tracking or analytics SDKs, no telemetry, and no phone-home behavior of any kind.",
                            composer, 0);
                    HexUtils.spacer(composer, Modifiers.height(composeDefaults, 16.0F));
                    PolicyText.heading("Data Stored on Your Device", composer, 6);
                    PolicyText.paragraph("Tidewater stores the following data locally on your device only:", composer, 6);
                    HexUtils.spacer(composer, Modifiers.height(composeDefaults, 8.0F));
                    // Bullets under the on-device storage lead-in. Each is its own call, unlike
                    // branch 1, where all bullets sit in one string.
                    PolicyText.bullet("Wallet data \u2014 addresses, transactions, labels, balances", composer, 6);
                    PolicyText.bullet("Key material \u2014 mnemonics and private keys, encrypted with AES-256-GCM via Android Keystore",
                            composer, 6);
                    PolicyText.bullet("Settings \u2014 your app preferences (server configuration, display currency, etc.)", composer,
                            6);
                    PolicyText.bullet("Application records \u2014 stored in a SQLCipher-encrypted database", composer, 6);
                    PolicyText.bullet("Public wallet state \u2014 BDK stores public descriptors, addresses, balances, and transaction history in separate app-private files protected by Android's app sandbox and device encryption; these files do not contain seeds or private keys and are not SQLCipher-encrypted",
                            composer, 6);
                    HexUtils.spacer(composer, Modifiers.height(composeDefaults, 8.0F));
                    PolicyText.paragraph("This data never leaves your device unless you explicitly export it (e.g., exporting transaction labels via BIP-329, or sharing a PSBT file).",
                            composer, 0);
                    HexUtils.spacer(composer, Modifiers.height(composeDefaults, 16.0F));
                    PolicyText.heading("Network Connections", composer, 6);
                    PolicyText.paragraph("Tidewater makes the following network connections during normal operation. All of these are routable through Tor when you enable Tor support in settings.",
                            composer, 0);
                    HexUtils.spacer(composer, Modifiers.height(composeDefaults, 8.0F));
                    // connectionRow takes four strings, then the Composer and 3510. All three rows
                    // below pass the same trailing number, and their strings appear in the same
                    // four positions.
                    PolicyText.connectionRow("Electrum server (default: electrum.blockstream.info)",
                            "Wallet sync, transaction broadcast", "Your wallet addresses and transactions",
                            "Configurable \u2014 you can point to your own server", composer, 3510);
                    PolicyText.connectionRow("mempool.space", "Fee estimation, block height",
                            "Anonymous API requests (no wallet data)",
                            "Yes \u2014 can be disabled; falls back to Electrum fee estimation", composer, 3510);
                    PolicyText.connectionRow("Coinbase / CoinGecko", "BTC price in your local currency",
                            "Anonymous API requests (no wallet data)", "Yes \u2014 can be disabled in settings", composer,
                            3510);
                    HexUtils.spacer(composer, Modifiers.height(composeDefaults, 16.0F));
                    // privacyHeading receives its number first and the Composer second, the
                    // reverse of the argument order heading uses.
                    PolicyText.privacyHeading(6, composer);
                    PolicyText.paragraph("When Tidewater syncs your wallet, it sends your wallet addresses to the configured Electrum server. The server operator can see which addresses belong to the same wallet. This is inherent to how Electrum protocol works, not specific to Tidewater.",
                            composer, 0);
                    HexUtils.spacer(composer, Modifiers.height(composeDefaults, 8.0F));
                    PolicyText.paragraph("To maximize privacy:", composer, 6);
                    PolicyText.bullet("Run your own Electrum server and point Tidewater to it", composer, 6);
                    PolicyText.bullet("Enable Tor to hide your IP address from the server", composer, 6);
                    HexUtils.spacer(composer, Modifiers.height(composeDefaults, 16.0F));
                    PolicyText.heading("Third Parties", composer, 6);
                    PolicyText.paragraph("We share no data with third parties because we have no data to share. There is:", composer, 6);
                    HexUtils.spacer(composer, Modifiers.height(composeDefaults, 8.0F));
                    // One bullet call per item in the list that follows the third-parties
                    // paragraph.
                    PolicyText.bullet("No advertising", composer, 6);
                    PolicyText.bullet("No analytics (no Google Analytics, no Firebase, no Mixpanel, nothing)", composer, 6);
                    PolicyText.bullet("No crash reporting services", composer, 6);
                    PolicyText.bullet("No user accounts or registration", composer, 6);
                    PolicyText.bullet("No cloud sync", composer, 6);
                    HexUtils.spacer(composer, Modifiers.height(composeDefaults, 16.0F));
                    PolicyText.heading("Key Material Security", composer, 6);
                    PolicyText.paragraph("Your mnemonics (seed phrases) and private keys:", composer, 6);
                    HexUtils.spacer(composer, Modifiers.height(composeDefaults, 8.0F));
                    // Key-material bullets, introduced by the paragraph and the 8-high spacer just
                    // above them.
                    PolicyText.bullet("Are generated on-device using cryptographically secure random number generation", composer, 6);
                    PolicyText.bullet("Are encrypted at rest using AES-256-GCM with keys protected by Android Keystore. Hardware-backed protection depends on the phone and Android configuration; Settings \u2192 Diagnostics reports the actual level Android assigned to the wallet-secret key.",
                            composer, 6);
                    PolicyText.bullet("Never leave your device \u2014 not to our servers (we don't have any), not to any third party, not anywhere",
                            composer, 6);
                    PolicyText.bullet("Are never included in Android backups", composer, 6);
                    HexUtils.spacer(composer, Modifiers.height(composeDefaults, 16.0F));
                    PolicyText.heading("Open Source", composer, 6);
                    PolicyText.paragraph("Tidewater Wallet is fully open source. You don't have to take our word for any of this \u2014 you can audit the code yourself at git.tidewater.example/tidewater-wallet.",
                            composer, 0);
                    HexUtils.spacer(composer, Modifiers.height(composeDefaults, 16.0F));
                    PolicyText.heading("Permissions", composer, 6);
                    PolicyText.paragraph("Tidewater requests only the following Android permissions:", composer, 6);
                    HexUtils.spacer(composer, Modifiers.height(composeDefaults, 8.0F));
                    // Permission bullets, one per call. The paragraph after them is a separate
                    // call, so it renders after the list rather than inside it.
                    PolicyText.bullet("Internet \u2014 to connect to Electrum servers and optional price/fee APIs", composer, 6);
                    PolicyText.bullet("Camera \u2014 to scan QR codes (addresses, PSBTs, hardware wallet communication). Only active when you open the scanner.",
                            composer, 6);
                    PolicyText.bullet("NFC \u2014 to communicate with NFC-based hardware wallets and cards (Coldcard, TAPSIGNER, SATSCARD). Only active during explicit NFC flows.",
                            composer, 6);
                    PolicyText.bullet("Biometrics \u2014 to authenticate wallet access", composer, 6);
                    PolicyText.bullet("Tidewater does not require Google Play Services, Firebase, analytics, or third-party crash reporting.",
                            composer, 6);
                    PolicyText.paragraph("Tidewater does not communicate with signing devices over USB or Bluetooth. Hardware-wallet transactions move by QR, an intentional NFC tap, or a user-selected file or removable card. A signer may still use USB for power.",
                            composer, 0);
                    HexUtils.spacer(composer, Modifiers.height(composeDefaults, 16.0F));
                    PolicyText.heading("Children's Privacy", composer, 6);
                    PolicyText.paragraph("Tidewater Wallet does not knowingly collect any information from anyone, including children under 13.",
                            composer, 0);
                    HexUtils.spacer(composer, Modifiers.height(composeDefaults, 16.0F));
                    PolicyText.heading("Changes to This Policy", composer, 6);
                    PolicyText.paragraph("If we ever change this policy, we'll update it in the repository and increment the app version. Given that our policy is \"we collect nothing,\" changes would be unusual.",
                            composer, 0);
                    HexUtils.spacer(composer, Modifiers.height(composeDefaults, 16.0F));
                    PolicyText.heading("Contact", composer, 6);
                    PolicyText.paragraph("Questions about this privacy policy? Open an issue on GitHub or email privacy@tidewater.example.",
                            composer, 6);
                    // This branch has no composer.endNode() of its own, unlike the other
                    // node-building branches. This last call, given 32.0F, the Composer and true,
                    // is the only thing that follows the children of the column started above.
                    LayoutBlocks.spacerThenEndNode(composeDefaults, 32.0F, composer, true);
                } else {
                    // The skip path opens no column, so nothing needs closing here.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                // Box filling the whole area with an errorContainer background and padding built
                // from 20 and 0. It holds a single delete icon drawn in the error color.
                ComposeScopeBase boxScope = (ComposeScopeBase) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                boxScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    Modifier fillMaxSize = Modifiers.FILL_MAX_SIZE;
                    LocalKey colorsKey = ColorSchemeKt.LocalAppColors;
                    // The colors key is read once into a local and used twice: for the background
                    // here and for the icon color below.
                    Modifier modifier = ModifierFactory.paddingSymmetricDefault(ColorUtils.background(fillMaxSize, ((AppColors) composer.consume(colorsKey)).errorContainer, BiometricAuth.RECTANGLE), 20.0F, 0.0F, 2);
                    // The box policy comes from resolveStyle with TOP_START and false, and is
                    // installed through the same setMeasurePolicy setter the columns and rows use.
                    PainterRef boxPolicy = ComposeDefaults2.resolveStyle(WindowBoundsMode.TOP_START, false);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    ComposeContext locals = composer.currentCompositionLocalMap();
                    Modifier materialized = ModifierFactory.materialize(composer, modifier);
                    ComposeAccessors.INSTANCE.getClass();
                    NodeFactory constructor = NodeSetters.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, boxPolicy);
                    NodeUpdater.set(NodeSetters.setLocals, composer, locals);
                    NodeUpdater.set(NodeSetters.setKeyHash, composer, Integer.valueOf(keyHash));
                    NodeUpdater.apply(composer, NodeSetters.reconcile);
                    NodeUpdater.set(NodeSetters.setModifier, composer, materialized);
                    // The icon vector is built once and cached
                    VectorIcon deleteIcon = BackIcons.deleteIcon;
                    // The null branch runs only while the shared static field is still empty.
                    // Every later call, from any instance, goes straight to drawing with the
                    // stored icon.
                    if (deleteIcon == null) {
                        // All four size arguments are 24, so the path coordinates below can be
                        // read directly as positions within a 24 by 24 square.
                        VectorIconBuilder builder = new VectorIconBuilder("Filled.Delete", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = VectorDefaults.defaultFillType;
                        SolidFill solidColor = new SolidFill(ColorConstants.BLACK);
                        IconPathBuilder pathBuilder = new IconPathBuilder(0);
                        // The first subpath is the can body. From (6,19), a relative curve reaches
                        // (8,21) and a line of 8 reaches (16,21). A curve then reaches (18,19),
                        // the path runs up to (18,7), across to (6,7), and down 12 back to (6,19).
                        pathBuilder.moveTo(6.0F, 19.0F);
                        pathBuilder.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        pathBuilder.horizontalLineToRelative(8.0F);
                        pathBuilder.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        pathBuilder.verticalLineTo(7.0F);
                        pathBuilder.horizontalLineTo(6.0F);
                        pathBuilder.verticalLineToRelative(12.0F);
                        pathBuilder.close();
                        // The second subpath is the lid. From (19,4) it runs left 3.5 to (15.5,4),
                        // diagonally to (14.5,3), left 5 to (9.5,3) and diagonally to (8.5,4). It
                        // then goes across to (5,4), down 2 to (5,6), right 14 to (19,6) and up to
                        // (19,4).
                        pathBuilder.moveTo(19.0F, 4.0F);
                        pathBuilder.horizontalLineToRelative(-3.5F);
                        pathBuilder.lineToRelative(-1.0F, -1.0F);
                        pathBuilder.horizontalLineToRelative(-5.0F);
                        pathBuilder.lineToRelative(-1.0F, 1.0F);
                        pathBuilder.horizontalLineTo(5.0F);
                        pathBuilder.verticalLineToRelative(2.0F);
                        pathBuilder.horizontalLineToRelative(14.0F);
                        pathBuilder.verticalLineTo(4.0F);
                        pathBuilder.close();
                        // Both subpaths are added as one path with a black solid fill. The icon
                        // color actually shown is passed separately to ButtonRenderer.icon below.
                        VectorIconBuilder.addPath(builder, pathBuilder.nodes, solidColor);
                        deleteIcon = builder.build();
                        // Storing into the static field makes the built icon shared by every
                        // instance of this class.
                        BackIcons.deleteIcon = deleteIcon;
                    }
                    // The error color is read through the same colors key as the background, so
                    // both follow the current theme.
                    ButtonRenderer.icon(deleteIcon, "Delete", null, ((AppColors) composer.consume(colorsKey)).error, composer, 48, 4);
                    // Closes the box; the icon is its only child.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                // Measures the single child against constraints offset by twice a 10 inset on the
                // first axis. It then reports a layout width that is smaller than the child's by
                // that same amount.
                MeasureScope measureScope = (MeasureScope) obj;
                Measurable measurable = (Measurable) obj2;
                long constraints = ((Constraints) obj3).value;
                // roundToPx converts 10 to pixels for the scope's density. At density 2.5 that is
                // 25 pixels, which makes doubleInset 50.
                int inset = measureScope.roundToPx(10.0F);
                int doubleInset = inset * 2;
                // In that example the child is measured with offset(constraints, 50, 0). A child
                // that comes back 300 wide then gives a layout width of 250, and its height passes
                // through unchanged.
                MeasuredBox placeable = measurable.measure(ConstraintsUtil.offset(constraints, doubleInset, 0));
                int height = placeable.height;
                int width = placeable.width - doubleInset;
                // LinearPlacement receives the inset, 1 and the placeable. Branch 13 passes 0 in
                // the middle position for its vertical counterpart.
                LinearPlacement placement = new LinearPlacement(inset, 1, placeable);
                // The empty map means no alignment lines are reported; positioning the child is
                // left entirely to the placement object.
                Object result = measureScope.layout(width, height, EmptyMapHolder.INSTANCE, placement);
                return result;
            }
            case 13: {
                // Vertical counterpart of branch 12: the offset goes on the second axis, and
                // height rather than width is reduced.
                MeasureScope measureScope2 = (MeasureScope) obj;
                Measurable measurable2 = (Measurable) obj2;
                long constraints2 = ((Constraints) obj3).value;
                // At density 2 the inset is 20 pixels and doubleInset is 40.
                int inset2 = measureScope2.roundToPx(10.0F);
                int doubleInset2 = inset2 * 2;
                MeasuredBox placeable2 = measurable2.measure(ConstraintsUtil.offset(constraints2, 0, doubleInset2));
                // With that inset, a child measured 500 high yields a layout height of 460, while
                // the width is the child's own.
                int height2 = placeable2.height - doubleInset2;
                LinearPlacement linearPlacement = new LinearPlacement(inset2, 0, placeable2);
                Object result2 = measureScope2.layout(placeable2.width, height2, EmptyMapHolder.INSTANCE, linearPlacement);
                return result2;
            }
            case 14: {
                MeasureScope measureScope3 = (MeasureScope) obj;
                // Measures the child with the incoming constraints unchanged, so the layout
                // reports exactly the child's size with no inset arithmetic.
                MeasuredBox placeable3 = ((Measurable) obj2).measure(((Constraints) obj3).value);
                int width3 = placeable3.width;
                int height3 = placeable3.height;
                // Unlike branches 12 and 13, this branch lays out through layoutWithLayer, passing
                // a LayerSpec built from 10 together with an OffsetLayoutHandler that wraps the
                // placeable.
                LayerSpec layerSpec = new LayerSpec(10);
                OffsetLayoutHandler offsetHandler = new OffsetLayoutHandler(placeable3, 0);
                Object result3 = measureScope3.layoutWithLayer(width3, height3, EmptyMapHolder.INSTANCE, layerSpec, offsetHandler);
                return result3;
            }
            case 15:
                // Poll branches 15 to 21 do no composition. They cast the arguments to Long,
                // continuation callback and Long and return whatever the matching CbfClient poll
                // function returns, so the caller sees that result as is. A wrong argument type
                // fails at the cast before CbfClient is reached.
                return CbfClient.updatePoll((Long) obj, (UniffiRustFutureContinuationCallback) obj2, (Long) obj3);
            case 16:
                // Same forwarding as branch 15, to the minimum broadcast feerate poll.
                return CbfClient.minBroadcastFeeratePoll((Long) obj, (UniffiRustFutureContinuationCallback) obj2, (Long) obj3);
            case 17:
                // Same forwarding, to the peer-info poll; the return value is passed back
                // unchanged.
                return CbfClient.peerInfoPoll((Long) obj, (UniffiRustFutureContinuationCallback) obj2, (Long) obj3);
            case 18:
                // Same forwarding, to the broadcast poll.
                return CbfClient.broadcastPoll((Long) obj, (UniffiRustFutureContinuationCallback) obj2, (Long) obj3);
            case 19:
                // Same forwarding, to the average fee rate poll.
                return CbfClient.averageFeeRatePoll((Long) obj, (UniffiRustFutureContinuationCallback) obj2, (Long) obj3);
            case 20:
                // Same forwarding, to the next-info poll.
                return CbfClient.nextInfoPoll((Long) obj, (UniffiRustFutureContinuationCallback) obj2, (Long) obj3);
            case 21:
                // Same forwarding, to the next-warning poll, the last of the seven poll branches.
                return CbfClient.nextWarningPoll((Long) obj, (UniffiRustFutureContinuationCallback) obj2, (Long) obj3);
            case 22:
                // Button label branches from here on pass null or 0L for modifier, color, weight
                // and style, so the label's look comes from whatever Text does with those values
                // in the surrounding button scope.
                ComposeScopeBase boxScope6 = (ComposeScopeBase) obj;
                Composer composer13 = (Composer) obj2;
                int intValue6 = (Integer) obj3;
                boxScope6.getClass();
                // 17 here is the same mask as 0x11 in the earlier branches: flags 17 run the body
                // and flags 16 skip it.
                if (composer13.shouldExecute(intValue6 & 1, (intValue6 & 17) != 16)) {
                    TextComposables.Text("Copy Descriptors", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 6, 0, 262142);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            case 23:
                // Warning text placed directly in a column scope. No node of its own is opened, so
                // this branch needs no endNode.
                ComposeScopeBase columnScope14 = (ComposeScopeBase) obj;
                Composer composer14 = (Composer) obj2;
                int intValue14 = (Integer) obj3;
                columnScope14.getClass();
                // With flags 16 the warning is skipped; any value whose bits 0 and 4 do not read
                // exactly 16 shows it.
                if (composer14.shouldExecute(intValue14 & 1, (intValue14 & 17) != 16)) {
                    // The 12 padding is built from composeDefaults and passed straight to Text as
                    // its modifier, rather than wrapping the text in a padded column.
                    Modifier warningPadding = ModifierFactory.padding(composeDefaults, 12.0F);
                    TextStyle warningStyle = ((AppTypography) composer14.consume(ThemeKey.TYPOGRAPHY)).bodySmall;
                    FontWeight strong14 = FontWeight.BOLD;
                    // Drawn bold in the theme's error color and bodySmall style, to stand apart
                    // from the surrounding content.
                    TextComposables.Text("\ud83d\udd12 Your seed phrase gives FULL access to your bitcoin. Never share it with anyone.", warningPadding,
                            ((AppColors) composer14.consume(ColorSchemeKt.LocalAppColors)).error, 0L, strong14, null, 0L, null, 0L, 0, false, 0, 0, warningStyle, composer14, 1572918, 0, 131000);
                } else {
                    composer14.skipToGroupEnd();
                }
                return unit;
            case 24:
                ComposeScopeBase boxScope7 = (ComposeScopeBase) obj;
                Composer composer15 = (Composer) obj2;
                int intValue7 = (Integer) obj3;
                boxScope7.getClass();
                if (composer15.shouldExecute(intValue7 & 1, (intValue7 & 17) != 16)) {
                    // Another button label, built the same way as branch 22's.
                    TextComposables.Text("Reveal Seed Phrase", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 6, 0, 262142);
                } else {
                    composer15.skipToGroupEnd();
                }
                return unit;
            case 25:
                ComposeScopeBase columnScope16 = (ComposeScopeBase) obj;
                Composer composer16 = (Composer) obj2;
                int intValue16 = (Integer) obj3;
                columnScope16.getClass();
                if (composer16.shouldExecute(intValue16 & 1, (intValue16 & 17) != 16)) {
                    // Same padding construction as branch 23, passed to Text as its modifier.
                    Modifier passphrasePadding = ModifierFactory.padding(composeDefaults, 12.0F);
                    TextStyle passphraseStyle = ((AppTypography) composer16.consume(ThemeKey.TYPOGRAPHY)).bodySmall;
                    FontWeight strong16 = FontWeight.BOLD;
                    // The color comes from a fixed ARGB literal converted by ColorUtils.fromArgb
                    // rather than from the theme, so it stays the same whatever theme is active.
                    TextComposables.Text("\u26a0\ufe0f This wallet was created with a passphrase.\nYour seed phrase alone is NOT enough to recover your funds.\nYou need BOTH your seed phrase AND your passphrase.",
                            passphrasePadding, ColorUtils.fromArgb(4284301367L), 0L, strong16, null, 0L, null, 0L, 0, false, 0, 0, passphraseStyle, composer16, 1573296, 0, 131000);
                } else {
                    composer16.skipToGroupEnd();
                }
                return unit;
            case 26:
                ComposeScopeBase boxScope8 = (ComposeScopeBase) obj;
                Composer composer17 = (Composer) obj2;
                int intValue8 = (Integer) obj3;
                boxScope8.getClass();
                if (composer17.shouldExecute(intValue8 & 1, (intValue8 & 17) != 16)) {
                    // Branches 26 and 27 emit exactly the same label; either id produces an
                    // identical Connect button text.
                    TextComposables.Text("Connect", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 6, 0, 262142);
                } else {
                    composer17.skipToGroupEnd();
                }
                return unit;
            case 27:
                ComposeScopeBase boxScope9 = (ComposeScopeBase) obj;
                Composer composer18 = (Composer) obj2;
                int intValue9 = (Integer) obj3;
                boxScope9.getClass();
                if (composer18.shouldExecute(intValue9 & 1, (intValue9 & 17) != 16)) {
                    TextComposables.Text("Connect", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 6, 0, 262142);
                } else {
                    composer18.skipToGroupEnd();
                }
                return unit;
            case 28:
                ComposeScopeBase boxScope10 = (ComposeScopeBase) obj;
                Composer composer19 = (Composer) obj2;
                int intValue10 = (Integer) obj3;
                boxScope10.getClass();
                if (composer19.shouldExecute(intValue10 & 1, (intValue10 & 17) != 16)) {
                    // Label for proceeding without a connection, built like the other button
                    // labels.
                    TextComposables.Text("Continue in Offline Mode", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 6, 0, 262142);
                } else {
                    composer19.skipToGroupEnd();
                }
                return unit;
            // Catches every id not listed above: 29 and higher, as well as negative values, all
            // render this label.
            default:
                ComposeScopeBase boxScope11 = (ComposeScopeBase) obj;
                Composer composer20 = (Composer) obj2;
                int intValue11 = (Integer) obj3;
                boxScope11.getClass();
                // Same flag test as the other label branches; with flags 16 nothing is drawn and
                // the group is skipped.
                if (composer20.shouldExecute(intValue11 & 1, (intValue11 & 17) != 16)) {
                    TextComposables.Text("Use Multisig Path", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 6, 0, 262142);
                } else {
                    composer20.skipToGroupEnd();
                }
                return unit;
        }
    }
}
