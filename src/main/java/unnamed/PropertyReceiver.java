package unnamed;

/**
 * Receives a node's properties: the Sink of InputEventListener.onEvent under the name the
 * semantics nodes (ForwardingBackCallback) and the semantics blocks take it by.
 */
public interface PropertyReceiver extends Sink {
    /** sink as a PropertyReceiver: itself when it is one, else one that puts through it. */
    static PropertyReceiver of(Sink sink) {
        return sink instanceof PropertyReceiver ? (PropertyReceiver) sink : sink::put;
    }
}
