package unnamed;

/** A modifier node that gives its layout node's parent data (Measurable.getParentData). */
public interface ParentDataNode {
    /** The parent data with this node's part applied to what the nodes after it gave. */
    Object modifyParentData(Object parentData);
}
