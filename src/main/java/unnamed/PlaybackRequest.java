package unnamed;

/** A request to play, which a player (PlaybackCallback.canHandle) may accept. */
public interface PlaybackRequest {
}
