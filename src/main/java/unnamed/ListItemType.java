package unnamed;

import kotlinx.coroutines.flow.StateFlow;

/** The source of a word quiz: a flow of the current {@link WordsState}. */
public final class ListItemType {
    /** The words to quiz on; its value is a WordsState. */
    public final StateFlow wordsFlow;

    public ListItemType(StateFlow wordsFlow) {
        this.wordsFlow = wordsFlow;
    }
}
