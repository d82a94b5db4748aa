package unnamed;

/** The dropped-frame counts a player reports (PlayerEventListener). */
public interface FrameStats {
}
