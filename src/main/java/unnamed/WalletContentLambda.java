/*
 * A two-argument composable lambda whose kind code picks one of four bodies. Each body casts the
 * five stored objects to the types it needs and renders with the Composer and change flags passed
 * as p1 and p2. Kinds 0 and 1 and the default branch forward everything to another composable with
 * a fixed updateChangedFlags value. Kind 2 emits a layout node itself, attaches a remembered
 * position callback and renders the content and the pager inside it. The five-argument constructor
 * always sets kind 2.
 */
package unnamed;

import java.util.List;

public final class WalletContentLambda implements Function2 {
    public final int kind;
    public final Object first, second, third, fourth, fifth;

    public WalletContentLambda(Modifier modifier, MutableStateHolder state, PolicyRef content, ScanStateHolder pager, Action onError) {
        this.kind = 2;
        this.first = modifier;
        // Slot order matters here: onError goes into second, while state, content and pager fill
        // third to fifth. This matches the casts in case 2.
        this.third = state;
        this.fourth = content;
        this.fifth = pager;
        this.second = onError;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                ActionFunction2 action = (ActionFunction2) first;
                Action firstCallback = (Action) second;
                Action secondCallback = (Action) third;
                Action thirdCallback = (Action) fourth;
                CloseableViewModel viewModel = (CloseableViewModel) fifth;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                DescriptorKeyFactory.render(action, firstCallback, secondCallback, thirdCallback, viewModel, composer, ComposeFlags.updateChangedFlags(32769));
                return Unit.INSTANCE;
            }
            case 1: {
                Function2 firstSlot = (Function2) first;
                Function2 secondSlot = (Function2) second;
                PolicyRef content = (PolicyRef) third;
                Function2 thirdSlot = (Function2) fourth;
                Function2 fourthSlot = (Function2) fifth;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                ItemUtils.render(firstSlot, secondSlot, content, thirdSlot, fourthSlot, composer, ComposeFlags.updateChangedFlags(385));
                return Unit.INSTANCE;
            }
            case 2: {
                Modifier walletContextModifier = (Modifier) first;
                MutableStateHolder isLoading = (MutableStateHolder) third;
                PolicyRef content = (PolicyRef) fourth;
                ScanStateHolder walletPager = (ScanStateHolder) fifth;
                Action errorShown = (Action) second;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                // Skipping returns early, so none of the node emission below runs.
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The StateCallback around isLoading is created only when rememberedValue still
                // returns EmptyMarker.INSTANCE, which is the first composition. Later compositions
                // reuse the stored callback.
                Object rememberedConsumer = composer.rememberedValue();
                if (rememberedConsumer == EmptyMarker.INSTANCE) {
                    rememberedConsumer = new StateCallback(isLoading, 14);
                    composer.updateRememberedValue(rememberedConsumer);
                }
                Modifier modifier = PinField.onGlobalPositionedCallback(walletContextModifier, (ActionFunction2) rememberedConsumer);
                PainterRef boxAlignment = ComposeDefaults2.resolveStyle(WindowBoundsMode.TOP_START, true);
                int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
                ComposeContext currentCompositionLocalMap = composer.currentCompositionLocalMap();
                Modifier materializedModifier = ModifierFactory.materialize(composer, modifier);
                ComposeAccessors.INSTANCE.getClass();
                NodeFactory constructor = NodeSetters.constructor;
                // The order is fixed: start the node, then create it when inserting or reuse it
                // otherwise. Next come the measure policy, locals, key hash, reconcile and
                // modifier, all before any child is emitted.
                composer.startNode();
                if (composer.inserting)
                    composer.createNode(constructor);
                else
                    composer.useNode();
                NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, boxAlignment);
                NodeUpdater.set(NodeSetters.setLocals, composer, currentCompositionLocalMap);
                Integer keyHash = compositeKeyHash;
                NodeUpdater.set(NodeSetters.setKeyHash, composer, keyHash);
                NodeUpdater.apply(composer, NodeSetters.reconcile);
                NodeUpdater.set(NodeSetters.setModifier, composer, materializedModifier);
                // The content lambda is emitted first with flags 0, then the pager's Content with
                // the error callback. end(true) closes the node after both.
                content.invoke(composer, 0);
                walletPager.Content(errorShown, composer, 6);
                composer.end(true);
                return Unit.INSTANCE;
            }
            default: {
                // Any kind outside 0 to 2 takes this branch. It expects Strings in the first three
                // slots, a List fourth and a Modifier fifth.
                String appName = (String) first;
                String version = (String) second;
                String license = (String) third;
                List recentScans = (List) fourth;
                Modifier settings = (Modifier) fifth;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                PinField.walletContent(appName, version, license, recentScans, settings, composer, ComposeFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * A general constructor that accepts any kind code and stores the objects in order into first
     * to fifth.
     */
    public WalletContentLambda(Object a, Object b, Object c, Object d, Object e, int flags, int kind) {
        this.kind = kind;
        this.first = a;
        this.second = b;
        this.third = c;
        this.fourth = d;
        this.fifth = e;
    }
}
