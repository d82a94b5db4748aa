package unnamed;

import android.content.Context;

/** Reads the display density (pixels per dp) of a context. */
public interface DisplayDensityReader {
    float getDensity(Context context);
}
