package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

/** A menu popup that shows submenus beside their parents, one entry per menu shown. */
public abstract class CascadingPopup extends MenuPopupBase {
    /** Posts delayed submenu opens, each with its menu as token. */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** The menus shown, outermost first. */
    public final ArrayList<ShownMenuEntry> shownMenus = new ArrayList<>();
}
