/*
 * Connects an alert dialog to a menu. A click runs the item at the clicked position, and dismissal
 * closes the menu through the adapter. A Menu or Back key press that is held down and released
 * without cancel closes both the menu and the dialog, and other keys go to the menu's shortcuts.
 * dialog, adapter and menu are read without null checks, so they must be set before callbacks
 * arrive.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

public final class MenuDialogHelper implements DialogInterface.OnKeyListener, DialogInterface.OnClickListener, DialogInterface.OnDismissListener, MenuPresenterCallback {
    public AlertDialog dialog;
    public MenuAdapter adapter;
    public MenuBuilder menu;

    @Override
    public final boolean dispatchMenuItem(MenuBuilder subMenu) {
        return false;
    }

    @Override
    public final void onMenuChanged(MenuBuilder MenuBuilder, boolean z) {
        // Dismisses when the flag is set or when the changed menu is this helper's own; changes to
        // other menus leave the dialog open.
        if (z || MenuBuilder == this.menu) {
            AlertDialog AlertDialog = this.dialog;
            if (AlertDialog != null) {
                AlertDialog.dismiss();
            }
        }
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MenuBuilder MenuBuilder = this.menu;
        MenuAdapter MenuAdapter = this.adapter;
        // The item adapter is built on the first click and cached on the menu adapter for later
        // clicks.
        MenuItemAdapter d = MenuAdapter.itemAdapter;
        if (d == null) {
            d = new MenuItemAdapter(MenuAdapter);
            MenuAdapter.itemAdapter = d;
        }
        MenuBuilder.performItemAction(d.getItem(which), null, 0);
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        this.adapter.onCloseMenu(this.menu, true);
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        MenuBuilder MenuBuilder = this.menu;
        // 82 is KEYCODE_MENU and 4 is KEYCODE_BACK.
        if (keyCode == 82 || keyCode == 4) {
            // On the first down (action 0, no repeat), tracking starts and the event is consumed,
            // so the matching up can be recognized.
            if (event.getAction() == 0 && event.getRepeatCount() == 0) {
                Window window = this.dialog.getWindow();
                if (window != null) {
                    View decorView = window.getDecorView();
                    if (decorView != null) {
                        KeyEvent.DispatcherState keyDispatcherState = decorView.getKeyDispatcherState();
                        if (keyDispatcherState != null) {
                            keyDispatcherState.startTracking(event, this);
                            return true;
                        }
                    }
                }
            } else if (event.getAction() == 1 && !event.isCanceled()) {
                // Only an uncanceled up (action 1) that was tracked closes the menu and dialog. An
                // untracked up falls through to the shortcuts.
                Window window2 = this.dialog.getWindow();
                if (window2 != null) {
                    View decorView2 = window2.getDecorView();
                    if (decorView2 != null) {
                        KeyEvent.DispatcherState keyDispatcherState2 = decorView2.getKeyDispatcherState();
                        if (keyDispatcherState2 != null && keyDispatcherState2.isTracking(event)) {
                            MenuBuilder.close(true);
                            dialog.dismiss();
                            return true;
                        }
                    }
                }
            }
        }
        // Reached by other keys, repeats, and downs or ups that could not be tracked.
        return MenuBuilder.performShortcut(keyCode, event, 0);
    }
}
