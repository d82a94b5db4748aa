package unnamed;

/**
 * Keyboard options of a text field: the keyboard type (7 password, 8 number password, as
 * Compose's KeyboardType values); the mask marks which other options keep their defaults.
 */
public final class KeyboardOptions {
    public final int keyboardType;
    public final int defaultsMask;

    public KeyboardOptions(int keyboardType, int defaultsMask) {
        this.keyboardType = keyboardType;
        this.defaultsMask = defaultsMask;
    }
}
