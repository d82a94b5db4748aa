/*
 * Chains an InputFilterModifier, built from a block and an enabled flag, onto a Modifier; also
 * holds an atomic id counter starting at zero.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class ModifierHelper {

  public static final AtomicInteger idCounter = new AtomicInteger(0);

  public static final Modifier wrapModifier(Modifier configSource, boolean enabled,
      ActionFunction2 block) {
    Modifier otherInputfilter = new InputFilterModifier(block, enabled);
    return configSource.then(otherInputfilter);
  }
}
