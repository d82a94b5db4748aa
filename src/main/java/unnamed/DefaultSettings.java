/*
 * Holds one shared DrawContext, created once when the class loads.
 */
package unnamed;

public abstract class DefaultSettings {
   public static final DrawContext DEFAULT_INSTANCE = new DrawContext(7, (byte)0);
}
