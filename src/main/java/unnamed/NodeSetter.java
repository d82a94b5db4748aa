package unnamed;

/** Sets one property of a node: invoked with the node and the value; gives Unit. */
public interface NodeSetter extends NodeProperty, NodeAction {
}
