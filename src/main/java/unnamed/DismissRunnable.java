package unnamed;

/** Dismisses a list popup's window; posted to its anchor to run later, or run at once. */
public final class DismissRunnable implements Runnable {
    public final ListPopupWindowHost host;

    public DismissRunnable(ListPopupWindowHost host) {
        this.host = host;
    }

    @Override
    public final void run() {
        this.host.popupWindow.dismiss();
    }
}
