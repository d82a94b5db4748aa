package unnamed;

/** Helpers that layout composables use on the node they emit. */
public final class NodeHelpers {
    private NodeHelpers() {
    }

    /**
     * Stores the key hash in the slot the caller just read (or a new one while inserting) and sets
     * it on the open node with the setter. The caller checks first that it is new or changed.
     */
    public static void applyKeyHash(int value, Composer composer, int keyHash, NodeSetter setter) {
        composer.updateRememberedValue(Integer.valueOf(value));
        composer.apply(Integer.valueOf(keyHash), setter);
    }

    /**
     * Ends a transformed stretch of drawing: restores the canvas saved before it and puts back the
     * size the context had then.
     */
    public static void restoreCanvas(DrawContext context, long previousSize) {
        android.graphics.Canvas canvas = context.getCanvas();
        if (canvas != null) {
            canvas.restore();
        }
        context.setSize(previousSize);
    }
}
