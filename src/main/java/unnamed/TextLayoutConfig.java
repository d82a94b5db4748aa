package unnamed;

/** The layout settings a laid-out text was made with (TextLayoutSource.getConfig). */
public interface TextLayoutConfig {
}
