package unnamed;

/** Information about the window the composition shows in: whether it has input focus. */
public final class WindowInfoHolder {
    /** True while the window has focus (a window starts focused). */
    public final MutableState isWindowFocused = new MutableState(Boolean.TRUE);

    public WindowInfoHolder() {
    }

    public boolean isWindowFocused() {
        return Boolean.TRUE.equals(isWindowFocused.getValue());
    }
}
