package unnamed;

/** The base of the first commit's own modifier nodes (a draw callback's node...). */
public abstract class NodeBase extends ModifierNode {
}
