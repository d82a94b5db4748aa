package unnamed;

import java.util.Map;

/**
 * A predicate over list entries, chosen by kind. Kind 26: true for an entry that is the target key
 * or a map entry keyed by it, so removing matches cancels everything registered for that key.
 * Any other kind: true for an entry equal to the target.
 */
public final class CancelCallback implements ActionFunction2 {
    public final Object target;
    public final int kind;

    public CancelCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object entry) {
        if (kind == 26 && entry instanceof Map.Entry) {
            return Boolean.valueOf(ObjectUtils.areEqual(((Map.Entry) entry).getKey(), target));
        }
        return Boolean.valueOf(ObjectUtils.areEqual(entry, target));
    }
}
