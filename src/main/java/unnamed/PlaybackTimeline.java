package unnamed;

/** A player's timeline (PlayerEventListener). */
public interface PlaybackTimeline {
}
