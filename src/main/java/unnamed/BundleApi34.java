package unnamed;

import android.os.Bundle;
import java.util.ArrayList;

/** Bundle reads through the typed overloads added in API 33, for callers on API 34 and later. */
public final class BundleApi34 {
    private BundleApi34() {
    }

    /** The parcelable list stored under the key, checked against the item class; null when absent. */
    public static ArrayList getParcelableArrayList(Bundle bundle, String key, Class itemClass) {
        return bundle.getParcelableArrayList(key, itemClass);
    }
}
