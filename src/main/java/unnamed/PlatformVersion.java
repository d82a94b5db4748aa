package unnamed;

import android.os.Build;

/** The platform the app runs on. */
public final class PlatformVersion {
    /** The Android SDK level (Build.VERSION.SDK_INT), or null where it can't be read. */
    public static final Integer a = readSdkLevel();

    private PlatformVersion() {
    }

    private static Integer readSdkLevel() {
        try {
            return Integer.valueOf(Build.VERSION.SDK_INT);
        } catch (Throwable unavailable) {
            return null;
        }
    }
}
