package unnamed;

/** The format of a stream a player decodes (PlayerEventListener). */
public interface StreamFormat {
}
