package unnamed;

/** Sizes of the selected-channel indicator. */
public final class ChannelSender {
    /** Width of the indicator track, in dp. */
    public static final float indicatorWidth = 48.0f;

    private ChannelSender() {
    }
}
