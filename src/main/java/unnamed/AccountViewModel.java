package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The navigator of the app's dialog destinations: their back stack and running transitions. */
public final class AccountViewModel extends StateNavigator {

    /**
     * Pops entry and every entry above it off the back stack; each popped entry is in transition
     * (leaving) until complete is called for it. Nothing is kept of the popped entries, whatever
     * saveState asks. Does nothing when entry is not on the stack.
     */
    public void handle(Object entry, boolean saveState) {
        State state = state();
        synchronized (state) {
            List<Object> current = state.backStack.getValue();
            int index = current.indexOf(entry);
            if (index < 0) {
                return;
            }
            for (Object popped : current.subList(index, current.size())) {
                state.pending.add(popped);
            }
            state.backStack.setValue(Collections.unmodifiableList(new ArrayList<>(current.subList(0, index))));
        }
    }
}
