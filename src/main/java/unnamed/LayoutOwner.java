package unnamed;

import java.util.ArrayList;
import java.util.List;

/** What a set of modifier nodes registers with while attached (ModifierNodeAdapter). */
public final class LayoutOwner {
    /** The attached nodes, in the order they attached. */
    public final List<ModifierNode> nodes = new ArrayList<>();
}
