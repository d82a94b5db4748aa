package unnamed;

import java.util.List;

/** Where something was found in a composition: the path to it (empty when not found) and the composition's details. */
public final class ComposeResult {
    public final List path;
    public final Object details;

    public ComposeResult(List path, Object details) {
        this.path = path;
        this.details = details;
    }
}
