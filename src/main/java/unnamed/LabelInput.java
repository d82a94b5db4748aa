package unnamed;

/** The label a labeled text field edits: its current text (null for none yet). */
public final class LabelInput {
    public final String text;

    public LabelInput(String text) {
        this.text = text;
    }
}
