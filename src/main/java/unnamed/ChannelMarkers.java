package unnamed;

/** A channel's markers under their short holder name. */
public final class ChannelMarkers {
    /** The marker of a closed channel in a slot: no element. */
    public static final Object l = new Object();

    private ChannelMarkers() {
    }
}
