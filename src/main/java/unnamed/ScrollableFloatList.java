/*
 * Random-access, sized list base whose subclasses accept a float progress.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class ScrollableFloatList extends AbstractListBase implements RandomAccess, Sized {
    public abstract void setProgress(float progress);
}
