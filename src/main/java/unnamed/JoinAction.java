package unnamed;

import java.util.StringJoiner;
import java.util.function.Consumer;

/** An action over each value of a stream; kind 1 (the one its callers use) adds each path to a joiner. */
public final class JoinAction implements Consumer {
    public final Object target;
    public final int kind;

    public JoinAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        ((StringJoiner) target).add((String) value);
    }
}
