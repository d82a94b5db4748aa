/*
 * Holds an ordered list of pipeline steps applied to pointer changes. applyAll passes the same
 * node, coordinates and event data to each step in order and reports whether any of them returned
 * true. pruneCompleted removes steps whose tracked count has dropped to zero.
 */
package unnamed;

public class StepPipeline {
    public final ItemVector steps = new ItemVector(new PipelineStep[16]);
    public final IndexList pendingRemovals = new IndexList(10);

    public boolean applyAll(PointerChanges node, TextStyleRef coordinates, PointerEventData conditions, boolean isRootViewPort) {
        Object[] objectArr = this.steps.items;
        int i = this.steps.size;
        boolean changed2 = false;
        // Every step runs; the result reports whether any of them changed something
        for (int stepIndex = 0; stepIndex < i; stepIndex++) {
            // Because apply sits to the left of ||, it runs even after an earlier step returned
            // true. For example, results true then false still give true.
            if (((PipelineStep) objectArr[stepIndex]).apply(node, coordinates, conditions, isRootViewPort) || changed2) {
                changed2 = true;
            } else {
                changed2 = false;
            }
        }
        return changed2;
    }

    public void pruneCompleted(PointerEventData conditions) {
        // Walking from the end means removeAt shifts only entries already visited, so no step is
        // skipped.
        for (int i = this.steps.size - 1; -1 < i; i--) {
            if (((PipelineStep) this.steps.items[i]).tracked.count == 0) {
                this.steps.removeAt(i);
            }
        }
    }
}
