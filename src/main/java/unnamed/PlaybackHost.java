package unnamed;

/** The player session a PlayerEventListener is told about. */
public interface PlaybackHost {
}
