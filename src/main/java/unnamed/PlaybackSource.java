package unnamed;

/** What a player (PlaybackCallback) plays. */
public interface PlaybackSource {
}
