/*
 * Caches integer values of property keys for one MeasureNode and tracks which invalidation work
 * that node still owes. resetCache refills the cache from the definitions of the node's scheduler.
 * applyToNode carries a value up the scheduler parent chain and merges it in. invalidate marks
 * this tracker dirty, issues layout calls on the node and its parent, and recurses to the parent's
 * tracker. updateParentOwner and hasParentOwner find the nearest ancestor node whose tracker has
 * pending work, and the mode field decides whether each lookup reads a Scheduler itself (0) or its
 * inner node (any other value).
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class PropertyTracker {
    public final int mode;
    public final MeasureNode owner;
    public boolean dirty;
    public final HashMap cache;
    public MeasureNode parentOwner;
    public boolean invalidatedHorizontal;
    public boolean invalidatedVertical;
    public boolean needsRedraw;
    public boolean needsRequestLayout;
    public boolean needsInvalidate;

    public PropertyTracker(MeasureNode measureNode, int mode) {
        this.mode = mode;
        this.owner = measureNode;
        // Starts dirty, so the empty cache is treated as stale until resetCache fills it.
        this.dirty = true;
        this.cache = new HashMap<>();
    }

    public final boolean hasParentOwner() {
        updateParentOwner();
        return parentOwner != null;
    }

    public final void resetCache() {
        HashMap cache = this.cache;
        cache.clear();
        // Registers a DrawBlock bound to this tracker as the owner's listener before refilling,
        // and clears dirty only after the copy has finished.
        DrawBlock listener = new DrawBlock(this, 0);
        MeasureNode measureNode = this.owner;
        measureNode.setListener(listener);
        cache.putAll(getDefinitionsMap(measureNode.getOwner()));
        this.dirty = false;
    }

    public final Map getDefinitionsMap(Scheduler owner) {
        return switch (this.mode) {
            case 0 -> owner.definitions().asMap();
            default -> {
                RootNode innerNode = owner.innerNode();
                yield innerNode.definitions().asMap();
            }
        };
    }

    public final int getDefinedValue(Scheduler owner, PropertyKey propKey) {
        return switch (mode) {
            case 0 -> owner.definedValue(propKey);
            default -> {
                PositionedNode innerNode = owner.innerNode();
                yield innerNode.definedValue(propKey);
            }
        };
    }

    public final boolean hasPendingInvalidation() {
        // invalidatedVertical is left out, so a tracker with only that flag set is not pending
        // here, though invalidate still reacts to it.
        return this.invalidatedHorizontal || this.needsRequestLayout || this.needsInvalidate || this.needsRedraw;
    }

    public final void updateParentOwner() {
        boolean pending = hasPendingInvalidation();
        MeasureNode measureNode = this.owner;
        // A node with its own pending work becomes its own parentOwner; otherwise the answer is
        // borrowed from the parent's tracker.
        if (!pending) {
            MeasureNode parent = measureNode.getParent();
            if (parent == null) {
                // A root with no pending work keeps whatever parentOwner it had before.
                return;
            }
            measureNode = parent.getMeasurePolicy().parentOwner;
            // The parent's cached parentOwner is reused only while it still has pending work; a
            // stale one falls through to re-checking the owner stored earlier.
            if (measureNode == null || !measureNode.getMeasurePolicy().hasPendingInvalidation()) {
                MeasureNode previous = this.parentOwner;
                if (previous == null || previous.getMeasurePolicy().hasPendingInvalidation()) {
                    // With no previous owner, or one that is still pending, the stored value stays
                    // as it is.
                    return;
                }
                MeasureNode previousParent = previous.getParent();
                if (previousParent != null) {
                    PropertyTracker tracker = previousParent.getMeasurePolicy();
                    if (tracker != null) {
                        // Refreshes the previous owner's parent tracker first, so the parentOwner
                        // read next reflects its current state and not an old one.
                        tracker.updateParentOwner();
                    }
                }
                MeasureNode updatedParent = previous.getParent();
                if (updatedParent != null) {
                    PropertyTracker tracker = updatedParent.getMeasurePolicy();
                    if (tracker != null) {
                        measureNode = tracker.parentOwner;
                    } else {
                        measureNode = null;
                    }
                } else {
                    measureNode = null;
                }
            }
        }
        this.parentOwner = measureNode;
    }

    // Maps the value up through the ancestors and merges it into the cache.
    public final void applyToNode(PropertyKey propKey, int value, Scheduler owner) {
        float initial = value;
        long rawIntBits1 = Float.floatToRawIntBits(initial);
        long rawIntBits2 = Float.floatToRawIntBits(initial);
        // Both halves of the packed long carry the same float bits; for example, value 3 puts the
        // bits of 3.0f in the high and low 32 bits, so either half can be read back later.
        long packedValue = rawIntBits1 << 32;
        long unsignedValue = rawIntBits2 & 0xFFFFFFFFL;

        while (true) {
            long position = packedValue | unsignedValue;
            while (true) {
                // Each pass transforms position at the current scheduler. Mode 0 applies the fill
                // brush's floats when the brush is not opaque, then the layout margin; other modes
                // add the root node's packed fillColor.
                switch (mode) {
                    case 0 -> {
                        BrushSpec brushSpec = owner.fillBrush;
                        if (brushSpec != null) {
                            BrushImpl brushImpl = (BrushImpl) brushSpec;
                            float[] floatArray = brushImpl.getFloats();
                            if (!brushImpl.opaque) {
                                position = FloatArrayPacker.applyFloats(position, floatArray);
                            }
                        }
                        position = DeviceChecks.applyField(position, owner.layoutMargin);
                    }
                    default -> {
                        RootNode rootNode = owner.innerNode();
                        long fillColor = rootNode.fillColor;
                        long rawFloatBits1 = Float.floatToRawIntBits((int) (fillColor >> 32));
                        position = PackedFloats.add(
                                Float.floatToRawIntBits((int) (fillColor & 0xFFFFFFFFL)) & 0xFFFFFFFFL
                                        | rawFloatBits1 << 32,
                                position);
                    }
                }

                // Steps to the parent before testing, and stops once the tracker owner's own
                // scheduler is reached, so that scheduler's transform is never applied. A parent
                // that defines the key discards the accumulated position and restarts from its
                // defined value through the outer loop; otherwise the walk keeps transforming.
                owner = owner.parent;
                if (!owner.equals(this.owner.getOwner())) {
                    if (getDefinitionsMap(owner).containsKey(propKey)) {
                        float property = getDefinedValue(owner, propKey);
                        rawIntBits1 = Float.floatToRawIntBits(property);
                        rawIntBits2 = Float.floatToRawIntBits(property);
                        packedValue = rawIntBits1 << 32;
                        unsignedValue = rawIntBits2 & 0xFFFFFFFFL;
                        break;
                    }
                    continue;
                }

                // A FloatProperty reads the low 32 bits and any other key reads the high 32 bits;
                // for example, 2.6f in the chosen half rounds to 3.
                int rounded = Math.round(propKey instanceof FloatProperty
                        ? Float.intBitsToFloat((int) (position & 0xFFFFFFFFL))
                        : Float.intBitsToFloat((int) (position >> 32)));

                HashMap cache = this.cache;
                // An existing entry is combined with the new value through the key's merger
                // instead of being overwritten; the first value for a key is stored directly.
                if (cache.containsKey(propKey)) {
                    int previous = ((Number) MapUtilsKt.getValue(cache, propKey)).intValue();
                    FloatProperty primaryProvider = LocalProviders.primaryProvider;
                    rounded = ((Number) propKey.merger.invoke(previous, rounded)).intValue();
                }

                cache.put(propKey, rounded);
                return;
            }
        }
    }

    public final void invalidate() {
        // Marks dirty before anything else, so even a root tracker with no parent ends up stale.
        this.dirty = true;
        MeasureNode parent = this.owner.getParent();
        if (parent == null) {
            return;
        }
        // invalidatedHorizontal takes precedence: when it is set the parent gets onDetached and
        // the requestLayout branch is skipped.
        if (this.invalidatedHorizontal) {
            parent.onDetached();
        } else if (this.needsRequestLayout || this.invalidatedVertical) {
            parent.requestLayout();
        }

        if (this.needsInvalidate) {
            this.owner.onDetached();
        }

        if (this.needsRedraw) {
            this.owner.requestLayout();
        }

        // Recurses up the parent chain, so every ancestor tracker up to the root is marked dirty
        // and runs the same checks.
        parent.getMeasurePolicy().invalidate();
    }
}
