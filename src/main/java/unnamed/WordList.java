package unnamed;

/** The number of words a seed phrase form asks for (12 or 24): selectedIndex is the chosen count. */
public final class WordList extends MutableIntState {
    public WordList(int count) {
        super(count);
    }

    /** The chosen word count. */
    public int selectedIndex() {
        return getIntValue();
    }
}
