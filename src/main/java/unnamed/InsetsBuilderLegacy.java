package unnamed;

import android.view.WindowInsets;

/**
 * Makes a copy of insets (the builder below API 29; InsetsBuilder29 to InsetsBuilder36 are the
 * ones of later levels).
 */
public class InsetsBuilderLegacy {
    public final InsetsCompat source;

    public InsetsBuilderLegacy(InsetsCompat source) {
        this.source = source;
    }

    public InsetsCompat build() {
        return new InsetsCompat(new WindowInsets(source.toPlatform()));
    }
}
