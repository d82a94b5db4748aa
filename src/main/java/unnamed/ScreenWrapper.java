package unnamed;

/** The item provider of a lazy list: its state, its content and the key-to-index map near the viewport. */
public final class ScreenWrapper {
    public final ScreenModel state;
    public final ScreenState content;
    public final ImageTintHelper keyIndexMap;

    public ScreenWrapper(ScreenModel state, ScreenState content, ImageTintHelper keyIndexMap) {
        this.state = state;
        this.content = content;
        this.keyIndexMap = keyIndexMap;
    }
}
