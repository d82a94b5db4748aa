// Stands in for androidx.appcompat.widget.Toolbar of appcompat (an AAR), reduced to the menu host
// the app reads (field J0, its provider list Z, under the library's shrunk names).
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.MenuProviderEntry;

/** A toolbar view with a menu host. */
public class Toolbar extends FrameLayout {
    /** The toolbar's menu host: the menu providers, in the order added. */
    public static final class MenuHost {
        public final CopyOnWriteArrayList<MenuProviderEntry> Z = new CopyOnWriteArrayList<>();
    }

    public final MenuHost J0 = new MenuHost();

    public Toolbar(Context context) {
        super(context);
    }
}
