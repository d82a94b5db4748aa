package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The composition locals in effect at a point of composition: an immutable map from local key
 * to provided value. A key that is not provided reads its default.
 */
public final class ComposeContext {
    /** No provided locals. */
    public static final ComposeContext EMPTY = new ComposeContext(new HashMap<>());

    private final HashMap<LocalKey, Object> values;

    private ComposeContext(HashMap<LocalKey, Object> values) {
        this.values = values;
    }

    /** Whether the key has a provided value here. */
    public boolean contains(LocalKey key) {
        return values.containsKey(key);
    }

    /** The value of the key here: the provided one, or the key's default. */
    public Object get(LocalKey key) {
        return values.containsKey(key) ? values.get(key) : key.defaultValue();
    }

    /** These locals with the key provided as value. */
    public ComposeContext plus(LocalKey key, Object value) {
        HashMap<LocalKey, Object> copy = new HashMap<>(values);
        copy.put(key, value);
        return new ComposeContext(copy);
    }

    /** These locals with every value of the other provided over them. */
    public ComposeContext plusAll(ComposeContext other) {
        if (other.values.isEmpty()) {
            return this;
        }
        HashMap<LocalKey, Object> copy = new HashMap<>(values);
        copy.putAll(other.values);
        return new ComposeContext(copy);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ComposeContext && ((ComposeContext) other).values.equals(values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("ComposeContext{");
        for (Map.Entry<LocalKey, Object> entry : values.entrySet()) {
            text.append(entry.getKey()).append('=').append(entry.getValue()).append(' ');
        }
        return text.append('}').toString();
    }
}
