package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * Runs composition. The generated code of each composable calls it to open and close groups
 * (identified by key and position), to keep remembered values in the slots of a group across
 * passes, to compare parameters with the previous pass, to read composition locals and to
 * create, reuse and remove nodes. A restart group owns a RestartScope: a state read inside it
 * records the scope, a later write invalidates it, and the composer re-runs just that scope on
 * the main thread (its updateBlock), then brings the node tree up to date through the applier.
 */
public final class Composer implements ComposerHandle {
    static final int ROOT_KEY = 100;
    static final int NODE_KEY = 125;
    static final int DEFAULTS_KEY = -127;
    static final int PROVIDER_KEY = 201;

    /** One group of the slot table: its key, its remembered slots, its child groups. */
    static final class Group {
        final int key;
        final Object dataKey;
        Group parent;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        boolean isNode;
        Object node;
        /** The child nodes as the applier last got them (node groups and the root). */
        ArrayList<Object> appliedChildren;
        RestartScope scope;
        long keyHash;
        ComposeContext locals;
        boolean providersInvalid;
        /** The Forgettable values remembered in this group's slots (by updateRememberedValue). */
        final Set<Object> observers = Collections.newSetFromMap(new IdentityHashMap<>());

        Group(int key, Object dataKey, Group parent) {
            this.key = key;
            this.dataKey = dataKey;
            this.parent = parent;
        }

        int depth() {
            int depth = 0;
            for (Group g = parent; g != null; g = g.parent) {
                depth++;
            }
            return depth;
        }
    }

    /** An open group during a pass. */
    private static final class Frame {
        final Group group;
        int slot;
        int child;
        boolean inserting;
        /** Whether rememberedValue read the slot before the current one and nothing was stored since. */
        boolean readPending;
        boolean skipped;
        boolean forced;
        boolean providersInvalid;
        ComposeContext locals;
        RestartScope scope;

        Frame(Group group) {
            this.group = group;
        }
    }

    /**
     * A remembered value that must know when it leaves composition: its slot is overwritten with
     * another value, or its group is removed, or the composition is disposed. Effects and
     * remembered coroutine scopes use it to cancel their work.
     */
    public interface Forgettable {
        /** Called once, on the main thread, when the value leaves composition. */
        void forgotten();
    }

    private static final ThreadLocal<Composer> COMPOSING = new ThreadLocal<>();

    /** True while the open group is new: nodes are created and slots are empty. */
    public boolean inserting;
    /** Hash of the keys of the open groups, from the root: the position's identity. */
    public long compoundKeyHash;

    private final TreeApplier applier;
    private final Group root = new Group(ROOT_KEY, null, null);
    private final ArrayList<Frame> frames = new ArrayList<>();
    private final LinkedHashSet<RestartScope> invalidScopes = new LinkedHashSet<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ComposeContext parentLocals = ComposeContext.EMPTY;
    private Function2 content;
    private boolean composing;
    private boolean scheduled;
    private boolean disposed;

    /** A composer whose nodes go under the applier's current (root) node. */
    public Composer(TreeApplier applier) {
        this.applier = applier;
        root.isNode = true;
        root.node = applier.getCurrent();
        root.appliedChildren = new ArrayList<>();
        root.locals = ComposeContext.EMPTY;
    }

    // ---- whole compositions -------------------------------------------------------------

    /** Sets the locals that the content sees around it (from a parent composition). */
    public void setParentLocals(ComposeContext locals) {
        parentLocals = locals == null ? ComposeContext.EMPTY : locals;
        root.locals = parentLocals;
    }

    /** Composes the content (a composable function of the composer and its changed flags). */
    public void setContent(Function2 content) {
        this.content = content;
        composeRoot();
    }

    /** Composes the whole content again. */
    public void recomposeAll() {
        if (content != null) {
            composeRoot();
        }
    }

    /** Leaves composition: every group and node is removed. */
    public void dispose() {
        content = null;
        disposed = true;
        for (Group child : root.children) {
            deactivate(child);
        }
        root.children.clear();
        forgetAll(root);
        root.slots.clear();
        syncNodes();
        invalidScopes.clear();
    }

    private void composeRoot() {
        runPass(() -> {
            Frame frame = new Frame(root);
            frame.locals = parentLocals;
            push(frame);
            content.invoke(this, Integer.valueOf(0));
            endFrame();
        });
    }

    private void runPass(Runnable pass) {
        Composer previous = COMPOSING.get();
        COMPOSING.set(this);
        composing = true;
        try {
            pass.run();
            // Scopes invalidated while composing (or skipped with pending invalidations) run now.
            for (int round = 0; round < 100 && !invalidScopes.isEmpty(); round++) {
                recomposeInvalid();
            }
        } finally {
            frames.clear();
            composing = false;
            if (previous == null) {
                COMPOSING.remove();
            } else {
                COMPOSING.set(previous);
            }
        }
        syncNodes();
    }

    // ---- invalidation and recomposition -------------------------------------------------

    /** The innermost restart scope composing on this thread, or null: a state read records it. */
    static RestartScope currentReadScope() {
        Composer composer = COMPOSING.get();
        if (composer == null || composer.frames.isEmpty()) {
            return null;
        }
        return composer.frames.get(composer.frames.size() - 1).scope;
    }

    /** Marks the scope to be re-run; outside a pass the recomposition is posted to the main thread. */
    void invalidate(RestartScope scope) {
        synchronized (invalidScopes) {
            if (disposed || !scope.active) {
                return;
            }
            scope.invalid = true;
            invalidScopes.add(scope);
            if (composing || scheduled) {
                return;
            }
            scheduled = true;
        }
        handler.post(this::recompose);
    }

    /** Re-runs the invalid scopes now (what the posted frame does). */
    public void recompose() {
        synchronized (invalidScopes) {
            scheduled = false;
        }
        if (composing || invalidScopes.isEmpty()) {
            return;
        }
        runPass(() -> { });
    }

    private void recomposeInvalid() {
        ArrayList<RestartScope> scopes;
        synchronized (invalidScopes) {
            scopes = new ArrayList<>(invalidScopes);
            invalidScopes.clear();
        }
        // Outer scopes first: re-running one may re-run (or remove) the inner ones.
        scopes.sort(Comparator.comparingInt(scope -> scope.group.depth()));
        for (RestartScope scope : scopes) {
            if (!scope.active || !scope.invalid) {
                continue;
            }
            RestartScope target = scope;
            while (target != null && target.updateBlock == null) {
                target = enclosingScope(target.group.parent);
            }
            if (target == null) {
                scope.invalid = false;
                frames.clear();
                Frame frame = new Frame(root);
                frame.locals = parentLocals;
                push(frame);
                content.invoke(this, Integer.valueOf(1));
                endFrame();
                continue;
            }
            target.invalid = true;
            restart(target);
        }
    }

    private static RestartScope enclosingScope(Group group) {
        for (Group g = group; g != null; g = g.parent) {
            if (g.scope != null && g.scope.active) {
                return g.scope;
            }
        }
        return null;
    }

    /** Opens the groups above the scope's group as they are, then runs the scope's block there. */
    private void restart(RestartScope scope) {
        Group group = scope.group;
        ArrayList<Group> path = new ArrayList<>();
        for (Group g = group.parent; g != null; g = g.parent) {
            path.add(0, g);
        }
        if (path.isEmpty() || path.get(0) != root) {
            return;
        }
        frames.clear();
        RestartScope outer = null;
        for (Group g : path) {
            Frame frame = new Frame(g);
            frame.skipped = true;
            frame.slot = g.slots.size();
            frame.child = g.children.size();
            frame.locals = g == root ? parentLocals : g.locals;
            frame.providersInvalid = false;
            if (g.scope != null) {
                outer = g.scope;
            }
            frame.scope = outer;
            frames.add(frame);
        }
        Frame parent = frames.get(frames.size() - 1);
        parent.child = group.parent.children.indexOf(group);
        if (parent.child < 0) {
            frames.clear();
            return;
        }
        syncFields();
        scope.updateBlock.invoke(this, Integer.valueOf(1));
        frames.clear();
    }

    // ---- groups --------------------------------------------------------------------------

    private Frame top() {
        return frames.get(frames.size() - 1);
    }

    private void push(Frame frame) {
        frames.add(frame);
        syncFields();
    }

    private void syncFields() {
        if (frames.isEmpty()) {
            inserting = false;
            compoundKeyHash = 0;
        } else {
            Frame frame = top();
            inserting = frame.inserting;
            compoundKeyHash = frame.group.keyHash;
        }
    }

    /** Opens the child group at the current position, reusing a matching one or inserting a new one. */
    private Frame startGroup(int key, Object dataKey, boolean restart) {
        Frame parent = top();
        Group group = null;
        boolean inserted = parent.inserting;
        if (!parent.inserting) {
            List<Group> children = parent.group.children;
            for (int i = parent.child; i < children.size(); i++) {
                Group candidate = children.get(i);
                if (candidate.key == key && Objects.equals(candidate.dataKey, dataKey)) {
                    group = candidate;
                    if (i != parent.child) {
                        children.remove(i);
                        children.add(parent.child, group);
                    }
                    break;
                }
                if (dataKey == null) {
                    // Unkeyed groups match only at their position.
                    break;
                }
            }
            if (group == null) {
                inserted = true;
            }
        }
        if (group == null) {
            group = new Group(key, dataKey, parent.group);
            parent.group.children.add(parent.child, group);
        }
        parent.child++;
        long identity = dataKey != null ? dataKey.hashCode() : key;
        group.keyHash = Long.rotateLeft(parent.group.keyHash, 3) ^ identity;
        Frame frame = new Frame(group);
        frame.inserting = inserted;
        frame.locals = parent.locals;
        frame.providersInvalid = parent.providersInvalid;
        frame.scope = parent.scope;
        frame.forced = parent.forced;
        group.locals = parent.locals;
        if (restart) {
            if (group.scope == null) {
                group.scope = new RestartScope(this, group);
            }
            RestartScope scope = group.scope;
            frame.scope = scope;
            frame.forced = scope.invalid;
            if (scope.invalid) {
                scope.invalid = false;
                synchronized (invalidScopes) {
                    invalidScopes.remove(scope);
                }
            }
        }
        push(frame);
        return frame;
    }

    /** Closes the open group: what it did not reach this pass is removed, unless it was skipped. */
    private Frame endFrame() {
        Frame frame = frames.remove(frames.size() - 1);
        Group group = frame.group;
        if (!frame.skipped) {
            while (group.children.size() > frame.child) {
                deactivate(group.children.remove(group.children.size() - 1));
            }
            while (group.slots.size() > frame.slot) {
                forget(group, group.slots.remove(group.slots.size() - 1));
            }
        }
        syncFields();
        return frame;
    }

    private void deactivate(Group group) {
        if (group.scope != null) {
            group.scope.active = false;
            group.scope.invalid = false;
        }
        for (int i = group.children.size() - 1; i >= 0; i--) {
            deactivate(group.children.get(i));
        }
        forgetAll(group);
    }

    /** Tells every Forgettable remembered in the group, last remembered first, that it left. */
    private static void forgetAll(Group group) {
        if (group.observers.isEmpty()) {
            return;
        }
        ArrayList<Object> values = new ArrayList<>(group.observers);
        group.observers.clear();
        for (int i = values.size() - 1; i >= 0; i--) {
            ((Forgettable) values.get(i)).forgotten();
        }
    }

    /** Tells a value removed from one of the group's slots that it left, if it was remembered there. */
    private static void forget(Group group, Object value) {
        if (value instanceof Forgettable && !group.slots.contains(value) && group.observers.remove(value)) {
            ((Forgettable) value).forgotten();
        }
    }

    /** Opens a restart group: one whose function can be re-run alone. Returns this composer. */
    public Composer startRestartGroup(int key) {
        startGroup(key, null, true);
        return this;
    }

    /**
     * Closes the restart group and gives its scope, where the caller stores the block that re-runs
     * the function.
     */
    public RestartScope endRestartGroup() {
        Frame frame = endFrame();
        return frame.group.scope;
    }

    /** Opens a group whose content is replaced, not moved, when its key differs. */
    public void startReplaceGroup(int key) {
        startGroup(key, null, false);
    }

    /** Closes the group opened by startReplaceGroup. */
    public void endReplaceGroup() {
        endFrame();
    }

    /** Opens a replaceable group (as startReplaceGroup). */
    public void startReplaceableGroup(int key) {
        startGroup(key, null, false);
    }

    /** Closes the group opened by startReplaceableGroup. */
    public void endReplaceableGroup() {
        endFrame();
    }

    /** Closes the open replaceable group; isNode says whether it is a node group (as end). */
    public void endReplaceableGroup(boolean isNode) {
        end(isNode);
    }

    /** Opens a plain group. */
    public void startGroup(int key) {
        startGroup(key, null, false);
    }

    /** Closes the group opened by startGroup. */
    public void endGroup() {
        endFrame();
    }

    /** Opens a group identified by its data key too, so that it keeps its state when it moves. */
    public void startMovableGroup(int key, Object dataKey) {
        startGroup(key, dataKey, false);
    }

    /** Closes the group opened by startMovableGroup. */
    public void endMovableGroup() {
        endFrame();
    }

    /** Opens the group where default arguments are computed. */
    public void startDefaults() {
        startGroup(DEFAULTS_KEY, null, false);
    }

    /** Closes the defaults group. */
    public void endDefaults() {
        endFrame();
    }

    /** Whether the defaults must be computed again because the locals they read changed. */
    public boolean getDefaultsInvalid() {
        return top().providersInvalid;
    }

    /** Closes the open group; isNode says whether it is a node group (both close alike). */
    public void end(boolean isNode) {
        endFrame();
    }

    /**
     * Whether a group may be skipped: its parameters are unchanged, nothing it reads from the
     * locals changed, it is not new, and its scope was not invalidated.
     */
    public boolean getSkipping() {
        Frame frame = top();
        return !frame.inserting && !frame.forced && !frame.providersInvalid;
    }

    /**
     * Whether the body of a restartable function must run: its parameters changed or it can't
     * be skipped. force is the low bit of the changed flags (set when the function is re-run).
     */
    public boolean shouldExecute(int force, boolean parametersChanged) {
        return parametersChanged || !getSkipping();
    }

    /** Skips the rest of the open group: what it holds stays as it was. */
    public void skipToGroupEnd() {
        Frame frame = top();
        frame.skipped = true;
        frame.slot = frame.group.slots.size();
        frame.child = frame.group.children.size();
    }

    // ---- slots -----------------------------------------------------------------------------

    /** The value remembered at the next slot, or EmptyMarker.INSTANCE when it holds nothing yet. */
    public Object rememberedValue() {
        Frame frame = top();
        ArrayList<Object> slots = frame.group.slots;
        if (frame.inserting || frame.slot >= slots.size()) {
            if (frame.slot >= slots.size()) {
                slots.add(EmptyMarker.INSTANCE);
            } else {
                forget(frame.group, slots.set(frame.slot, EmptyMarker.INSTANCE));
            }
            frame.slot++;
            frame.readPending = true;
            return EmptyMarker.INSTANCE;
        }
        frame.readPending = true;
        return slots.get(frame.slot++);
    }

    /**
     * Stores the value in the slot that rememberedValue just read. A Forgettable value is told when
     * it later leaves composition; the value it replaces is told now.
     */
    public void updateRememberedValue(Object value) {
        storeSlot(value, true);
    }

    private void storeSlot(Object value, boolean remembered) {
        Frame frame = top();
        if (frame.inserting && !frame.readPending) {
            // A new group stores without reading first (node setters): the value takes a new slot.
            rememberedValue();
        }
        frame.readPending = false;
        Group group = frame.group;
        ArrayList<Object> slots = group.slots;
        int index = frame.slot - 1;
        Object previous = null;
        if (index < 0) {
            slots.add(0, value);
            frame.slot = 1;
        } else if (index < slots.size()) {
            previous = slots.set(index, value);
        } else {
            slots.add(value);
        }
        if (remembered && value instanceof Forgettable) {
            group.observers.add(value);
        }
        if (previous != value) {
            forget(group, previous);
        }
    }

    /** Whether the value differs (by equals) from the one stored last pass; stores it. */
    public boolean changed(Object value) {
        Object previous = rememberedValue();
        if (previous == EmptyMarker.INSTANCE || !Objects.equals(previous, value)) {
            storeSlot(value, false);
            return true;
        }
        return false;
    }

    /** Whether the value is another instance than the one stored last pass; stores it. */
    public boolean changedInstance(Object value) {
        Object previous = rememberedValue();
        if (previous != value) {
            storeSlot(value, false);
            return true;
        }
        return false;
    }

    /** changed for an int. */
    public boolean changedInt(int value) {
        return changed(Integer.valueOf(value));
    }

    /** changedInt under the short name many item-content callers use. */
    public boolean d(int value) {
        return changedInt(value);
    }

    /** changed for a long. */
    public boolean changedLong(long value) {
        return changed(Long.valueOf(value));
    }

    /** changed for a boolean. */
    public boolean changedBoolean(boolean value) {
        return changed(Boolean.valueOf(value));
    }

    /** changed for a float. */
    public boolean changedFloat(float value) {
        return changed(Float.valueOf(value));
    }

    // ---- composition locals ----------------------------------------------------------------

    /** The locals in effect here. */
    public ComposeContext currentCompositionLocalMap() {
        return top().locals;
    }

    /** The value of the local here: the provided one, or its default. */
    public Object consume(LocalKey key) {
        return top().locals.get(key);
    }

    /** consume of a local kept in a variable of type CompositionKey. */
    public Object consume(CompositionKey key) {
        return consume((LocalKey) key);
    }

    /**
     * Opens a group that provides the values over the locals in effect, for what composes inside
     * it (until endProviders). When they differ from the last pass, nothing inside is skipped.
     */
    public void startProviders(ComposeContext values) {
        Frame parent = top();
        ComposeContext locals = parent.locals.plusAll(values);
        Frame frame = startGroup(PROVIDER_KEY, null, false);
        Object previous = rememberedValue();
        boolean changed = previous != EmptyMarker.INSTANCE && !locals.equals(previous);
        updateRememberedValue(locals);
        frame.locals = locals;
        frame.group.locals = locals;
        frame.providersInvalid = parent.providersInvalid || changed;
    }

    /** Closes the group opened by startProviders. */
    public void endProviders() {
        endFrame();
    }

    // ---- nodes ----------------------------------------------------------------------------

    /** Opens a node group; createNode (when inserting) or useNode follows. */
    public void startNode() {
        Frame frame = startGroup(NODE_KEY, null, false);
        frame.group.isNode = true;
    }

    /** Opens a node group whose node may be reused (as startNode). */
    public void startReusableNode() {
        startNode();
    }

    /** Makes the node of the open node group with the factory. */
    public void createNode(NodeFactory factory) {
        Group group = top().group;
        group.node = factory.invoke();
        group.appliedChildren = new ArrayList<>();
    }

    /** Keeps the node the open node group made in an earlier pass. */
    public void useNode() {
        Group group = top().group;
        if (group.node == null) {
            throw new IllegalStateException("useNode on a node group without a node");
        }
    }

    /** Closes the node group. */
    public void endNode() {
        endFrame();
    }

    /** Closes the node group (as end(isNode)). */
    public void endNode(boolean isNode) {
        end(isNode);
    }

    /** Runs the setter on the node of the innermost open node group with the value (as apply). */
    public void sideEffect(Function2 setter, Object value) {
        apply(value, setter);
    }

    /** Runs the setter on the node of the innermost open node group with the value. */
    public void apply(Object value, Function2 block) {
        for (int i = frames.size() - 1; i >= 0; i--) {
            Group group = frames.get(i).group;
            if (group.isNode && group.node != null) {
                block.invoke(group.node, value);
                return;
            }
        }
        throw new IllegalStateException("No node to apply to");
    }

    /** Brings the applier's tree in line with the node groups: inserts, removes and reorders. */
    private void syncNodes() {
        syncChildren(root);
    }

    private void syncChildren(Group nodeGroup) {
        ArrayList<Object> desired = new ArrayList<>();
        ArrayList<Group> childNodes = new ArrayList<>();
        collectNodes(nodeGroup, desired, childNodes);
        ArrayList<Object> applied = nodeGroup.appliedChildren;
        if (!sameNodes(desired, applied)) {
            int common = 0;
            while (common < desired.size() && common < applied.size()
                    && desired.get(common) == applied.get(common)) {
                common++;
            }
            if (applied.size() > common) {
                applier.remove(common, applied.size() - common);
            }
            ListElementCopyOp.INSTANCE.apply(new OpArgs(new IndexBox(common), desired.subList(common, desired.size())),
                    applier, null, null, null);
            nodeGroup.appliedChildren = desired;
        }
        for (Group child : childNodes) {
            applier.down(child.node);
            syncChildren(child);
            ZeroDelayTransformB.DEFAULT.execute(null, applier, null, (LifecycleTracker) null, null);
        }
    }

    private static boolean sameNodes(List<Object> a, List<Object> b) {
        if (a.size() != b.size()) {
            return false;
        }
        for (int i = 0; i < a.size(); i++) {
            if (a.get(i) != b.get(i)) {
                return false;
            }
        }
        return true;
    }

    private static void collectNodes(Group group, List<Object> nodes, List<Group> nodeGroups) {
        for (Group child : group.children) {
            if (child.isNode && child.node != null) {
                nodes.add(child.node);
                nodeGroups.add(child);
            } else {
                collectNodes(child, nodes, nodeGroups);
            }
        }
    }
}
