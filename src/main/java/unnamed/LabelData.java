package unnamed;

/** A label record that LabeledTextRenderer shows in three lines: its label, its text and "prefix:index". */
public final class LabelData {
    public final String label;
    public final String text;
    public final String prefix;
    public final int index;

    public LabelData(String label, String text, String prefix, int index) {
        this.label = label;
        this.text = text;
        this.prefix = prefix;
        this.index = index;
    }
}
