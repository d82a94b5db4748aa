package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Keys of node properties. */
public final class StyleKeys {
    /** Text descriptions of the node (a List of String); merging joins the lists. */
    public static final PropertyKey contentDescription = new PropertyKey("ContentDescription", (parent, child) -> {
        if (parent == null) {
            return child;
        }
        List<Object> joined = new ArrayList<>((List<?>) parent);
        joined.addAll((List<?>) child);
        return joined;
    });
    /** The node's role (an Integer); the parent's role wins when merging. */
    public static final PropertyKey role = new PropertyKey("Role", (parent, child) -> parent != null ? parent : child);
    /** Marker (value Unit) on nodes whose action asks for authentication. */
    public static final PropertyKey authKey = new PropertyKey("Authenticated");
    /** Boolean property set on the send action's node. */
    public static final PropertyKey sendKey = new PropertyKey("Send");

    private StyleKeys() {
    }
}
