package unnamed;

/** Makes the default value of a composition local; index chooses which. */
public final class DefaultValueFactory implements Action {
    public final int index;

    public DefaultValueFactory(int index) {
        this.index = index;
    }

    @Override
    public Object invoke() {
        switch (index) {
            case 12:
                // Edge effects glow in grey (0xFF666666) and are drawn with no padding.
                return new Config(ColorUtils.fromArgb(0xFF666666L), new float[] {0f, 0f, 0f, 0f});
            default:
                throw new IllegalArgumentException("No default value for index " + index);
        }
    }
}
