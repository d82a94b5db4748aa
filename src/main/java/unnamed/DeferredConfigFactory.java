package unnamed;

import android.hardware.camera2.params.OutputConfiguration;
import android.util.Size;

/** Builds a deferred camera OutputConfiguration from an image format and a size (API 35). */
public final class DeferredConfigFactory {
    private DeferredConfigFactory() {
    }

    public static OutputConfiguration create(int format, Size size) {
        return new OutputConfiguration(format, size);
    }
}
