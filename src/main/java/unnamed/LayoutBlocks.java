package unnamed;

import java.util.Objects;

/**
 * String and hash helpers used by generated toString, hashCode and message code: concatenation,
 * "Name(field=" builders and the Kotlin data-class hash fold {@code (hash + field) * multiplier}.
 */
public final class LayoutBlocks {
    private LayoutBlocks() {
    }

    /**
     * A spacer of height dp below what the open layout node holds, then the end of that node (the
     * closing of a column that ends with a bottom gap).
     */
    public static void spacerThenEndNode(Modifier modifier, float height, Composer composer, boolean unused) {
        HexUtils.spacer(composer, Modifiers.height(modifier, height));
        composer.endNode();
    }

    /**
     * Ends the group that composer has open (a node when isNode), then a spacer of height dp below
     * what the layout holds (a list's closing gap).
     */
    public static void column(Composer composer, boolean isNode, ComposeDefaults modifier, float height, Composer target) {
        composer.end(isNode);
        HexUtils.spacer(target, Modifiers.height(modifier, height));
    }

    /** A spacer of height dp below what the layout holds, then the state's value (read in this composition). */
    public static Object spacerThenValue(Modifier modifier, float height, Composer composer, MutableState2 state) {
        HexUtils.spacer(composer, Modifiers.height(modifier, height));
        return state.getValue();
    }

    /** Returns {@code a + b}. */
    public static String concat(String a, String b) {
        return a + b;
    }

    /** Returns {@code a + b + c}. */
    public static String concat(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c).toString();
    }

    /** Returns {@code a + b + c + d}, e.g. ("send/", id, "?", query). */
    public static String concat(String a, String b, String c, String d) {
        return new StringBuilder(a).append(b).append(c).append(d).toString();
    }

    /** Folds a long in: {@code (hash + Long.hashCode(value)) * multiplier}. */
    public static int hashLong(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** Folds an object in: {@code (hash + value.hashCode()) * multiplier}; null adds 0. */
    public static int hashObject(int hash, int multiplier, Object value) {
        return (hash + Objects.hashCode(value)) * multiplier;
    }

    /**
     * Starts a toString builder: {@code start + first + label + second + nextLabel}; the caller
     * appends the rest.
     */
    public static StringBuilder newBuilder(String start, Object first, String label, Object second, String nextLabel) {
        StringBuilder sb = new StringBuilder(start);
        sb.append(first);
        sb.append(label);
        sb.append(second);
        sb.append(nextLabel);
        return sb;
    }

    /** An IllegalStateException with the message, for the caller to throw. */
    public static IllegalStateException illegalState(String message) {
        return new IllegalStateException(message);
    }

    /**
     * Undoes the clips and transforms made since context.save(): restores its canvas (when there is
     * one) and puts back the packed size saved before.
     */
    public static void restore(DrawContext context, long size) {
        android.graphics.Canvas canvas = context.getCanvas();
        if (canvas != null) {
            canvas.restore();
        }
        context.setSize(size);
    }

    /** The values of an enum of count constants kept as ints (1 for the first): 1 to count. */
    public static int[] lookupTable(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    /**
     * Sets the open layout node's composite key hash (setKeyHash, with key) on composer, then runs
     * reconcile on it on composer2 (the same composer).
     */
    public static void setKeyHash(int key, Composer composer, NodeSetter setKeyHash, Composer composer2, NodeSetter reconcile) {
        NodeUpdater.set(setKeyHash, composer, Integer.valueOf(key));
        NodeUpdater.apply(composer2, reconcile);
    }

    /** Sets the open layout node's composite key hash, then reconciles it (the node's third and fourth setters). */
    public static void updateKeyHash(int keyHash, Composer composer, NodeSetter setKeyHash, Composer target, NodeSetter reconcile) {
        NodeUpdater.set(setKeyHash, composer, Integer.valueOf(keyHash));
        NodeUpdater.apply(target, reconcile);
    }
}
