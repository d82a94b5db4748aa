/*
 * Holds the per-state prefetch bookkeeping for a PrefetchScheduler. It takes a non-empty list of
 * states and keeps one prefetch queue slot per state, plus counters and a prefetching flag.
 */
package unnamed;

import java.util.List;

public final class NestedPrefetchController {
   public final PrefetchScheduler owner;
   public final List states;
   public final List[] prefetchQueues;
   public boolean isPrefetching;
   public int pendingPrefetches;
   public int activePrefetches;

   public NestedPrefetchController(PrefetchScheduler owner, List states) {
      this.owner = owner;
      this.states = states;
      // Queue slots start null and line up with states by index, so the array length equals
      // states.size().
      this.prefetchQueues = new List[states.size()];
      if (states.isEmpty()) {
         Preconditions.fail("NestedPrefetchController shouldn't be created with no states");
      }
   }
}
