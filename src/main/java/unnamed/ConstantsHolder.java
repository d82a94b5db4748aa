/*
 * Exposes one shared KindHolder, built with 0, as DEFAULT.
 */
package unnamed;

public abstract class ConstantsHolder {
    public static final KindHolder DEFAULT = new KindHolder(0);
}
