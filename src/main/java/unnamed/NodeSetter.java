package unnamed;

/** Sets one property of a node: invoked with the node and the value; gives Unit. */
public interface NodeSetter extends Function2<Object, Object, Object> {
}
