package unnamed;

/** The node a ModifierNodeBase element makes and updates. */
public abstract class NodeState extends NodeBase {
}
