/*
 * Pairs a label with two LabelText values, the plain label and the label followed by " maximum".
 */
package unnamed;

public final class MaxLabelPair implements Labeled {
    public final String label;
    public final LabelText textValue;
    public final LabelText maximumText;

    public MaxLabelPair(String label) {
        this.label = label;
        this.textValue = new LabelText(label);
        // For example, "Width" gives "Width maximum".
        String maxText = label.concat(" maximum");
        this.maximumText = new LabelText(maxText);
    }

    @Override
    public final String toString() {
        return this.label;
    }

}
