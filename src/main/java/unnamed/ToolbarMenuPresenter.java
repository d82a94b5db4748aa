package unnamed;

/** Presents a toolbar's menu and forwards menu events to its callback. */
public final class ToolbarMenuPresenter {
    public MenuBuilder menu;
    /** Told about submenus and closes; may be null. */
    public MenuPresenterCallback callback;

    public ToolbarMenuPresenter(MenuBuilder menu) {
        this.menu = menu;
    }
}
