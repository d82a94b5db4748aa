package unnamed;

import java.util.List;
import java.util.Objects;

/** The seed words a verification quiz asks about, in order. */
public final class WordsState {
    /** The words (Strings), in seed order. */
    public final List words;

    public WordsState(List words) {
        this.words = words;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof WordsState && Objects.equals(words, ((WordsState) other).words);
    }

    @Override
    public int hashCode() {
        return words == null ? 0 : words.hashCode();
    }

    @Override
    public String toString() {
        return "WordsState(words=" + words.size() + " words)";
    }
}
