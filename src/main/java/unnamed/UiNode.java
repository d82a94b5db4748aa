package unnamed;

/**
 * A modifier node that declares properties: InputEventListener's onEvent hands it the Sink as a
 * PropertyReceiver.
 */
public abstract class UiNode extends NodeBase {
    public void onEvent(Sink sink) {
        onEvent(PropertyReceiver.of(sink));
    }

    /** Declares the node's properties on receiver. */
    public abstract void onEvent(PropertyReceiver receiver);
}
