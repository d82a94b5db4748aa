/*
 * Adds to a modifier chain a FlowElement built over the given repository, with its flag set to
 * false.
 */
package unnamed;

public final class FlowWrapper {
  public static final FlowWrapper INSTANCE = new FlowWrapper();

  public static Modifier wrapFlow(Modifier modifier, FlowRepository flowRepository) {
    return modifier.then(new FlowElement(flowRepository, false));
  }
}
