package unnamed;

/** A letter button of a letter row: puts its letter (as a String) in the row's state. */
public final class LetterClickAction implements ActionChip {
    public final char letter;
    public final ValueState state;

    public LetterClickAction(char letter, ValueState state) {
        this.letter = letter;
        this.state = state;
    }

    @Override
    public Object invoke() {
        state.setValue(String.valueOf(letter));
        return Unit.INSTANCE;
    }
}
