package unnamed;

import android.os.Bundle;

import java.util.List;

/**
 * Function with two modes.
 *
 * Mode 0: tells whether a key is absent from the held Bundle.
 * Other modes: collects each visited node into the held list and skips its subtree.
 */
public final class KeyPresenceOrNodeCollector implements ActionFunction2 {
    public final int mode;
    public final MutableHolder holder;

    public KeyPresenceOrNodeCollector(MutableHolder holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public Object invoke(Object input) {
        int mode = this.mode;
        switch (mode) {
        case 0: {
            String recordKind = (String)input;
            recordKind.getClass();
            Object bundle = this.holder.value;
            return bundle == null || !((Bundle)bundle).containsKey(recordKind);
        }
        default: {
            List collectedNodes;
            SemanticsElement semanticsElement = (SemanticsElement)input;
            semanticsElement.getClass();
            SemanticsNode semanticsNode = ((TraversablePrefetchNode)semanticsElement).prefetchState;
            List list = (List)this.holder.value;
            // The list is created on the first visited node; until then the holder stays null.
            if (list != null) {
                list.add(semanticsNode);
                collectedNodes = list;
            } else {
                collectedNodes = CollectionUtils.arrayListOf(new SemanticsNode[]{semanticsNode});
            }
            this.holder.value = collectedNodes;
            // Skipping the subtree means only the outermost matching nodes are collected, never
            // their descendants.
            return TraversalResult.SkipSubtreeAndContinueTraversal;
        }
        }
    }
}
