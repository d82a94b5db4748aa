package unnamed;

/** Makes a new node for a node group: what Composer.createNode calls. */
public interface NodeFactory extends Action {
    /** A new node. */
    @Override
    Object invoke();
}
