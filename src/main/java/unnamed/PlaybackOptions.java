package unnamed;

/** The options a playback request is made under (PlaybackCallback.canHandle). */
public interface PlaybackOptions {
}
