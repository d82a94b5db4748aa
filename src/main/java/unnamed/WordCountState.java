package unnamed;

/** The number of seed words an entry form asks for (12 or 24). */
public interface WordCountState {
    int wordCount();
}
