/*
 * Implements one Function2 whose invoke runs one of eleven composable bodies, cases 0 to 9 and a
 * default, chosen by switchId. The constructors set all three fields once, and invoke reads them
 * on every call. Each call first checks the flags in p2 and either skips the group or runs the
 * body. Cases 0, 1, 7 and the default open a layout node, set its measure policy, locals, key hash
 * and modifier, and then emit content. The other cases hand first and second to another
 * composable. Case 0 and the default keep a remembered action object from one pass to the next.
 */
package unnamed;

import java.util.ArrayList;

/**
 * One Function2 that holds several composable bodies. switchId picks the body, and the types of
 * first and second depend on that case. A pair that does not match its case fails with
 * ClassCastException when cast.
 */
public final class ComposeLambda
        implements Function2 {
    /**
     * Final and set only by a constructor, so an instance runs the same body on every invoke.
     */
    public final int switchId;
    /**
     * Payload whose type depends on the case: a String in case 0, a ComposeScopeBase in case 1, a
     * ContentBlock in case 7, a TriFunction in cases 8 and 9, and a MutableState2 in the default.
     */
    public final Object first;
    /**
     * Second payload: a LazyLayoutKey in cases 0, 3, 4, 5, 7 and the default, a TriFunction in
     * case 1, a Response in case 2, a Request in case 6, an ArrayList in case 8 and an ItemList in
     * case 9.
     */
    public final Object second;

    /**
     * Stores the arguments without checks, so a wrong pairing of n and object types only fails
     * later, when invoke casts them.
     */
    public ComposeLambda(int n, Object object, Object object2) {
        this.switchId = n;
        this.first = object;
        this.second = object2;
    }

    /**
     * Fixes the case to 7. The key goes into second and the block into first, the reverse of the
     * argument order, because case 7 reads them that way.
     */
    public ComposeLambda(LazyLayoutKey lazyLayoutKey, ContentBlock contentBlock) {
        this.switchId = 7;
        this.second = lazyLayoutKey;
        this.first = contentBlock;
    }

    /**
     * Receives the Composer as p1 and a Number of flags as p2, casts both without checks in every
     * case, and returns the shared Unit instance.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        int switchId = this.switchId;
        // composer.rememberedValue() results are compared by identity with this object to tell that no value has
        // been remembered yet.
        EmptyMarker configDispatcher = EmptyMarker.INSTANCE;
        // Base modifier: case 0 wraps it with wrapModifier, the default uses ModifierExtensions.R,
        // case 1 passes it to Modifiers.a, and case 7 materializes it unchanged.
        ComposeDefaults defaults = ComposeDefaults.INSTANCE;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (switchId) {
            case 0: {
                Composer composer = (Composer) p1;
                // shouldExecute gets bit 0 of the flags and whether the low two bits differ from
                // 2. For example, flags 2 gives (0, false), flags 3 gives (1, true) and flags 6
                // gives (0, false).
                int flags = ((Number) p2).intValue();
                String text = (String) first;
                // The low two bits of flags go to composer.inserting. When it returns false the body is
                // not run, and composer.skipToGroupEnd() is called instead.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // changed(text) is called on every pass that runs the body, before the stored
                    // value is read, so its result is ready for the rebuild test below.
                    boolean changed = composer.changed(text);
                    Object rememberedValue = composer.rememberedValue();
                    // The remembered EntityQueryTask is rebuilt only when the text changed or
                    // nothing is stored yet. Otherwise the same instance is reused on every pass.
                    if (changed || rememberedValue == configDispatcher) {
                        // The constant 3 never changes, so only the text differs between rebuilt
                        // tasks.
                        rememberedValue = new EntityQueryTask(text, 3);
                        // Storing the task means the next pass reads it back instead of the
                        // marker, so a new task is not built on every pass.
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // The remembered value is cast to ActionFunction2 here, so whatever is stored
                    // at this position must implement it, or the cast throws.
                    Modifier modifier2 = ModifierHelper.wrapModifier(defaults, false, (ActionFunction2) rememberedValue);
                    LazyLayoutKey lazyLayoutKey = (LazyLayoutKey) second;
                    PainterRef painterRef = ComposeDefaults2.resolveStyle(WindowBoundsMode.TOP_START, false);
                    // Computed before the node is started, then written through the key-hash
                    // setter once the node exists.
                    int hash = CardReader.r(composer);
                    ComposeContext composeContextL = composer.currentCompositionLocalMap();
                    // Materialized before the node is opened, but applied last through
                    // setModifier.
                    Modifier modifierF = ModifierFactory.materialize(composer, modifier2);
                    // The result is discarded. The call only dereferences INSTANCE.
                    ComposeAccessors.INSTANCE.getClass();
                    // The factory is used only on the inserting path. When the node is reused it
                    // is ignored.
                    NodeFactory color2 = NodeSetters.constructor;
                    // Cases 0, 1, 7 and the default repeat this exact sequence. composer.inserting chooses
                    // between k(color2) and n0(), then the remembered values are updated in a
                    // fixed order.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(color2);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, painterRef);
                    NodeUpdater.set(NodeSetters.setLocals, composer, composeContextL);
                    NodeSetter colorKey = NodeSetters.setKeyHash;
                    // The hash is written again only when composer.inserting is set or the stored value
                    // differs from it.
                    if (composer.inserting || !TapsignerHelpers.equalsNullSafe(composer.rememberedValue(), hash)) {
                        // The same hash goes in as both the first and the third argument, together
                        // with the key-hash setter.
                        LayoutBlocks.s(hash, composer, hash, colorKey);
                    }
                    // The modifier is applied after the key hash and before the content or flush
                    // call runs.
                    NodeUpdater.set(NodeSetters.setModifier, composer, modifierF);
                    // Cases 0 and the default end with emitAndFlush(…, true). Cases 1 and 7 end
                    // with composer.end(true).
                    CborSupport.emitAndFlush(0, lazyLayoutKey, composer, true);
                } else {
                    // Nothing is emitted on this path, and the remembered task is neither read nor
                    // updated.
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 1: {
                Composer composer = (Composer) p1;
                int flags = ((Number) p2).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The scope from first is applied by ModifierFactory.G on top of the base
                    // modifier, which Modifiers.a combines with PaddingDefaults.c and
                    // PaddingDefaults.d.
                    Modifier modifierG = ModifierFactory.G(Modifiers.a(defaults, PaddingDefaults.c, PaddingDefaults.d),
                            (ComposeScopeBase) first);
                    // In this case the node's measure policy is the DpHolder that rememberEntry
                    // builds from these values, not the PainterRef used by cases 0, 7 and the
                    // default.
                    ConfigDispatcher configDispatcher2 = AnimationDefaults.e;
                    VerticalBias verticalBias = WindowBoundsMode.VCENTER_BIAS;
                    // Holds the child content for this node. It is invoked only after the node's
                    // setters have run.
                    TriFunction triFunction = (TriFunction) second;
                    // 54 is passed unchanged as the flags for this call.
                    DpHolder dpHolder = RememberHelper.rememberEntry(configDispatcher2, verticalBias, composer, 54);
                    int hash = CardReader.r(composer);
                    ComposeContext composeContextL = composer.currentCompositionLocalMap();
                    Modifier modifierF = ModifierFactory.materialize(composer, modifierG);
                    ComposeAccessors.INSTANCE.getClass();
                    NodeFactory color2 = NodeSetters.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(color2);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, dpHolder);
                    NodeUpdater.set(NodeSetters.setLocals, composer, composeContextL);
                    NodeSetter colorKey = NodeSetters.setKeyHash;
                    if (composer.inserting || !TapsignerHelpers.equalsNullSafe(composer.rememberedValue(), hash)) {
                        LayoutBlocks.s(hash, composer, hash, colorKey);
                    }
                    NodeUpdater.set(NodeSetters.setModifier, composer, modifierF);
                    // The content gets FillDefaults.a and flags 6 and runs while the node is still
                    // open, so whatever it emits lands inside this node before end(true) closes
                    // it.
                    triFunction.invoke(FillDefaults.a, composer, 6);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 2: {
                Composer composer = (Composer) p1;
                // Cases 2, 5 and 6 do not use composer.inserting. They skip only when the low two bits of
                // the flags equal 2 and composer.getSkipping() returns true.
                if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    // For example, flags 6 (low bits 2) skips only when getSkipping is true, while
                    // flags 3 always runs the body.
                    composer.skipToGroupEnd();
                } else {
                    ((ContentHolder) first).g0.c((Response) second, composer, 0);
                }

                return unit;
            }
            case 3: {
                Composer composer = (Composer) p1;
                int flags = ((Number) p2).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Creates no node. It passes the LongQuad's second field, BiometricAuth.k0,
                    // the key and the fixed flags 48 to ItemUtils.g. The incoming flags are used
                    // only for the skip test.
                    ItemUtils.g(((LongQuad) first).second, BiometricAuth.k0, (LazyLayoutKey) second, composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 4: {
                Composer composer = (Composer) p1;
                int flags = ((Number) p2).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Passes field j of the typography held in first, with the key as content and
                    // flags 0.
                    TextComposables.provideTextStyle(((AppTypography) first).j, (LazyLayoutKey) second, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 5: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The incoming flags serve only the skip test. ShapePath.i always gets 0.
                    ShapePath.i((ShapeSpec) first, (LazyLayoutKey) second, composer, 0);
                }

                return unit;
            }
            case 6: {
                Composer composer = (Composer) p1;
                int flags = ((Number) p2).intValue();
                // The Response is used twice: its X field supplies the container, and the Response
                // itself is passed to f0.j with the Request from second.
                Response response = (Response) first;
                if ((flags & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Container container = response.X;
                    // getClass() throws NullPointerException when response.X is null, before the
                    // cast below.
                    container.getClass();
                    ((ContentContainer) container).f0.j((Request) second, response, composer, 0);
                }

                return unit;
            }
            case 7: {
                Composer composer = (Composer) p1;
                int flags = ((Number) p2).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    LazyLayoutKey lazyLayoutKey = (LazyLayoutKey) second;
                    ContentBlock contentBlock = (ContentBlock) first;
                    PainterRef painterRef = ComposeDefaults2.resolveStyle(WindowBoundsMode.TOP_START, false);
                    int hash = CardReader.r(composer);
                    ComposeContext composeContextL = composer.currentCompositionLocalMap();
                    // Case 7 adds nothing to the base modifier and materializes it as it is.
                    Modifier modifierF = ModifierFactory.materialize(composer, defaults);
                    ComposeAccessors.INSTANCE.getClass();
                    NodeFactory color2 = NodeSetters.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(color2);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, painterRef);
                    NodeUpdater.set(NodeSetters.setLocals, composer, composeContextL);
                    NodeSetter colorKey = NodeSetters.setKeyHash;
                    if (composer.inserting || !TapsignerHelpers.equalsNullSafe(composer.rememberedValue(), hash)) {
                        LayoutBlocks.s(hash, composer, hash, colorKey);
                    }
                    NodeUpdater.set(NodeSetters.setModifier, composer, modifierF);
                    // The key renders the block with flags 6 while the node is open, and end(true)
                    // then closes the node around that output.
                    lazyLayoutKey.c(contentBlock, composer, 6);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 8: {
                Composer composer = (Composer) p1;
                int flags = ((Number) p2).intValue();
                // Cases 8 and 9 differ only in how second is cast (ArrayList or ItemList) and in
                // the flags passed on (0 or 6).
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    ((TriFunction) first).invoke((ArrayList) second, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 9: {
                Composer composer = (Composer) p1;
                int flags = ((Number) p2).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    ((TriFunction) first).invoke((ItemList) second, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            // This branch handles every switchId outside 0–9, not only the next value.
            default: {
                Composer composer = (Composer) p1;
                int flags = ((Number) p2).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    MutableState2 state = (MutableState2) first;
                    Object rememberedValue = composer.rememberedValue();
                    // Unlike case 0, nothing here checks for changes. The StateAction is created
                    // once and keeps the state object from the first pass.
                    if (rememberedValue == configDispatcher) {
                        // The fixed constant 28 goes to StateAction along with the state captured
                        // on the first pass.
                        rememberedValue = new StateAction(state, 28);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // Uses ModifierExtensions.R where case 0 uses ModifierHelper.wrapModifier, but
                    // the remembered action is cast to ActionFunction2 the same way.
                    Modifier modifierR = ModifierExtensions.R(defaults, (ActionFunction2) rememberedValue);
                    LazyLayoutKey lazyLayoutKey = (LazyLayoutKey) second;
                    PainterRef painterRef = ComposeDefaults2.resolveStyle(WindowBoundsMode.TOP_START, false);
                    int hash = CardReader.r(composer);
                    ComposeContext composeContextL = composer.currentCompositionLocalMap();
                    Modifier modifierF = ModifierFactory.materialize(composer, modifierR);
                    ComposeAccessors.INSTANCE.getClass();
                    NodeFactory color2 = NodeSetters.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(color2);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, painterRef);
                    NodeUpdater.set(NodeSetters.setLocals, composer, composeContextL);
                    NodeSetter colorKey = NodeSetters.setKeyHash;
                    if (composer.inserting || !TapsignerHelpers.equalsNullSafe(composer.rememberedValue(), hash)) {
                        LayoutBlocks.s(hash, composer, hash, colorKey);
                    }
                    NodeUpdater.set(NodeSetters.setModifier, composer, modifierF);
                    // Closes the node the same way as case 0, passing 0, the key from second and
                    // true.
                    CborSupport.emitAndFlush(0, lazyLayoutKey, composer, true);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
        }
    }
}
