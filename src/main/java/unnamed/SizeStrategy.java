package unnamed;

import android.util.Size;

/**
 * How a resolution selector picks a size (CameraX's ResolutionStrategy): a bound size and the rule
 * for falling back from it; HIGHEST has neither and takes the highest size there is.
 */
public final class SizeStrategy {
    public static final SizeStrategy HIGHEST = new SizeStrategy();
    public Size boundSize;
    public int fallbackRule;
}
