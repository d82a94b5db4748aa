/*
 * Counts how often each int is seen and reports the keys tied for the highest count.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class FrequencyCounter {
   public final HashMap counts = new HashMap<>();

   public final void incrementCount(int point) {
      Integer key = point;
      HashMap counts = this.counts;
      Integer current = (Integer) counts.get(key);
      // A key seen for the first time counts up from 0, so it is stored as 1.
      Integer next = (current == null ? Integer.valueOf(0) : current).intValue() + 1;
      counts.put(point, next);
   }

   public final int[] mostFrequentKeys() {
      ArrayList res = new ArrayList<>();
      // Starting at -1 lets any count win the first comparison, and an empty map yields an empty
      // array; counts {5=2, 7=2, 9=1} yield 5 and 7 in HashMap iteration order, which is not
      // sorted.
      int max = -1;

      for (Map.Entry entry : (Set<Map.Entry>) this.counts.entrySet()) {
         if (((Integer) entry.getValue()).intValue() > max) {
            max = (Integer) entry.getValue();
            res.clear();
            res.add(entry.getKey());
         } else if (((Integer) entry.getValue()).intValue() == max) {
            res.add(entry.getKey());
         }
      }

      return CollectionUtils.toIntArray(res);
   }
}
