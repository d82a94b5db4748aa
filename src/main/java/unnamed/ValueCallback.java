package unnamed;

/**
 * A screen's callback of one value (the new text of a field, the new word list, the id of a
 * wallet just made): an ActionFunction2 that can be handed where an ActionCallback is taken.
 */
public interface ValueCallback extends ActionCallback {
}
