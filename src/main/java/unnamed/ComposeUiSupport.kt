/*
 * Gathers Compose-style UI support code for an Android app. It consists of an abstract host class
 * and a companion object of static helpers. Some helpers are small pure utilities: interpolation,
 * little-endian writes, a fast cube root, packed-Long rectangles, and root and window bounds. The
 * rest are composable functions for a crossfade, an exposed dropdown, snackbars, list rows and
 * three screens (hardware signing, wallet details and settings). Every composable opens a restart
 * group, folds each parameter's change status into a bitmask, runs or skips its body, reads any
 * remembered slots in a fixed order, and closes the group with a block that can re-invoke it. The
 * three screens get their view model from the nearest store owner, collect the shared session
 * store's state and draw through DescriptorKeyFactory.scaffold.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.pm.ResolveInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.database.SQLException
import android.nfc.NfcAdapter
import android.util.Base64
import android.view.View
import unnamed.AndroidCompositionLocals_androidKt.LocalConfiguration
import unnamed.AndroidCompositionLocals_androidKt.LocalContext
import unnamed.AndroidCompositionLocals_androidKt.LocalView
import net.tordario.wallet.R
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

/**
 * Hooks that a host overrides to expose its views, readiness, description and screen route. The
 * defaults return null, false or the class name, or they throw. All helpers below live in the
 * companion object, so none of them needs an instance.
 */
abstract class ComposeUiSupport {

    /** The view with this id in the host, or null when the host has none (the default). */
    open fun getViewAt(id: Int): View? = null

    /** Whether the host's views exist yet; false for a host without views (the default). */
    open fun isReady(): Boolean = false

    /** A short description of this host: its class name unless a subclass says more. */
    open fun describe(): String = javaClass.simpleName

    /**
     * The navigation route of the screen this content belongs to (a file-picker result returns
     * there). Only screen contents have one; the others fail.
     */
    open fun toRoute(): String = throw UnsupportedOperationException(describe() + " belongs to no screen route")

    companion object {
        @JvmField
        var cachedHandler: android.os.Handler? = null

        const val DEFAULT_FLAGS: Int = 0

        const val DEFAULT_MODE: Int = 0

        // Collects the flow until the predicate accepts an element, then returns that element. The
        // collector stops early by throwing an AbortCollectException tagged with itself, and this
        // method absorbs that exception. A flow with no matching element, including an empty one,
        // ends in ArrayChecks.noSuchElement.
        @JvmStatic
        suspend fun firstMatching(flow: ValueFlow, predicate: Function2<Any?, Any?, Any?>): Any? {
            // A fresh private object marks "nothing found". This lets a matching element that is
            // itself null be told apart from no match at all, which a null default could not do.
            val none = Any()
            val result = MutableHolder()
            result.value = none
            val collector = MatchingCollector(predicate, result)
            try {
                flow.collect(collector)
            } catch (e: AbortCollectException) {
                // An abort thrown by a different collector, for example one nested inside the
                // flow, belongs to that collector and is rethrown untouched.
                if (e.owner !== collector) {
                    throw e
                }
                // The abort may have raced with cancellation. ensureActive rethrows the
                // coroutine's cancellation rather than letting a cancelled job return a value.
                coroutineContext.ensureActive()
            }
            val value = result.value
            if (value !== none) {
                return value
            }
            // Reached only when collection finished without a match. The null after this line is
            // returned only if noSuchElement itself returns.
            ArrayChecks.noSuchElement("Expected at least one element matching the predicate")
            return null
        }

        // Turns a view id into its full resource name for descriptions, falling back to the
        // decimal id. Example: 42 gives "42" without any lookup. A large id that the resources do
        // not know also gives its decimal text instead of throwing.
        @JvmStatic
        fun resourceNameOrId(holder: View, id: Int): String {
            // Ids below the package range are not resource ids.
            if (id <= 16777215) {
                return id.toString()
            }
            // getResourceName throws Resources.NotFoundException for unknown ids; catching it
            // means this helper always returns a string.
            try {
                val str = holder.context.resources.getResourceName(id)
                return str
            } catch (e: Resources.NotFoundException) {
                val iValueOf = id.toString()
                return iValueOf
            }
        }

        // Asks the platform for its emoji consistency set through reflection, so the class does
        // not have to exist on the running platform. Any failure, a null result or a non-IntArray
        // element yields an immutable empty set. Callers therefore get either the whole set or
        // nothing.
        @JvmStatic
        fun loadEmojiConsistencySet(): Set<Any?> {
            try {
                val cls = Class.forName("android.text.EmojiConsistency")
                val method = cls.getMethod("getEmojiConsistencySet")
                val result = method.invoke(null)
                if (result == null) {
                    return Collections.emptySet()
                }
                @Suppress("UNCHECKED_CAST")
                val set = result as Set<Any?>
                val it = set.iterator()
                // Every element is checked before the set is returned. A single element of another
                // type discards the whole set rather than returning a partly typed one.
                while (it.hasNext()) {
                    if (it.next() !is IntArray) {
                        return Collections.emptySet()
                    }
                }
                return set
            } catch (th: Throwable) {
                return Collections.emptySet()
            }
        }

        @JvmStatic
        fun distinctState(source: NavDestination): Sequence<Any?> {
            return SequenceUtils.generateSequence(source, SequenceStep(2))
        }

        @JvmStatic
        fun lookupOrNull(style: LayoutStyle, key: PropertyKey): Any? {
            return style.entries[key]
        }

        // Stores value in four bytes at offset through offset + 3, lowest byte first. Example:
        // 0x0A0B0C0D at offset 2 writes 0x0D, 0x0C, 0x0B and 0x0A into bytes[2] through bytes[5].
        // toByte keeps only the low eight bits of each shifted value. An offset fewer than four
        // slots from the end throws ArrayIndexOutOfBoundsException after the bytes that fit are
        // written.
        @JvmStatic
        fun writeIntLe(bytes: ByteArray, value: Int, offset: Int) {
            bytes[offset] = value.toByte()
            bytes[offset + 1] = (value ushr 8).toByte()
            bytes[offset + 2] = (value ushr 16).toByte()
            bytes[offset + 3] = (value ushr 24).toByte()
        }

        // Asks the coordinator to redraw its layer only while the node is attached.
        // requireCoordinator is never attempted on a detached node, so a call during teardown does
        // nothing.
        @JvmStatic
        fun invalidateIfAttached(drawNode: ModifierNode) {
            if ((drawNode as ModifierNode).node.isAttached) {
                NodeHelpers.requireCoordinator(drawNode, 1).invalidateLayer()
            }
        }

        // Linear interpolation written as stop·f + (1 − f)·start, which returns start exactly at f
        // = 0 and stop exactly at f = 1. Example: start 10, stop 20 and fraction 0.25 give 5 + 7.5
        // = 12.5. Fractions outside 0..1 extrapolate, so 1.5 gives 30 − 5 = 25.
        @JvmStatic
        fun lerpFloat(start: Float, stop: Float, fraction: Float): Float {
            return (stop * fraction) + ((1.0f - fraction) * start)
        }

        // Adds the rounded share of the span to start. Example: start 10, stop 20 and fraction
        // 0.25 give 10 + round(2.5) = 13. Start 20, stop 10 and the same fraction give 20 +
        // round(−2.5) = 18, because Math.round rounds halves toward positive infinity. The span
        // (stop − start) is computed in Int before it is widened to Double.
        @JvmStatic
        fun lerpInt(fraction: Float, start: Int, stop: Int): Int {
            return start + Math.round((stop - start).toDouble() * fraction).toInt()
        }

        // Searches the child chain below owner's node for the first node whose kindSet shares a
        // bit with kind. The aggregate check on the first child rejects the whole chain at once
        // when no descendant has that kind. While walking, a node whose kindSet has the bit of
        // value 2 ends the search with null, and this test runs before the kind test. Example:
        // kind 4 with child kinds 1 then 4 returns the second child, while a first child with
        // kinds 6 returns null.
        @JvmStatic
        fun findNodeOfKind(owner: Stoppable, kind: Int): ModifierNode? {
            var enext: ModifierNode? = (owner as ModifierNode).node.child
            if (enext != null && (enext.aggregateChildKindSet and kind) != 0) {
                while (enext != null) {
                    val kinds = enext.kindSet
                    if ((kinds and 2) != 0) {
                        return null
                    }
                    if ((kinds and kind) != 0) {
                        return enext
                    }
                    enext = enext.child
                }
                return null
            }
            return null
        }

        // Accumulates values in one slot without allocating in the single-value case. Null plus a
        // returns a. Plain a plus b returns a new ArrayList [a, b] with capacity 4. An ArrayList
        // plus c appends c to that same list and returns it. Because the type decides the case, a
        // stored value that is itself an ArrayList is treated as the accumulated list.
        @JvmStatic
        fun appendToList(existing: Any?, value: Any?): Any? {
            if (existing == null) {
                return value
            }
            if (existing is ArrayList<*>) {
                @Suppress("UNCHECKED_CAST")
                (existing as ArrayList<Any?>).add(value)
                return existing
            }
            val arrayList = ArrayList<Any?>(4)
            arrayList.add(existing)
            arrayList.add(value)
            return arrayList
        }

        // Wraps host and target in a ListenerAction and adds it to the host. The host must also
        // implement ListenerRegistry, or the cast throws ClassCastException.
        @JvmStatic
        fun registerListener(host: ListenerHost, target: ListenerTarget) {
            val action = ListenerAction(14, host, target)
            (host as ListenerRegistry).addListener(action)
        }

        // Returns the platform View of the owner this node belongs to. Errors.fail is called first
        // for a detached node, because a detached node has no owner to ask. The final cast expects
        // OwnerViews.getView to give a View.
        @JvmStatic
        fun requireView(owner: Stoppable): View {
            if (!(owner as ModifierNode).node.isAttached) {
                Errors.fail("Cannot get View because the Modifier node is not currently attached.")
            }
            return OwnerViews.getView(NodeHelpers.requireOwner(owner)) as View
        }

        // Nulls the slots from "from" (inclusive) to "to" (exclusive) so they no longer hold
        // references. When from >= to nothing is cleared. An index outside the array throws
        // ArrayIndexOutOfBoundsException at the first bad slot.
        @JvmStatic
        fun clearRange(array: Array<Any?>, from: Int, to: Int) {
            for (index in from until to) {
                array[index] = null
            }
        }

        // Formats length elements, starting at offset, the way a list's toString would. Example:
        // a, owner, 5 gives "[a, (this Collection), 5]". An element that is the owner collection
        // is printed as a marker rather than through its own toString, which would format this
        // range again and recurse without end. The capacity length·3 + 2 is only a sizing hint.
        @JvmStatic
        fun getLabelString(array: Array<Any?>, offset: Int, length: Int, owner: OwnerCollection): String {
            val sb = StringBuilder((length * 3) + 2)
            sb.append("[")
            for (index in 0..<length) {
                if (index > 0) {
                    sb.append(", ")
                }
                val element = array[offset + index]
                if (element === owner) {
                    sb.append("(this Collection)")
                } else {
                    sb.append(element)
                }
            }
            sb.append("]")
            val string = sb.toString()
            return string
        }

        // Always throws android.database.SQLException. For code 19 and message "busy" the text is
        // "Error code: 19, message: busy".
        @JvmStatic
        public fun throwSqlError(code: Int, message: String) {
            val string = "Error code: $code, message: $message"
            throw SQLException(string)
        }

        // Draws every state the transition still shows, stacked in one box, each under its own
        // content lambda. Three remembered slots carry state across recompositions: the key
        // function, the list of visible states, and a map from each state to its composable
        // content. The list starts with the current state, grows with each new target, and is
        // pruned with a filter once the transition has settled.
        @JvmStatic
        fun crossfadeTransition(
            transition: StateTransition,
            modifier: Modifier,
            content: TweenSpec,
            keyOf: ActionFunction2<Any?, Any?>?,
            block: ComposableBlock,
            composer: Composer,
            changed: Int
        ) {
            val state = transition.transitionState
            composer.startRestartGroup(-1877370462)
            // changed carries the caller's known parameter status in three-bit slots starting at
            // bit 1: transition in bits 1–3, modifier 4–6, content 7–9, keyOf 10–12 and block
            // 13–15. A slot the caller left at zero is filled here with 4 when the composer saw a
            // new value and 2 when it did not. Example: changed 0 with a new transition gives
            // dirty 4.
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(transition)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            }
            // The keyOf slot is forced to 0xc00 without any comparison, so a different keyOf never
            // triggers the body by itself.
            var flags = (if ((changed and 0x180) == 0) dirty or (if (composer.changedInstance(content)) 256 else 128) else dirty) or 0xc00
            if ((changed and 0x6000) == 0) {
                flags = flags or (if (composer.changedInstance(block)) 16384 else 8192)
            }
            // The body can be skipped only when the masked bits equal 0x2492, which means every
            // compared slot reads 2 (unchanged) and bit 0 is clear. shouldExecute makes the final
            // decision from that and from bit 0.
            val keyFunction: ActionFunction2<Any?, Any?>?
            if (composer.shouldExecute(flags and 1, (flags and 0x2493) != 9362)) {
                // rememberedValue hands back the slots in the order they are read, so the remember
                // blocks below must keep this order. EmptyMarker.INSTANCE marks a slot that has
                // never been written.
                var keyValue = composer.rememberedValue()
                val empty = EmptyMarker.INSTANCE
                if (keyValue === empty) {
                    // On first composition the slot is filled with KeyDefaults.IDENTITY_KEY, and
                    // later passes reuse whatever is stored.
                    keyValue = KeyDefaults.IDENTITY_KEY
                    composer.updateRememberedValue(keyValue)
                }
                val rememberedKey = keyValue as ActionFunction2<Any?, Any?>
                keyFunction = rememberedKey
                var listValue = composer.rememberedValue()
                if (listValue === empty) {
                    // The visible list starts with the transition's current state, so the first
                    // frame shows that state alone.
                    val created = StateList()
                    listValue = created
                    created.add(state.currentValue())
                    composer.updateRememberedValue(listValue)
                }
                val items = listValue as StateList
                var mapValue = composer.rememberedValue()
                if (mapValue === empty) {
                    // Holds the content lambda for each listed state. It is remembered so that
                    // content is recreated only when the list changes, not on every recomposition.
                    mapValue = KeyedMap()
                    composer.updateRememberedValue(mapValue)
                }
                val contents = mapValue as KeyedMap
                val target = transition.targetState
                // current == target means the transition has settled. If the list is then exactly
                // [target], there is nothing to prune. Otherwise removeMatching prunes the list
                // with the TransitionLambda filter, and the map is cleared so the containsKey
                // check below fails and everything is rebuilt.
                if (state.currentValue() == target.value) {
                    composer.startReplaceGroup(321145192)
                    if (items.size == 1 && items[0] == target.value) {
                        composer.startReplaceGroup(321469824)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(321279546)
                        // Bits 1–3 reading 4 means the transition argument itself changed. The
                        // cached filter captures the transition, so it is rebuilt rather than
                        // reused.
                        val transitionChanged = (flags and 0xe) == 4
                        var filterValue = composer.rememberedValue()
                        if (transitionChanged || filterValue === empty) {
                            filterValue = TransitionLambda(transition, 12)
                            composer.updateRememberedValue(filterValue)
                        }
                        ListOps.removeMatching(items, filterValue as ActionFunction2<Any?, Any?>)
                        contents.clear()
                        composer.end(false)
                    }
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(321475776)
                    composer.end(false)
                }
                // A target missing from the map is either new or arrived after a pruning. In both
                // cases the list is updated and every map entry is recreated.
                if (!contents.containsKey(target.value)) {
                    composer.startReplaceGroup(321536443)
                    // Finds the first listed state whose key equals the target's key. Example with
                    // the identity key: list [A, B] and target C gives −1, and the list becomes
                    // [A, B, C]. Target B gives index 1, so B is overwritten in place and keeps
                    // its position in the stack.
                    val iterator = items.listIterator()
                    var index = 0
                    while (true) {
                        if (!iterator.hasNext()) {
                            index = -1
                            break
                        }
                        if (rememberedKey.invoke(iterator.next()) == rememberedKey.invoke(target.value)) {
                            break
                        }
                        index++
                    }
                    if (index == -1) {
                        items.add(target.value)
                    } else {
                        items.set(index, target.value)
                    }
                    // The map is cleared and refilled for every listed state, not just the new
                    // one, so no entry for a dropped state survives.
                    contents.clear()
                    val count = items.size
                    for (position in 0 until count) {
                        val item = items[position]
                        contents.put(item, ComposableUtils.composableLambda(-934471669, CrossfadeItem(transition, content, item, block), composer))
                    }
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(322279296)
                    composer.end(false)
                }
                // All listed states share one box node with a top-start measure policy. The node's
                // compound key hash and current locals are captured before the node is opened.
                val policy = BoxLayouts.measurePolicy(WindowBoundsMode.TOP_START, false)
                val keyHash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentCompositionLocalMap()
                val materialized = ModifierFactory.materialize(composer, modifier)
                val constructor = NodeSetters.constructor
                // startNode, followed by createNode on first insertion or useNode on
                // recomposition, pairs with the end(true) at the end of this branch. The setters
                // that follow push the measure policy, locals, key hash and modifier into that
                // node.
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, policy)
                NodeUpdater.set(NodeSetters.setLocals, composer, locals)
                NodeUpdater.setKeyHash(NodeSetters.setKeyHash, composer, keyHash)
                NodeUpdater.apply(composer, NodeSetters.reconcile)
                NodeUpdater.set(NodeSetters.setModifier, composer, materialized)
                composer.startReplaceGroup(-1312707512)
                val size = items.size
                // Each state sits in a movable group keyed by its key. When the list reorders or
                // shrinks, the composer moves that state's content with it instead of recomposing
                // it under a different state. A state with no map entry gets an empty replace
                // group, so the nesting stays balanced.
                for (position in 0 until size) {
                    val item = items[position]
                    composer.startMovableGroup(1171574969, rememberedKey.invoke(item))
                    val itemContent = contents.get(item) as Function2<Any?, Any?, Any?>?
                    if (itemContent == null) {
                        composer.startReplaceGroup(1959122128)
                    } else {
                        composer.startReplaceGroup(1171576145)
                        itemContent.invoke(composer, 0)
                    }
                    composer.end(false)
                    composer.end(false)
                }
                composer.end(false)
                composer.end(true)
            } else {
                // On a skip, the composition stays as it was. keyOf is handed unchanged to the
                // restart block, so a later restart sees the caller's argument.
                composer.skipToGroupEnd()
                keyFunction = keyOf
            }
            // When a scope is returned, its update block re-invokes this function with the
            // arguments and the original changed value. crossfade builds the same CrossfadeRestart
            // type with 0 as the last argument, and this call passes 1.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = CrossfadeRestart(transition, modifier, content, keyFunction, block, changed, 1)
            }
        }

        // Turns a target value into a transition labelled "Crossfade" and delegates to
        // crossfadeTransition. Its change slots have the same layout as crossfadeTransition's,
        // with label in place of keyOf, so most bits can be forwarded directly.
        @JvmStatic
        fun crossfade(
            targetState: Boolean?,
            modifier: Modifier,
            content: TweenSpec,
            label: String?,
            block: ComposableBlock,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(-513216493)
            // For the targetState slot, the comparison uses changedInstance when bit 3 of changed
            // is set and changed otherwise. The modifier slot is forced to 0x30 and not compared.
            val dirty = (if ((changed and 6) == 0) (if (if ((changed and 8) == 0) composer.changed(targetState) else composer.changedInstance(targetState)) 4 else 2) or changed else changed) or 0x30
            var flags = (if ((changed and 0x180) == 0) dirty or (if (composer.changedInstance(content)) 256 else 128) else dirty) or 0xc00
            if ((changed and 0x6000) == 0) {
                flags = flags or (if (composer.changedInstance(block)) 16384 else 8192)
            }
            val finalModifier: Modifier
            val finalLabel: String?
            if (composer.shouldExecute(flags and 1, (flags and 0x2493) != 9362)) {
                // updateTransition receives targetState's slot as it is, plus label's slot (bits
                // 10–12) shifted down six places into its own second slot (bits 4–6). Example:
                // flags 0x404 gives 0x4 | 0x10 = 0x14.
                val transition = Transitions.updateTransition(targetState, "Crossfade", composer, (flags and 0xe) or ((flags shr 6) and 0x70), 0)
                val baseModifier = ComposeDefaults.INSTANCE
                // The mask 0xe3f0 forwards the modifier, content and block slots at their
                // positions. It drops slot 0, because the callee's first argument is the
                // transition rather than targetState, and it drops the label slot, whose position
                // the callee uses for keyOf.
                crossfadeTransition(transition, baseModifier, content, null, block, composer, flags and 0xe3f0)
                finalModifier = baseModifier
                // The restart block receives the base modifier and the fixed label, which are the
                // values this pass actually used.
                finalLabel = "Crossfade"
            } else {
                composer.skipToGroupEnd()
                finalModifier = modifier
                finalLabel = label
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = CrossfadeRestart(targetState, finalModifier, content, finalLabel, block, changed, 0)
            }
        }

        // Lays out the anchor content of a dropdown in a box that reports where it sits, and keeps
        // the menu's height, width and offset in remembered state. While the dropdown is expanded,
        // it also runs a positioning effect. A focus side effect runs on every pass, and a back
        // handler is enabled only while expanded. The block receives a DropdownScope that bundles
        // focus, expansion, accessibility strings, window info, anchor state and the measured
        // values.
        @JvmStatic
        fun ExposedDropdown(
            expanded: Boolean,
            onExpandedChange: ActionFunction2<Any?, Any?>,
            modifier: Modifier,
            block: ComposableBlock,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(1597265892)
            // Only the expanded slot (bits 1–3) is compared here. The modifier slot is forced to
            // 0x180, and the other slots stay as the caller passed them.
            val dirty = changed or (if (composer.changedBoolean(expanded)) 4 else 2) or 0x180
            val finalModifier: Modifier
            if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                val configuration = composer.consume(LocalConfiguration) as Configuration
                val view = composer.consume(LocalView) as View
                val anchorChanged = composer.changed(configuration) or composer.changed(view)
                var anchorValue = composer.rememberedValue()
                val empty = EmptyMarker.INSTANCE
                // The ViewAnchor is rebuilt whenever the configuration or the view changes, for
                // example after rotation, so positions are always measured against the current
                // view.
                if (anchorChanged || anchorValue === empty) {
                    anchorValue = ViewAnchor(view)
                    composer.updateRememberedValue(anchorValue)
                }
                val anchor = anchorValue as ViewAnchor
                val density = composer.consume(CompositionLocals.LOCAL_DENSITY) as Density
                val verticalMargin = density.roundToPx(48.0f)
                var heightValue = composer.rememberedValue()
                // Menu height starts as null, and width and offset start at 0. The position
                // callbacks write these states and the scope reads them, so they must stay the
                // same objects across recompositions, which is why each is created only once.
                if (heightValue === empty) {
                    heightValue = States.mutableStateOf(null)
                    composer.updateRememberedValue(heightValue)
                }
                val menuHeight = heightValue as MutableValue
                var widthValue = composer.rememberedValue()
                if (widthValue === empty) {
                    widthValue = MutableIntState(0)
                    composer.updateRememberedValue(widthValue)
                }
                val widthState = widthValue as MutableIntState
                var offsetValue = composer.rememberedValue()
                if (offsetValue === empty) {
                    offsetValue = MutableIntState(0)
                    composer.updateRememberedValue(offsetValue)
                }
                val offsetState = offsetValue as MutableIntState
                var focusValue = composer.rememberedValue()
                if (focusValue === empty) {
                    focusValue = FocusHandle()
                    composer.updateRememberedValue(focusValue)
                }
                val focus = focusValue as FocusHandle
                val windowInfo = composer.consume(CompositionLocals.LOCAL_WINDOW_INFO) as WindowInfoHolder
                val expandedLabel = StringResources.get(R.string.m3c_dropdown_menu_expanded, composer)
                val collapsedLabel = StringResources.get(R.string.m3c_dropdown_menu_collapsed, composer)
                val toggleLabel = StringResources.get(R.string.m3c_dropdown_menu_toggle, composer)
                var anchorInfoValue = composer.rememberedValue()
                if (anchorInfoValue === empty) {
                    anchorInfoValue = States.mutableStateOf(AnchorInfo())
                    composer.updateRememberedValue(anchorInfoValue)
                }
                val anchorState = anchorInfoValue as MutableValue
                var focusedValue = composer.rememberedValue()
                if (focusedValue === empty) {
                    focusedValue = States.mutableStateOf(false)
                    composer.updateRememberedValue(focusedValue)
                }
                val focusedState = focusedValue as MutableValue
                val expandedChanged = dirty and 0xe
                // The scope is rebuilt when expanded changed (its slot reads 4) or when the anchor
                // or density changed, because DropdownScope captures expanded by value.
                val scopeChanged = (expandedChanged == 4) or composer.changed(anchor) or composer.changed(density)
                var scopeValue = composer.rememberedValue()
                if (scopeChanged || scopeValue === empty) {
                    val created = DropdownScope(focus, expanded, focusedState, expandedLabel, collapsedLabel, toggleLabel, windowInfo, anchorState, onExpandedChange, widthState, offsetState)
                    composer.updateRememberedValue(created)
                    scopeValue = created
                }
                val dropdownScope = scopeValue as DropdownScope
                // A new positioned callback is created only when the anchor instance or the pixel
                // margin changes. The callback writes into the same height, width and offset
                // states.
                val positionChanged = composer.changedInstance(anchor) or composer.changedInt(verticalMargin)
                var positionValue = composer.rememberedValue()
                if (positionChanged || positionValue === empty) {
                    val created = AnchorPositionCallback(anchor, verticalMargin, menuHeight, widthState, offsetState)
                    composer.updateRememberedValue(created)
                    positionValue = created
                }
                val onPositioned = positionValue as ActionFunction2<Any?, Any?>
                val baseModifier = ComposeDefaults.INSTANCE
                val boxModifier = LayoutModifiers.onPositioned(baseModifier, onPositioned)
                val policy = BoxLayouts.measurePolicy(WindowBoundsMode.TOP_START, false)
                val keyHash = ComposerKeys.currentKeyHash(composer)
                val locals = composer.currentCompositionLocalMap()
                val materialized = ModifierFactory.materialize(composer, boxModifier)
                val constructor = NodeSetters.constructor
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, policy)
                NodeUpdater.set(NodeSetters.setLocals, composer, locals)
                val setKeyHash = NodeSetters.setKeyHash
                // The key hash is written only on insertion or when it differs from the stored
                // value, which avoids a node update on every recomposition.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                NodeUpdater.set(NodeSetters.setModifier, composer, materialized)
                // The anchor content is emitted inside the box, before the node is closed, so it
                // is what the onPositioned callback measures.
                block.invoke(dropdownScope, composer, 48)
                composer.end(true)
                // The positioning effect exists only while the dropdown is expanded. The empty
                // replace group in the other branch keeps the two branches as distinct groups.
                if (expanded) {
                    composer.startReplaceGroup(209894723)
                    val updateChanged = composer.changedInstance(anchor) or composer.changedInt(verticalMargin)
                    var updateValue = composer.rememberedValue()
                    if (updateChanged || updateValue === empty) {
                        updateValue = AnchorUpdate(anchor, verticalMargin, menuHeight, offsetState)
                        composer.updateRememberedValue(updateValue)
                    }
                    Popups.positionEffect(updateValue as Action, composer, 0)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(210228190)
                    composer.end(false)
                }
                var focusEffectValue = composer.rememberedValue()
                // The focus side effect is rebuilt when expanded changed, so it captures the new
                // value together with the focus handle.
                if (expandedChanged == 4 || focusEffectValue === empty) {
                    focusEffectValue = SideEffectAction(3, focus, expanded)
                    composer.updateRememberedValue(focusEffectValue)
                }
                Effects.sideEffect(focusEffectValue as Action, composer)
                var dismissValue = composer.rememberedValue()
                if (dismissValue === empty) {
                    dismissValue = DismissAction(0, onExpandedChange)
                    composer.updateRememberedValue(dismissValue)
                }
                // The back handler is registered on every pass but enabled only while the dropdown
                // is expanded. Its action wraps onExpandedChange and is created once, and the
                // expanded slot bits are passed as its changed mask.
                BackHandlers.handle(expanded, dismissValue as Action, composer, expandedChanged)
                finalModifier = baseModifier
            } else {
                composer.skipToGroupEnd()
                finalModifier = modifier
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = DropdownRestart(expanded, onExpandedChange, finalModifier, block, changed)
            }
        }

        // Screen for signing a wallet's pending PSBT with one hardware signer. It resolves a
        // SignViewModel, keeps local UI state in remembered slots, follows the shared session
        // store, and launches effects for loading, results, NFC setup and NFC scanning. One of
        // three layouts is drawn: a placeholder while no PSBT is loaded, a confirm dialog while
        // the result dialog is visible, or the main body with QR frames for the device.
        @JvmStatic
        fun DeviceScreen(
            walletId: String,
            device: SignerDevice,
            onBack: Action,
            viewModel: SignViewModel?,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(180241160)
            // walletId, device (compared by ordinal) and onBack are compared. The viewModel slot
            // is forced to 0x400 without any comparison.
            val dirty = changed or (if (composer.changed(walletId)) 4 else 2) or (if (composer.changedInt(device.ordinal)) 32 else 16) or (if (composer.changedInstance(onBack)) 256 else 128) or 0x400
            val finalViewModel: SignViewModel?
            if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                composer.startDefaults()
                val flags: Int
                var model: SignViewModel
                // When bit 0 of changed is set and the defaults are still valid, the passed
                // viewModel is used as it is and must be non-null for the !! to pass.
                if ((changed and 1) != 0 && !composer.getDefaultsInvalid()) {
                    composer.skipToGroupEnd()
                    // Clearing 0x1c00 removes the viewModel slot from flags, so later change
                    // checks ignore it.
                    flags = dirty and 0x1c00.inv()
                    model = viewModel!!
                } else {
                    // Otherwise the model comes from the nearest store owner, using the owner's
                    // default extras when it offers them. With no owner, the call reports an
                    // illegal state and returns.
                    val owner = LocalStoreOwner.current(composer)
                    if (owner == null) {
                        Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return
                    }
                    val factory = ViewModelDefaults.factoryFor(owner, composer)
                    val extras = if (owner is HasDefaultExtras) owner.defaultExtras() else EmptyExtras.INSTANCE
                    model = ViewModels.obtain(ClassReferences.of(SignViewModel::class.java), owner, factory, extras, composer) as SignViewModel
                    flags = dirty and 0x1c00.inv()
                }
                composer.endDefaults()
                val context = composer.consume(LocalContext) as Context
                val uiState = FlowStates.collectAsState(model.uiState, composer)
                var stored = composer.rememberedValue()
                val empty = EmptyMarker.INSTANCE
                if (stored === empty) {
                    // deviceState starts as the device argument but is separate state. Because the
                    // slot is filled only once, a later change to device does not reset it.
                    stored = States.mutableStateOf(device)
                    composer.updateRememberedValue(stored)
                }
                val deviceState = stored as MutableValue
                stored = composer.rememberedValue()
                if (stored === empty) {
                    stored = States.mutableStateOf(false)
                    composer.updateRememberedValue(stored)
                }
                val resultDialogVisible = stored as MutableValue
                stored = composer.rememberedValue()
                if (stored === empty) {
                    stored = States.mutableStateOf(false)
                    composer.updateRememberedValue(stored)
                }
                val continuePromptVisible = stored as MutableValue
                stored = composer.rememberedValue()
                if (stored === empty) {
                    stored = States.mutableStateOf(null)
                    composer.updateRememberedValue(stored)
                }
                val dialogState = stored as MutableValue
                val activity: Activity?
                if (context is Activity) {
                    activity = context
                } else {
                    activity = null
                }
                val contextChanged = composer.changed(context)
                var adapterValue = composer.rememberedValue()
                if (contextChanged || adapterValue === empty) {
                    // NfcAdapter.getDefaultAdapter returns null on devices without NFC. The
                    // adapter is looked up again only when context changes.
                    adapterValue = NfcAdapter.getDefaultAdapter(context)
                    composer.updateRememberedValue(adapterValue)
                }
                val adapter = adapterValue as NfcAdapter?
                val coldcardQ = SignerDevice.COLDCARD_Q
                // isColdcard covers COLDCARD_Q, COLDCARD_MK4 and COLDCARD_MK5, and usesNfc is true
                // only for TAPSIGNER. Both read deviceState rather than device, so a signer
                // switched on screen takes effect at once.
                val isColdcard = deviceState.value as SignerDevice == coldcardQ || deviceState.value as SignerDevice == SignerDevice.COLDCARD_MK4 || deviceState.value as SignerDevice == SignerDevice.COLDCARD_MK5
                val usesNfc: Boolean
                if (deviceState.value as SignerDevice == SignerDevice.TAPSIGNER) {
                    usesNfc = true
                } else {
                    usesNfc = false
                }
                stored = composer.rememberedValue()
                if (stored === empty) {
                    stored = States.mutableStateOf(NfcStatus.Idle)
                    composer.updateRememberedValue(stored)
                }
                val nfcStatus = stored as MutableValue
                stored = composer.rememberedValue()
                if (stored === empty) {
                    stored = States.mutableStateOf(null)
                    composer.updateRememberedValue(stored)
                }
                val nfcMessage = stored as MutableValue
                stored = composer.rememberedValue()
                if (stored === empty) {
                    stored = States.mutableStateOf(null)
                    composer.updateRememberedValue(stored)
                }
                val nfcResult = stored as MutableValue
                stored = composer.rememberedValue()
                if (stored === empty) {
                    // lastScan is an AtomicLong rather than composer state, so writes to it never
                    // trigger recomposition and may come from any thread.
                    stored = AtomicLong(0L)
                    composer.updateRememberedValue(stored)
                }
                val lastScan = stored as AtomicLong
                stored = composer.rememberedValue()
                if (stored === empty) {
                    stored = States.mutableStateOf(null)
                    composer.updateRememberedValue(stored)
                }
                val secretState = stored as MutableValue
                // hasSecret is read during composition, so it reflects secretState as of this
                // pass.
                val hasSecret = (secretState.value as SignResult?) != null
                stored = composer.rememberedValue()
                if (stored === empty) {
                    stored = States.mutableStateOf(null)
                    composer.updateRememberedValue(stored)
                }
                val pendingTag = stored as MutableValue
                stored = composer.rememberedValue()
                if (stored === empty) {
                    stored = States.mutableStateOf(null)
                    composer.updateRememberedValue(stored)
                }
                val pendingError = stored as MutableValue
                stored = composer.rememberedValue()
                if (stored === empty) {
                    stored = States.mutableStateOf("")
                    composer.updateRememberedValue(stored)
                }
                val statusText = stored as MutableValue
                val hideKeyboard = SharedFunctions.rememberHideAction(composer)
                val modelChanged = composer.changedInstance(model)
                var clearValue = composer.rememberedValue()
                if (modelChanged || clearValue === empty) {
                    // clearSecret is rebuilt when the model changes. The dialog, back action,
                    // lifecycle callback, continue prompt and body all share it, so they clear the
                    // same secretState.
                    clearValue = ClearSecretAction(model, secretState, 0)
                    composer.updateRememberedValue(clearValue)
                }
                val clearSecret = clearValue as Action
                val hideChanged = composer.changed(hideKeyboard)
                var initialValue = composer.rememberedValue()
                if (hideChanged || initialValue === empty) {
                    // This effect is launched with the constant key Unit, so a changed key never
                    // relaunches it.
                    initialValue = InitialEffect(hideKeyboard, null, 0)
                    composer.updateRememberedValue(initialValue)
                }
                Effects.launchOnKey(initialValue as Function2<Any?, Any?, Any?>, composer, Unit)
                // A non-null dialogState shows the sign dialog. Dismissing it runs a StateResetter
                // built once over dialogState.
                val dialog = dialogState.value as SignDialog?
                if (dialog == null) {
                    composer.startReplaceGroup(857326754)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(857326755)
                    var dismissValue = composer.rememberedValue()
                    if (dismissValue === empty) {
                        dismissValue = StateResetter(dialogState, 17)
                        composer.updateRememberedValue(dismissValue)
                    }
                    CoroutineLaunch.launch(
                        dismissValue as Action,
                        ComposableUtils.composableLambda(-1863029782, SignDialogConfirm(model, dialog, clearSecret, resultDialogVisible, nfcStatus, nfcMessage, nfcResult, pendingTag, pendingError, dialogState), composer),
                        null,
                        ComposableUtils.composableLambda(1731871144, DialogTitle(dialogState, 9), composer),
                        ComposableUtils.composableLambda(-1863029783, SignDialogText(dialog, 0), composer),
                        ComposableUtils.composableLambda(-1863029784, SignDialogText(dialog, 1), composer),
                        null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276
                    )
                    composer.end(false)
                }
                // The continue prompt's confirm action is rebuilt when hideKeyboard, the model or
                // clearSecret changes. Dismissing the prompt runs a StateResetter over
                // continuePromptVisible.
                if (continuePromptVisible.value as Boolean) {
                    composer.startReplaceGroup(858473817)
                    var hidePromptValue = composer.rememberedValue()
                    if (hidePromptValue === empty) {
                        hidePromptValue = StateResetter(continuePromptVisible, 18)
                        composer.updateRememberedValue(hidePromptValue)
                    }
                    val dismissPrompt = hidePromptValue as Action
                    val continueChanged = composer.changed(hideKeyboard) or composer.changedInstance(model) or composer.changed(clearSecret)
                    var continueValue = composer.rememberedValue()
                    if (continueChanged || continueValue === empty) {
                        val created = ContinueSignerAction(hideKeyboard, model, clearSecret, deviceState, continuePromptVisible, nfcStatus, nfcMessage, nfcResult, pendingTag, pendingError, statusText, 0)
                        composer.updateRememberedValue(created)
                        continueValue = created
                    }
                    NodeHelpers.promptDialog("Continue with signer", dismissPrompt, continueValue as ActionFunction2<Any?, Any?>, composer, 54, 0)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(859120570)
                    composer.end(false)
                }
                ComposeOutlines.skipBlock(0, 1, composer, false)
                val session = composer.consume(SessionLocals.LOCAL_SESSION) as SessionStore
                val sessionState = FlowStates.collectAsState(session.stateFlow(), composer)
                val current = sessionState.value as SessionState?
                val request: ComposeUiSupport?
                if (current != null) {
                    // Only a SigningRequest in the session counts. Any other request type leaves
                    // signingRequest null.
                    request = current.request
                } else {
                    request = null
                }
                val signingRequest: SigningRequest?
                if (request is SigningRequest) {
                    signingRequest = request
                } else {
                    signingRequest = null
                }
                val directionSource = sessionState.value as SessionState?
                val direction: SessionDirection?
                if (directionSource != null) {
                    direction = directionSource.direction
                } else {
                    direction = null
                }
                // Maps the session direction to a request kind: IMPORT gives HARDWARE_IMPORT,
                // EXPORT gives HARDWARE_EXPORT, and any other direction or no session gives null.
                val kind: RequestKind? = when (direction) {
                    SessionDirection.IMPORT -> RequestKind.HARDWARE_IMPORT
                    SessionDirection.EXPORT -> RequestKind.HARDWARE_EXPORT
                    else -> null
                }
                val matchesRequest: Boolean
                // A signing request belongs to this screen only when both its wallet id and its
                // device name match. With no signing request, matchesRequest stays true. Example:
                // a request for wallet "w1" on device name "TAPSIGNER", shown on a screen for
                // ("w1", COLDCARD_Q), gives false.
                if (signingRequest != null && (!signingRequest.walletId.equals(walletId) || signingRequest.deviceName != device.name)) {
                    matchesRequest = false
                } else {
                    matchesRequest = true
                }
                val sessionId = (sessionState.value as SessionState?)?.id
                val sessionDone = (sessionState.value as SessionState?)?.completed
                val keysChanged = composer.changed(sessionId) or composer.changed(sessionDone)
                // walletChanged holds walletId's slot and equals 4 when walletId changed in this
                // pass.
                val walletChanged = flags and 0xe
                // (flags and 0x70) == 32 means the device slot reported a change. Together with
                // walletId and the session id or completed flag, it decides whether the sign
                // request is rebuilt.
                val requestChanged = ((flags and 0x70) == 32) or (keysChanged or (walletChanged == 4))
                var requestValue = composer.rememberedValue()
                if (requestChanged || requestValue === empty) {
                    // Without a session, the request is built from the wallet and device alone.
                    // With a session, the request is null when the session is completed, has no
                    // signing request, has an unmapped direction or belongs to another wallet or
                    // device. Otherwise it carries the request payload and kind.
                    if (sessionState.value as SessionState? == null) {
                        requestValue = model.buildRequest(walletId, device.name, null, null)
                    } else {
                        val latest = sessionState.value as SessionState?
                        if (latest != null && latest.completed || signingRequest == null || kind == null || !matchesRequest) {
                            requestValue = null
                        } else {
                            requestValue = model.buildRequest(walletId, device.name, signingRequest.payload, kind)
                        }
                    }
                    composer.updateRememberedValue(requestValue)
                }
                val signRequest = requestValue as SignRequest?
                val psbt = (uiState.value as UiState8).psbtBase64
                val keyId = (sessionState.value as SessionState?)?.id
                val keyDone = (sessionState.value as SessionState?)?.completed
                // The sync effect is keyed on the session id, completion flag, match flag and
                // request. Its body object is rebuilt on the wider set of changes checked below.
                val syncKeys = arrayOf<Any?>(keyId, keyDone, matchesRequest, signRequest)
                val syncChanged = composer.changed(sessionState) or composer.changedInstance(session) or composer.changedInstance(model) or composer.changedBoolean(matchesRequest) or composer.changedInstance(signRequest)
                var syncValue = composer.rememberedValue()
                if (syncChanged || syncValue === empty) {
                    val created = SessionSyncEffect(session, model, matchesRequest, signRequest, sessionState, null, 0)
                    composer.updateRememberedValue(created)
                    syncValue = created
                }
                Effects.launchOnKeysArray(syncKeys, syncValue as Function2<Any?, Any?, Any?>, composer)
                val backChanged = composer.changed(hideKeyboard) or composer.changed(clearSecret) or composer.changed(sessionState) or composer.changedInstance(model) or composer.changedInstance(session) or ((flags and 0x380) == 256)
                var backValue = composer.rememberedValue()
                if (backChanged || backValue === empty) {
                    val created = BackAction(hideKeyboard, clearSecret, onBack, statusText, sessionState, model, session)
                    composer.updateRememberedValue(created)
                    backValue = created
                }
                val goBack = backValue as Action
                // Back is always intercepted on this screen. goBack is also passed to the top
                // bars, the empty content and the body, so every back route runs the same action.
                BackHandlers.handle(true, goBack, composer, 0)
                val lifecycle = composer.consume(LifecycleLocals.LOCAL_LIFECYCLE_OWNER) as LifecycleOwner
                val lifecycleChanged = composer.changed(clearSecret) or composer.changedInstance(lifecycle)
                var lifecycleValue = composer.rememberedValue()
                if (lifecycleChanged || lifecycleValue === empty) {
                    lifecycleValue = StateCallback(lifecycle, clearSecret, statusText, 13)
                    composer.updateRememberedValue(lifecycleValue)
                }
                // The lifecycle callback is disposed and registered again when the lifecycle owner
                // changes. It captures clearSecret and statusText.
                Effects.disposeOnKey(lifecycle, lifecycleValue as ActionFunction2<Any?, Any?>, composer)
                val currentSession = sessionState.value as SessionState?
                val currentId: Long?
                if (currentSession != null) {
                    currentId = currentSession.id
                } else {
                    currentId = null
                }
                val signed = (uiState.value as UiState8).signedPsbtBase64
                val result = (uiState.value as UiState8).signingMessage
                val resultChanged = composer.changed(sessionState) or composer.changedBoolean(matchesRequest) or composer.changedInstance(signRequest) or composer.changed(uiState) or composer.changedInstance(session) or composer.changed(psbt) or composer.changedInstance(context) or composer.changedInstance(model) or (walletChanged == 4)
                var resultValue = composer.rememberedValue()
                if (resultChanged || resultValue === empty) {
                    resultValue = ResultEffect(matchesRequest, signRequest, session, psbt, context, model, walletId, sessionState, uiState, null)
                    composer.updateRememberedValue(resultValue)
                }
                // Keyed on the session id, the signed PSBT and the signing message, so each
                // distinct new result starts the result effect again.
                Effects.launchOnKeys3(currentId, signed, result, resultValue as Function2<Any?, Any?, Any?>, composer)
                // Keyed on NFC status, PSBT, wallet and device, so a change to any of them
                // disposes the NFC setup and runs it again.
                val nfcKeys = arrayOf<Any?>(nfcStatus.value as NfcStatus, psbt, walletId, deviceState.value as SignerDevice)
                val nfcChanged = composer.changedInstance(activity) or composer.changedInstance(adapter) or composer.changed(psbt) or composer.changedInstance(model) or (walletChanged == 4)
                var nfcValue = composer.rememberedValue()
                if (nfcChanged || nfcValue === empty) {
                    val created = NfcSetupEffect(activity, adapter, nfcStatus, psbt, nfcResult, deviceState, nfcMessage, model, walletId)
                    composer.updateRememberedValue(created)
                    nfcValue = created
                }
                Effects.disposeOnKeysArray(nfcKeys, nfcValue as ActionFunction2<Any?, Any?>, composer)
                val secret = secretState.value as SignResult?
                val currentDevice = deviceState.value as SignerDevice
                val readerChanged = composer.changedInstance(activity) or composer.changedInstance(adapter) or composer.changedBoolean(usesNfc) or composer.changedInstance(model)
                var readerValue = composer.rememberedValue()
                if (readerChanged || readerValue === empty) {
                    readerValue = NfcScanAction(activity, adapter, usesNfc, model, secretState, pendingError, pendingTag)
                    composer.updateRememberedValue(readerValue)
                }
                // The scan registration is disposed and redone when the secret or the selected
                // device changes.
                Effects.disposeOnKeys2(secret, currentDevice, readerValue as ActionFunction2<Any?, Any?>, composer)
                // The PSBT pending signing is loaded first: before it is there the placeholder below
                // returns early.
                val loadChanged = composer.changedInstance(context) or composer.changedInstance(model) or (walletChanged == 4)
                var loadValue = composer.rememberedValue()
                if (loadChanged || loadValue === empty) {
                    loadValue = LoadEffect(context, model, walletId, null, 26)
                    composer.updateRememberedValue(loadValue)
                }
                Effects.launchOnKeys2(context, walletId, loadValue as Function2<Any?, Any?, Any?>, composer)
                // Placeholder case: no PSBT yet, no error, and no signed PSBT being processed.
                // Only the scaffold with an empty body is drawn. The function ends its own restart
                // group before returning, so the group stays balanced.
                if (psbt.length == 0 && (uiState.value as UiState8).error == null && !(uiState.value as UiState8).isProcessingSignedPsbt) {
                    composer.startReplaceGroup(873991208)
                    DescriptorKeyFactory.scaffold(
                        null,
                        ComposableUtils.composableLambda(1580359454, TopBarContent(1, goBack, deviceState), composer),
                        null, null, null, 0, 0L, 0L, null,
                        ComposableUtils.composableLambda(373625513, EmptyContent(0, goBack), composer),
                        composer, 805306416, 509
                    )
                    composer.end(false)
                    val scope = composer.endRestartGroup()
                    if (scope != null) {
                        // Each early return registers its own SignScreenRestart. The three
                        // registrations differ only in the last argument: 0 here, 1 for the result
                        // dialog and 2 at the end.
                        scope.updateBlock = SignScreenRestart(walletId, device, onBack, model, changed, 0)
                        return
                    }
                    return
                }
                composer.startReplaceGroup(876191898)
                composer.end(false)
                val selected = deviceState.value as SignerDevice
                // QR frames are recomputed only when the PSBT text or the selected device changes.
                // An empty PSBT, or a device that does not support QR export, gives an empty list.
                val framesChanged = composer.changed(psbt) or composer.changedInt(selected.ordinal)
                var framesValue = composer.rememberedValue()
                if (framesChanged || framesValue === empty) {
                    if (psbt.length > 0 && (deviceState.value as SignerDevice).supportsQrExport()) {
                        val exportDevice = deviceState.value as SignerDevice
                        // A device that reports QR export but no QR format fails through
                        // illegalArgument.
                        val frames: List<Any?> = when (exportDevice.qrFormat) {
                            null -> {
                                Errors.illegalArgument("${exportDevice.displayName} does not support QR PSBT export")
                                return
                            }
                            // For UR frames, most devices use 500-character fragments with the
                            // flag set to true. SEEDSIGNER, PASSPORT and ONEKEY_PRO pass false
                            // instead: ordinal 0 gets 120, ordinals 2 and 5 get 240, and any other
                            // ordinal keeps 500.
                            QrFormat.UR -> {
                                val qrSigner = SignerDevice.SEEDSIGNER
                                var fragmentLength = 500
                                if (exportDevice != qrSigner && exportDevice != SignerDevice.PASSPORT && exportDevice != SignerDevice.ONEKEY_PRO) {
                                    PinField.decodeUrParts(500, psbt, true)
                                } else {
                                    val ordinal = exportDevice.ordinal
                                    if (ordinal != 0) {
                                        if (ordinal == 2 || ordinal == 5) {
                                            fragmentLength = 240
                                        }
                                    } else {
                                        fragmentLength = 120
                                    }
                                    PinField.decodeUrParts(fragmentLength, psbt, false)
                                }
                            }
                            QrFormat.BBQR -> {
                                // Base64 flag 0 is DEFAULT, and malformed input makes decode throw
                                // IllegalArgumentException. A PSBT that decodes to no bytes, or to
                                // more than 4,194,304 bytes (4 MiB), is rejected before encoding.
                                val bytes = Base64.decode(psbt, 0)
                                if (bytes.size == 0) {
                                    Errors.illegalArgument("PSBT is empty")
                                    return
                                }
                                if (bytes.size > 4194304) {
                                    Errors.illegalArgument("PSBT exceeds the BBQr binary safety limit")
                                    return
                                }
                                val encoded = BbqrCodec.encode(bytes)
                                // Encoded output of up to 2492 characters fits in one frame, with
                                // count 1 and index 0. Longer output is split into frames.
                                if (encoded.length > 2492) {
                                    // Each frame carries 480 characters; the header encodes count and index in base 36.
                                    val frameCount = (encoded.length + 479) / 480
                                    // Example: 3000 characters give (3000 + 479) / 480 = 7 frames.
                                    // Frames 0–5 carry 480 characters each, and frame 6 carries
                                    // the last 120. A count above 1295 fails before any frame is
                                    // built.
                                    if (frameCount > 1295) {
                                        Errors.illegalState("PSBT too large for BBQr: requires $frameCount frames (max 1295). Try reducing the number of inputs or use SD card transfer for Coldcard Mk4.")
                                        return
                                    }
                                    val parts = ArrayList<String>()
                                    for (index in 0 until frameCount) {
                                        val start = index * 480
                                        val end = Math.min(start + 480, encoded.length)
                                        if (start >= encoded.length) {
                                            break
                                        }
                                        val chunk = encoded.substring(start, end)
                                        parts.add(("B\$2P" + BbqrCodec.encodeBase36(frameCount) + BbqrCodec.encodeBase36(index)) + chunk)
                                    }
                                    parts
                                } else {
                                    listOf(("B\$2P" + BbqrCodec.encodeBase36(1) + BbqrCodec.encodeBase36(0)) + encoded)
                                }
                            }
                        }
                        framesValue = frames
                    } else {
                        framesValue = emptyList<Any?>()
                    }
                    composer.updateRememberedValue(framesValue)
                }
                val frames = framesValue as List<*>
                stored = composer.rememberedValue()
                if (stored === empty) {
                    stored = States.mutableStateOf(true)
                    composer.updateRememberedValue(stored)
                }
                val autoPlay = stored as MutableValue
                stored = composer.rememberedValue()
                if (stored === empty) {
                    stored = MutableIntState(0)
                    composer.updateRememberedValue(stored)
                }
                val frameIndex = stored as MutableIntState
                val isColdcardQ = deviceState.value as SignerDevice == coldcardQ
                val isColdcardFamily = deviceState.value as SignerDevice == coldcardQ || deviceState.value as SignerDevice == SignerDevice.COLDCARD_MK4 || deviceState.value as SignerDevice == SignerDevice.COLDCARD_MK5
                val scanRequired = (deviceState.value as SignerDevice).scanRequired
                // Once one signature has been collected, the labels and the file name switch from
                // unsigned to partial wording. The file name is what StringUtils.take(8, walletId)
                // returns, followed by _partial.psbt or _unsigned.psbt.
                val sourceLabel = if ((uiState.value as UiState8).hasCollectedSignature) "partially signed PSBT" else "unsigned PSBT"
                val resultLabel = if ((uiState.value as UiState8).hasCollectedSignature) "next signed PSBT" else "signed PSBT"
                val fileName = StringUtils.take(8, walletId) + "_" + (if ((uiState.value as UiState8).hasCollectedSignature) "partial" else "unsigned") + ".psbt"
                // The reset effect is keyed on frames, so it is launched again whenever a new
                // frame list is computed.
                var resetValue = composer.rememberedValue()
                if (resetValue === empty) {
                    resetValue = ResetCounterEffect(frameIndex, null, 7)
                    composer.updateRememberedValue(resetValue)
                }
                Effects.launchOnKey(resetValue as Function2<Any?, Any?, Any?>, composer, frames)
                // While the result dialog is visible, it replaces the whole screen. Confirming
                // runs a StateCallback built from the model, walletId and the visibility state,
                // and dismissing resets that state. As in the placeholder case, the restart group
                // is closed before the early return.
                if (resultDialogVisible.value as Boolean) {
                    composer.startReplaceGroup(877786445)
                    val confirmChanged = composer.changedInstance(model) or (walletChanged == 4)
                    var confirmValue = composer.rememberedValue()
                    if (confirmChanged || confirmValue === empty) {
                        confirmValue = StateCallback(model, walletId, resultDialogVisible, 12)
                        composer.updateRememberedValue(confirmValue)
                    }
                    val onConfirm = confirmValue as ActionFunction2<Any?, Any?>
                    var closeValue = composer.rememberedValue()
                    if (closeValue === empty) {
                        closeValue = StateResetter(resultDialogVisible, 16)
                        composer.updateRememberedValue(closeValue)
                    }
                    UiHelpers.confirmDialog(onConfirm, closeValue as Action, null, null, composer, 48, 12)
                    composer.end(false)
                    val scope = composer.endRestartGroup()
                    if (scope != null) {
                        scope.updateBlock = SignScreenRestart(walletId, device, onBack, model, changed, 1)
                        return
                    }
                    return
                }
                composer.startReplaceGroup(878044954)
                composer.end(false)
                // Main case: a scaffold with a top bar and SignScreenBody. The body receives every
                // state, action and derived flag computed above, so it reads and writes the same
                // remembered objects.
                DescriptorKeyFactory.scaffold(
                    null,
                    ComposableUtils.composableLambda(-1673107764, TopBarContent(2, goBack, deviceState), composer),
                    null, null, null, 0, 0L, 0L, null,
                    ComposableUtils.composableLambda(
                        -2105945385,
                        SignScreenBody(
                            goBack, hasSecret, model, usesNfc, isColdcard, scanRequired, uiState, deviceState, dialogState,
                            walletId, isColdcardFamily, context, session, resultDialogVisible, adapter, hideKeyboard,
                            lastScan, clearSecret, secretState, statusText, pendingError, pendingTag, continuePromptVisible,
                            sourceLabel, isColdcardQ, frames, autoPlay, frameIndex, resultLabel, nfcResult, nfcMessage,
                            nfcStatus, fileName
                        ),
                        composer
                    ),
                    composer, 805306416, 509
                )
                finalViewModel = model
            } else {
                // On a skip, the previous viewModel argument is kept for the restart block.
                composer.skipToGroupEnd()
                finalViewModel = viewModel
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = SignScreenRestart(walletId, device, onBack, finalViewModel, changed, 2)
            }
        }

        // Lays out a snackbar's text, optional action and optional dismiss action in one row. Each
        // part sits in its own box tagged with a layout id: "text", "action" or "dismissAction".
        // The action box provides the action color and text style to its content, and the dismiss
        // box provides only its color.
        @JvmStatic
        fun SnackbarContent(
            text: ComposableBlock,
            action: Function2<Any?, Any?, Any?>?,
            dismissAction: Function2<Any?, Any?, Any?>?,
            textStyle: TextStyle,
            actionColor: Long,
            dismissColor: Long,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(-931325388)
            // All six parameters are compared. The two colors go through changedLong because they
            // are packed into Longs.
            val dirty = changed or (if (composer.changedInstance(text)) 4 else 2) or (if (composer.changedInstance(action)) 32 else 16) or (if (composer.changedInstance(dismissAction)) 256 else 128) or (if (composer.changed(textStyle)) 2048 else 1024) or (if (composer.changedLong(actionColor)) 16384 else 8192) or (if (composer.changedLong(dismissColor)) 131072 else 65536)
            if (composer.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
                // The end padding is 8 when there is no dismiss action and 0 otherwise, and the
                // start padding is always 16.
                val endPadding = if (dismissAction == null) 8.0f else 0.0f
                val base = ComposeDefaults.INSTANCE
                val padded = ModifierFactory.paddingDefault(base, 16.0f, 0.0f, endPadding, 0.0f, 10)
                var policyValue = composer.rememberedValue()
                if (policyValue === EmptyMarker.INSTANCE) {
                    // The row measure policy depends on no parameter, so it is built once and
                    // reused.
                    policyValue = ContentKt.rowLayout(Arrangements.START, WindowBoundsMode.VCENTER_BIAS, composer, 0)
                    composer.updateRememberedValue(policyValue)
                }
                val policy = policyValue as ImagePainter
                val keyHash = ComposerKeys.currentKeyHash(composer)
                val locals = composer.currentCompositionLocalMap()
                val materialized = ModifierFactory.materialize(composer, padded)
                val constructor = NodeSetters.constructor
                // Nodes nest two levels deep: the row, then each box. Each box closes with
                // end(true) before the next box starts, and the row closes last.
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val setPolicy = NodeSetters.setMeasurePolicy
                NodeUpdater.set(setPolicy, composer, policy)
                val setLocals = NodeSetters.setLocals
                NodeUpdater.set(setLocals, composer, locals)
                val setKeyHash = NodeSetters.setKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                val setModifier = NodeSetters.setModifier
                NodeUpdater.set(setModifier, composer, materialized)
                val textModifier = ModifierFactory.paddingSymmetricDefault(Modifiers.layoutId(base, "text"), 0.0f, 6.0f, 1)
                val alignment = WindowBoundsMode.TOP_START
                val textPolicy = BoxLayouts.measurePolicy(alignment, false)
                val textKeyHash = ComposerKeys.currentKeyHash(composer)
                val textLocals = composer.currentCompositionLocalMap()
                val textMaterialized = ModifierFactory.materialize(composer, textModifier)
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(setPolicy, composer, textPolicy)
                NodeUpdater.set(setLocals, composer, textLocals)
                if (composer.inserting || composer.rememberedValue() != textKeyHash) {
                    ComposeHelpers.updateKeyHash(textKeyHash, composer, textKeyHash, setKeyHash)
                }
                NodeUpdater.set(setModifier, composer, textMaterialized)
                // Emits the text with its slot bits from dirty. The text box always exists, while
                // the action and dismiss boxes exist only when those are given.
                StringUtils.emitAndFlush(dirty and 0xe, text, composer, true)
                if (action != null) {
                    composer.startReplaceGroup(-1014168049)
                    val actionModifier = Modifiers.layoutId(base, "action")
                    val actionPolicy = BoxLayouts.measurePolicy(alignment, false)
                    val actionKeyHash = ComposerKeys.currentKeyHash(composer)
                    val actionLocals = composer.currentCompositionLocalMap()
                    val actionMaterialized = ModifierFactory.materialize(composer, actionModifier)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(setPolicy, composer, actionPolicy)
                    NodeUpdater.set(setLocals, composer, actionLocals)
                    if (composer.inserting || composer.rememberedValue() != actionKeyHash) {
                        ComposeHelpers.updateKeyHash(actionKeyHash, composer, actionKeyHash, setKeyHash)
                    }
                    NodeUpdater.set(setModifier, composer, actionMaterialized)
                    LocalProviders.provideAll(
                        arrayOf<ProvidedEntry>(
                            ContentColors.LOCAL_CONTENT_COLOR.provides(ColorValue(actionColor)),
                            TextStyles.LOCAL_TEXT_STYLE.provides(textStyle)
                        ),
                        action, composer, 8 or (dirty and 0x70)
                    )
                    composer.end(true)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(-1013852841)
                    composer.end(false)
                }
                if (dismissAction != null) {
                    composer.startReplaceGroup(-1013804481)
                    val dismissModifier = Modifiers.layoutId(base, "dismissAction")
                    val dismissPolicy = BoxLayouts.measurePolicy(alignment, false)
                    val dismissKeyHash = ComposerKeys.currentKeyHash(composer)
                    val dismissLocals = composer.currentCompositionLocalMap()
                    val dismissMaterialized = ModifierFactory.materialize(composer, dismissModifier)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(setPolicy, composer, dismissPolicy)
                    NodeUpdater.set(setLocals, composer, dismissLocals)
                    if (composer.inserting || composer.rememberedValue() != dismissKeyHash) {
                        ComposeHelpers.updateKeyHash(dismissKeyHash, composer, dismissKeyHash, setKeyHash)
                    }
                    NodeUpdater.set(setModifier, composer, dismissMaterialized)
                    // dirty shr 3 moves dismissAction's slot from bits 7–9 into bits 4–6, the
                    // position provide expects for its content. Example: 0x100 becomes 0x20.
                    LocalProviders.provide(ContentColors.LOCAL_CONTENT_COLOR.provides(ColorValue(dismissColor)), dismissAction, composer, 8 or ((dirty shr 3) and 0x70))
                    composer.end(true)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(-1013535401)
                    composer.end(false)
                }
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ContinuationInvoker(text, action, dismissAction, textStyle, actionColor, dismissColor, changed)
            }
        }

        // Detail screen for one wallet. It resolves a DetailViewModel, collects its state and the
        // session state, and runs a session effect keyed on the session id. The top bar and body
        // are drawn in the shared scaffold.
        @JvmStatic
        fun WalletScreen(
            walletId: String,
            onBack: Action,
            onOpen: Action,
            viewModel: DetailViewModel?,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(1288099505)
            val dirty = changed or (if (composer.changed(walletId)) 4 else 2) or (if (composer.changedInstance(onBack)) 32 else 16) or (if (composer.changedInstance(onOpen)) 256 else 128) or 0x400
            val finalViewModel: DetailViewModel?
            if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                composer.startDefaults()
                val flags: Int
                val model: DetailViewModel
                if ((changed and 1) != 0 && !composer.getDefaultsInvalid()) {
                    composer.skipToGroupEnd()
                    flags = dirty and 0x1c00.inv()
                    model = viewModel!!
                } else {
                    val owner = LocalStoreOwner.current(composer)
                    if (owner == null) {
                        Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return
                    }
                    val factory = ViewModelDefaults.factoryFor(owner, composer)
                    val extras = if (owner is HasDefaultExtras) owner.defaultExtras() else EmptyExtras.INSTANCE
                    model = ViewModels.obtain(ClassReferences.of(DetailViewModel::class.java), owner, factory, extras, composer) as DetailViewModel
                    flags = dirty and 0x1c00.inv()
                }
                composer.endDefaults()
                val uiState = FlowStates.collectAsState(model.state, composer)
                val context = composer.consume(LocalContext) as Context
                ComposeOutlines.skipBlock(0, 1, composer, false)
                val session = composer.consume(SessionLocals.LOCAL_SESSION) as SessionStore
                val sessionState = FlowStates.collectAsState(session.stateFlow(), composer)
                // True when walletId's slot reads 4; the remembered DetailRoute is then rebuilt
                // with the new id.
                val walletChanged = (flags and 0xe) == 4
                var routeValue = composer.rememberedValue()
                val empty = EmptyMarker.INSTANCE
                if (walletChanged || routeValue === empty) {
                    routeValue = DetailRoute(walletId)
                    composer.updateRememberedValue(routeValue)
                }
                val route = routeValue as DetailRoute
                val sessionId = (sessionState.value as SessionState?)?.id
                val effectChanged = composer.changed(sessionState) or composer.changedInstance(session) or composer.changedInstance(route) or composer.changedInstance(context) or composer.changedInstance(model)
                var effectValue = composer.rememberedValue()
                if (effectChanged || effectValue === empty) {
                    // The session effect object is rebuilt on any of the changes above, but its
                    // launch key is only the session id.
                    effectValue = SessionEffect(session, route, sessionState, context, model, null)
                    composer.updateRememberedValue(effectValue)
                }
                Effects.launchOnKey(effectValue as Function2<Any?, Any?, Any?>, composer, sessionId)
                finalViewModel = model
                DescriptorKeyFactory.scaffold(
                    null,
                    ComposableUtils.composableLambda(1976787053, TopBarContent(onBack, 4, 0.toByte()), composer),
                    null, null, null, 0, 0L, 0L, null,
                    ComposableUtils.composableLambda(289416066, ScreenBody(model, uiState, session, walletId, onOpen, 3), composer),
                    composer, 805306416, 509
                )
            } else {
                composer.skipToGroupEnd()
                finalViewModel = viewModel
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ScreenRestart(walletId, onBack, onOpen, finalViewModel, changed)
            }
        }

        // Unpacks two Longs into a rectangle. Each Long holds two Float bit patterns: x or width
        // in the high 32 bits and y or height in the low 32 bits. Example: offset (10, 20) and
        // size (30, 40) give left 10, top 20, right 40 and bottom 60.
        @JvmStatic
        fun rectOf(offset: Long, size: Long): BoundsRect {
            val xBits = (offset shr 32).toInt()
            val left = Float.fromBits(xBits)
            val yBits = (offset and 0xffffffffL).toInt()
            val top = Float.fromBits(yBits)
            val x = Float.fromBits(xBits)
            val right = Float.fromBits((size shr 32).toInt()) + x
            val y = Float.fromBits(yBits)
            val bottom = Float.fromBits((size and 0xffffffffL).toInt()) + y
            return BoundsRect(left, top, right, bottom)
        }

        // Settings menu screen. It resolves a SettingsViewModel, collects its state and the
        // session state, runs a session collection effect keyed on the session id, and hands the
        // callbacks to SettingsBody inside the scaffold.
        @JvmStatic
        fun MenuScreen(
            onBack: Action,
            onSecondItem: Action,
            onThirdItem: Action,
            onFourthItem: Action,
            onFifthItem: Action,
            onSixthItem: Action,
            onSeventhItem: Action,
            onEighthItem: Action,
            onNinthItem: Action,
            viewModel: SettingsViewModel?,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(-1250707675)
            // Each callback that is checked gets a three-bit slot. The viewModel slot is forced to
            // 0x10000000 without any comparison.
            val dirty = changed or (if (composer.changedInstance(onBack)) 4 else 2) or (if (composer.changedInstance(onSecondItem)) 32 else 16) or (if (composer.changedInstance(onThirdItem)) 256 else 128) or (if (composer.changedInstance(onFourthItem)) 2048 else 1024) or (if (composer.changedInstance(onFifthItem)) 16384 else 8192) or (if (composer.changedInstance(onSixthItem)) 131072 else 65536) or (if (composer.changedInstance(onSeventhItem)) 1048576 else 524288) or (if (composer.changedInstance(onNinthItem)) 67108864 else 33554432) or 0x10000000
            val finalViewModel: SettingsViewModel?
            if (composer.shouldExecute(dirty and 1, (0x12092493 and dirty) != 302589074)) {
                composer.startDefaults()
                val model: SettingsViewModel
                if ((changed and 1) != 0 && !composer.getDefaultsInvalid()) {
                    composer.skipToGroupEnd()
                    model = viewModel!!
                } else {
                    val owner = LocalStoreOwner.current(composer)
                    if (owner == null) {
                        Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return
                    }
                    val factory = ViewModelDefaults.factoryFor(owner, composer)
                    val extras = if (owner is HasDefaultExtras) owner.defaultExtras() else EmptyExtras.INSTANCE
                    model = ViewModels.obtain(ClassReferences.of(SettingsViewModel::class.java), owner, factory, extras, composer) as SettingsViewModel
                }
                composer.endDefaults()
                val uiState = FlowStates.collectAsState(model.uiState, composer)
                val context = composer.consume(LocalContext) as Context
                val session = composer.consume(SessionLocals.LOCAL_SESSION) as SessionStore
                val sessionState = FlowStates.collectAsState(session.stateFlow(), composer)
                val sessionId = (sessionState.value as SessionState?)?.id
                val effectChanged = composer.changed(sessionState) or composer.changedInstance(session) or composer.changedInstance(model)
                var effectValue = composer.rememberedValue()
                if (effectChanged || effectValue === EmptyMarker.INSTANCE) {
                    effectValue = SessionCollectEffect(session, sessionState, model, null, 10)
                    composer.updateRememberedValue(effectValue)
                }
                finalViewModel = model
                Effects.launchOnKey(effectValue as Function2<Any?, Any?, Any?>, composer, sessionId)
                DescriptorKeyFactory.scaffold(
                    null,
                    ComposableUtils.composableLambda(-25309463, TopBarContent(onBack, 14, 0.toByte()), composer),
                    null, null, null, 0, 0L, 0L, null,
                    ComposableUtils.composableLambda(1245743604, SettingsBody(uiState, onThirdItem, onFourthItem, model, onFifthItem, onSixthItem, session, context, onNinthItem, onSeventhItem, onSecondItem, onEighthItem), composer),
                    composer, 805306416, 509
                )
            } else {
                composer.skipToGroupEnd()
                finalViewModel = viewModel
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = SigningScreenContent(onBack, onSecondItem, onThirdItem, onFourthItem, onFifthItem, onSixthItem, onSeventhItem, onEighthItem, onNinthItem, finalViewModel, changed)
            }
        }

        // List row with a title, an optional subtitle and a divider below it, where the whole row
        // is clickable. A subtitle that StringUtils.isBlank reports as blank gives no supporting
        // content.
        @JvmStatic
        fun clickableListItem(title: String, subtitle: String, onClick: Action, composer: Composer, changed: Int) {
            composer.startRestartGroup(-474767021)
            // subtitle is compared only when the caller left its slot at zero, while onClick is
            // always compared.
            val dirty = (if ((changed and 0x30) == 0) changed or (if (composer.changed(subtitle)) 32 else 16) else changed) or (if (composer.changedInstance(onClick)) 256 else 128)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val supporting: ComposableBlock?
                if (!StringUtils.isBlank(subtitle)) {
                    composer.startReplaceGroup(-456787047)
                    supporting = ComposableUtils.composableLambda(1950872628, TextContent(subtitle, 7), composer)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(-456698326)
                    composer.end(false)
                    supporting = null
                }
                val itemModifier = Modifiers.clickable(ComposeDefaults.INSTANCE, false, null, onClick, 15)
                ComposeOutlines.listItem(ComposableUtils.composableLambda(974190005, TextContent(title, 8), composer), itemModifier, supporting, ListParts.DEFAULT_COLORS, null, composer, 196614, 468)
                ListParts.divider(null, 0.0f, 0L, composer, 0, 7)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = RowRestart(title, subtitle, onClick, changed, 15)
            }
        }

        // Emits one lazy item's content through the holder's saveable provider under key, so the
        // item's saved state follows its key rather than its index.
        @JvmStatic
        fun saveableItem(provider: LazyItemProvider, holder: Any?, index: Int, key: Any?, composer: Composer, changed: Int) {
            composer.startRestartGroup(1439843069)
            val dirty = (if (composer.changed(provider)) 4 else 2) or changed or (if (composer.changed(holder)) 32 else 16) or (if (composer.changedInt(index)) 256 else 128) or (if (composer.changed(key)) 2048 else 1024)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                (holder as SaveableStates).provide(key, ComposableUtils.composableLambda(980966366, SaveableItemContent(index, provider, key), composer), composer)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = RowRestart(provider, holder, index, key, changed)
            }
        }

        // Snackbar container that resolves defaults from snackbar tokens for the parameters
        // flagged in defaults. It then draws a surface whose content is the block plus the
        // optional action and dismiss. In defaults, bit value 2 means no action was given and 4
        // means no dismiss was given. 0x10 through 0x100 select the shape and the container,
        // content, action and dismiss colors. Example: defaults 0x30 takes the shape and container
        // color from tokens and keeps the rest.
        @JvmStatic
        fun snackbarSurface(
            modifier: Modifier,
            action: Function2<Any?, Any?, Any?>?,
            dismissAction: Function2<Any?, Any?, Any?>?,
            shape: SurfaceShape?,
            containerColor: Long,
            contentColor: Long,
            actionColor: Long,
            dismissColor: Long,
            block: ComposableBlock,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            composer.startRestartGroup(-1218779924)
            var shapeValue = shape
            var container = containerColor
            var content = contentColor
            var actionTint = actionColor
            var dismissTint = dismissColor
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            val skipAction = defaults and 2
            var actionSlot = action
            if (skipAction != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(action)) 32 else 16)
            }
            val skipDismiss = defaults and 4
            var dismissSlot = dismissAction
            if (skipDismiss != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(dismissAction)) 256 else 128)
            }
            if ((defaults and 8) != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedBoolean(false)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                // A parameter taken from defaults is never compared; its slot gets the unchanged
                // value shifted into place.
                dirty = dirty or (if ((defaults and 0x10) == 0 && composer.changed(shape)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if ((defaults and 0x20) == 0 && composer.changedLong(container)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if ((defaults and 0x40) == 0 && composer.changedLong(content)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if ((defaults and 0x80) == 0 && composer.changedLong(actionTint)) 8388608 else 4194304)
            }
            if ((0x6000000 and changed) == 0) {
                dirty = dirty or (if ((defaults and 0x100) == 0 && composer.changedLong(dismissTint)) 67108864 else 33554432)
            }
            if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (composer.changedInstance(block)) 536870912 else 268435456)
            }
            if (composer.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378)) {
                composer.startDefaults()
                // When the defaults are still valid, the passed values are kept and only the
                // defaulted slots are cleared. Otherwise the defaults are resolved from tokens
                // here.
                if ((changed and 1) != 0 && !composer.getDefaultsInvalid()) {
                    composer.skipToGroupEnd()
                    if ((defaults and 0x10) != 0) {
                        dirty = dirty and 0xe000.inv()
                    }
                    if ((defaults and 0x20) != 0) {
                        dirty = dirty and 0x70000.inv()
                    }
                    if ((defaults and 0x40) != 0) {
                        dirty = dirty and 0x380000.inv()
                    }
                    if ((defaults and 0x80) != 0) {
                        dirty = dirty and 0x1c00000.inv()
                    }
                    dirty = if ((defaults and 0x100) != 0) dirty and 0xe000000.inv() else dirty
                } else {
                    var resolvedDismiss: Function2<Any?, Any?, Any?>? = null
                    if (skipAction != 0) {
                        actionSlot = null
                    }
                    // dismissSlot keeps the argument only when bit value 4 of defaults is clear.
                    // With that bit set, it becomes null, just as actionSlot does.
                    if (skipDismiss == 0) {
                        resolvedDismiss = dismissSlot
                    }
                    dismissSlot = resolvedDismiss
                    if ((defaults and 0x10) != 0) {
                        shapeValue = Shapes.fromToken(SnackbarTokens.CONTAINER_SHAPE, composer)
                        dirty = dirty and 0xe000.inv()
                    }
                    if ((defaults and 0x20) != 0) {
                        container = ColorTokens.resolve(SnackbarTokens.CONTAINER_COLOR, composer)
                        dirty = dirty and 0x70000.inv()
                    }
                    if ((defaults and 0x40) != 0) {
                        content = ColorTokens.resolve(SnackbarTokens.CONTENT_COLOR, composer)
                        dirty = dirty and 0x380000.inv()
                    }
                    if ((defaults and 0x80) != 0) {
                        actionTint = ColorTokens.resolve(SnackbarTokens.ACTION_COLOR, composer)
                        dirty = dirty and 0x1c00000.inv()
                    }
                    if ((defaults and 0x100) != 0) {
                        dismissTint = ColorTokens.resolve(SnackbarTokens.DISMISS_ICON_COLOR, composer)
                        dirty = dirty and 0xe000000.inv()
                    }
                }
                composer.endDefaults()
                val elevation = SnackbarTokens.CONTAINER_ELEVATION
                val surfaceContent = ComposableUtils.composableLambda(-1343524879, SnackbarSurfaceContent(actionSlot, block, dismissSlot, actionTint, dismissTint), composer)
                // dirty shr 9 moves shape (bits 13–15), container (16–18) and content (19–21) into
                // bits 4–6, 7–9 and 10–12, which are surface's second to fourth slots. The
                // modifier slot passes through at bits 1–3.
                val shifted = dirty shr 9
                Surfaces.surface(modifier, shapeValue, container, content, 0.0f, elevation, null, surfaceContent, composer, (dirty and 0xe) or 0xc30000 or (shifted and 0x70) or (shifted and 0x380) or (shifted and 0x1c00), 80)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = SnackbarLayoutRestart(modifier, actionSlot, dismissSlot, shapeValue, container, content, actionTint, dismissTint, block, changed, defaults)
            }
        }

        // Snackbar for a single message with no action or dismiss. It resolves all colors and the
        // shape from tokens unless the defaults are still valid, pads the resolved modifier by 12,
        // and delegates to snackbarSurface with defaults 0.
        @JvmStatic
        fun snackbar(
            data: SnackbarDataHolder,
            modifier: Modifier,
            shape: SurfaceShape?,
            containerColor: Long,
            contentColor: Long,
            actionColor: Long,
            actionContentColor: Long,
            dismissColor: Long,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(274621471)
            var shapeValue = shape
            var container = containerColor
            var content = contentColor
            var actionTint = actionColor
            var actionContent = actionContentColor
            var dismissTint = dismissColor
            val base: Int
            if ((changed and 6) == 0) {
                base = (if (composer.changed(data)) 4 else 2) or changed
            } else {
                base = changed
            }
            // Only data is compared. Every other slot is set to fixed bits, so it never counts as
            // changed.
            var dirty = base or 0x1b0
            if ((changed and 0xc00) == 0) {
                dirty = base or 0x5b0
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or 0x2000
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or 0x10000
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or 0x80000
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or 0x400000
            }
            if ((0x6000000 and changed) == 0) {
                dirty = dirty or 0x2000000
            }
            val finalModifier: Modifier
            if (composer.shouldExecute(dirty and 1, (0x2492493 and dirty) != 38347922)) {
                composer.startDefaults()
                val flags: Int
                val resolvedModifier: Modifier
                if ((changed and 1) != 0 && !composer.getDefaultsInvalid()) {
                    composer.skipToGroupEnd()
                    flags = dirty and 0xffffc00.inv()
                    resolvedModifier = modifier
                } else {
                    shapeValue = Shapes.fromToken(SnackbarTokens.CONTAINER_SHAPE, composer)
                    container = ColorTokens.resolve(SnackbarTokens.CONTAINER_COLOR, composer)
                    content = ColorTokens.resolve(SnackbarTokens.CONTENT_COLOR, composer)
                    val actionToken = SnackbarTokens.ACTION_COLOR
                    actionTint = ColorTokens.resolve(actionToken, composer)
                    // actionTint and actionContent both come from the ACTION_COLOR token.
                    actionContent = ColorTokens.resolve(actionToken, composer)
                    dismissTint = ColorTokens.resolve(SnackbarTokens.DISMISS_ICON_COLOR, composer)
                    resolvedModifier = ComposeDefaults.INSTANCE
                    flags = dirty and 0xffffc00.inv()
                }
                composer.endDefaults()
                composer.startReplaceGroup(-663517017)
                composer.end(false)
                composer.startReplaceGroup(-662974393)
                composer.end(false)
                // The content is a SnackbarText over data, and no action or dismiss is passed.
                snackbarSurface(
                    Modifiers.padding(resolvedModifier, 12.0f), null, null, shapeValue, container, content, actionContent, dismissTint,
                    ComposableUtils.composableLambda(-1266389126, SnackbarText(data, 1), composer), composer,
                    ((flags shl 3) and 0x1c00) or 0x30000000, 0
                )
                finalModifier = resolvedModifier
            } else {
                composer.skipToGroupEnd()
                finalModifier = modifier
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = SnackbarRestartScope(data, finalModifier, shapeValue, container, content, actionTint, actionContent, dismissTint, changed)
            }
        }

        // Adds one menu entry for each activity that DispatchFunction(13) returns for the context,
        // placed between two separators. This happens only when the text is non-empty and the
        // selection is not collapsed. Each entry shows the activity's label and runs a
        // ProcessTextAction with the text, selection and editable flag. Its id is the activity's
        // position in the list.
        @JvmStatic
        fun addProcessTextItems(menu: MenuHolder, context: Context, editable: Boolean, text: CharSequence, selection: Long) {
            if (!TextRanges.isCollapsed(selection) && text.length != 0) {
                val packageManager = context.packageManager
                val activities = DispatchFunction(13).invoke(context) as List<*>
                // When no activity is found, no separators are added either, so the menu gets no
                // empty section.
                if (!activities.isEmpty()) {
                    menu.addSeparator()
                    val size = activities.size
                    for (index in 0 until size) {
                        val info = activities[index] as ResolveInfo
                        val itemId = MenuItemId(index)
                        val label = info.loadLabel(packageManager).toString()
                        val action = ProcessTextAction(context, info, editable, text, selection)
                        val item = MenuItemSpec(itemId, label, 0, action)
                        menu.add(item)
                    }
                    menu.addSeparator()
                }
            }
        }

        // Runs the fling inside state.scroll with default priority. It returns the Float that
        // FlingBlock stored in the holder, once scroll returns.
        @JvmStatic
        suspend fun flingBy(state: ScrollableHandle, velocity: Float, spec: DecaySpec): Float {
            val result = FloatHolder()
            state.scroll(ScrollPriority.Default, FlingBlock(velocity, spec, result, null))
            return result.value
        }

        // Bounds of coordinates in its parent's space. Coordinates with no parent get a rectangle
        // at the origin, sized from their packed size with width in the high 32 bits and height in
        // the low 32. Example: width 100 and height 50 give (0, 0, 100, 50).
        @JvmStatic
        fun boundsInParent(coordinates: LayoutCoords): BoundsRect {
            val parent = coordinates.parent()
            if (parent != null) {
                return parent.localBoundingBoxOf(coordinates, true)
            }
            return BoundsRect(0.0f, 0.0f, (coordinates.size() shr 32).toInt().toFloat(), (coordinates.size() and 0xffffffffL).toInt().toFloat())
        }

        // Maps the bounds of coordinates into window space through the root. When clip is set,
        // each edge is first clamped to the root's size. An empty result returns ZERO. Otherwise
        // the four corners are mapped separately and their minimum and maximum are taken, so a
        // rotated or scaled root still yields an enclosing axis-aligned box.
        @JvmStatic
        fun boundsInRoot(coordinates: LayoutCoords, clip: Boolean): BoundsRect {
            val root = findRootCoordinates(coordinates)
            val width = (root.size() shr 32).toInt().toFloat()
            val height = (root.size() and 0xffffffffL).toInt().toFloat()
            val bounds = root.localBoundingBoxOf(coordinates, clip)
            var left = bounds.left
            // clampedBottom starts at 0 and takes bottom only when bottom is not negative, which
            // clamps a negative bottom to 0 in the same step. Example: a root of 100 × 80 with
            // bounds (−10, 5, 50, 120) gives (0, 5, 50, 80).
            var clampedBottom = 0.0f
            if (clip) {
                if (left < 0.0f) {
                    left = 0.0f
                }
                if (left > width) {
                    left = width
                }
            }
            var top = bounds.top
            if (clip) {
                if (top < 0.0f) {
                    top = 0.0f
                }
                if (top > height) {
                    top = height
                }
            }
            var right = bounds.right
            if (clip) {
                if (right < 0.0f) {
                    right = 0.0f
                }
                right = if (!(right > width)) right else width
            }
            var bottom = bounds.bottom
            if (clip) {
                if (!(bottom < 0.0f)) {
                    clampedBottom = bottom
                }
                bottom = if (!(clampedBottom > height)) clampedBottom else height
            }
            // Zero width or height after clamping, for example a node lying wholly left of the
            // root, returns BoundsRect.ZERO without any window mapping.
            if (left == right || top == bottom) {
                return BoundsRect.ZERO
            }
            // Each corner is packed for toWindow with x bits high and y bits low, and the result
            // uses the same packing.
            val topLeft = root.toWindow((left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL))
            val topRight = root.toWindow((right.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL))
            val bottomRight = root.toWindow((right.toRawBits().toLong() shl 32) or (bottom.toRawBits().toLong() and 0xffffffffL))
            val leftBits = left.toRawBits().toLong()
            val bottomLeft = root.toWindow((bottom.toRawBits().toLong() and 0xffffffffL) or (leftBits shl 32))
            val x1 = Float.fromBits((topLeft shr 32).toInt())
            val x2 = Float.fromBits((topRight shr 32).toInt())
            val x3 = Float.fromBits((bottomLeft shr 32).toInt())
            val x4 = Float.fromBits((bottomRight shr 32).toInt())
            val minX = Math.min(x1, Math.min(x2, Math.min(x3, x4)))
            val maxX = Math.max(x1, Math.max(x2, Math.max(x3, x4)))
            val y1 = Float.fromBits((topLeft and 0xffffffffL).toInt())
            val y2 = Float.fromBits((topRight and 0xffffffffL).toInt())
            val y3 = Float.fromBits((bottomLeft and 0xffffffffL).toInt())
            val y4 = Float.fromBits((bottomRight and 0xffffffffL).toInt())
            val minY = Math.min(y1, Math.min(y2, Math.min(y3, y4)))
            val maxY = Math.max(y1, Math.max(y2, Math.max(y3, y4)))
            return BoundsRect(minX, minY, maxX, maxY)
        }

        // Overwrites a CardSignature's cvc characters with '0' in place, so the code does not stay
        // in memory after use. Other results and null are left untouched.
        @JvmStatic
        fun wipeSecret(secret: SignResult?) {
            if (secret is CardSignature) {
                val chars = secret.cvc
                Arrays.fill(chars, 0, chars.size, '0')
            }
        }

        // Compiles sql, steps it once and closes the statement through use, even when step throws.
        // Any result of the step is discarded.
        @JvmStatic
        fun execSql(connection: DatabaseSession, sql: String) {
            connection.compileStatement(sql).use { statement ->
                statement.step()
            }
        }

        // Fast cube root: bit-level initial guess refined by two Newton steps.
        @JvmStatic
        fun cubeRoot(value: Float): Float {
            // Dividing the raw bit pattern by three roughly divides the exponent by three, which
            // gives a first guess near the cube root. The added constant is part of that guess.
            val estimate = Float.fromBits(((value.toRawBits().toLong() and 0x1ffffffffL) / 3L).toInt() + 709952852)
            // Newton step for x³ = value: x − (x − value/x²)/3. Example with value 27: a guess of
            // 3 stays 3, since 27/9 = 3, and a guess of 4 becomes 4 − (4 − 27/16)/3 ≈ 3.23.
            val refined = estimate - (estimate - value / (estimate * estimate)) * 0.33333334f
            return refined - (refined - value / (refined * refined)) * 0.33333334f
        }

        // Climbs parent links to the topmost coordinates. If that is a CoordinatorNode, it then
        // follows wrappedBy to the outermost wrapper, because the top node may itself be wrapped
        // by further coordinators.
        @JvmStatic
        fun findRootCoordinates(coordinates: LayoutCoords): LayoutCoords {
            var top = coordinates
            var candidate = coordinates.parent()
            while (candidate != null) {
                top = candidate
                candidate = candidate.parent()
            }
            val coordinator: CoordinatorNode?
            if (top is CoordinatorNode) {
                coordinator = top
            } else {
                coordinator = null
            }
            if (coordinator == null) {
                return top
            }
            var outer: CoordinatorNode = coordinator
            var wrapper = coordinator.wrappedBy
            while (wrapper != null) {
                outer = wrapper
                wrapper = wrapper.wrappedBy
            }
            return outer
        }
    }
}
