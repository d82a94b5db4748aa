package unnamed;

/** A metadata entry a player reads from its stream (PlayerEventListener). */
public interface MetadataEntry {
}
