package unnamed;

import android.text.Layout;

import java.text.Bidi;

/**
 * The laid-out text of one text element: the input it was laid out from and the platform layout
 * that measures it. Boxes are in the element's own pixels.
 */
public final class TextLayoutHolder {
    /** What was laid out. */
    public static final class Input {
        public final AnnotatedString text;

        public Input(AnnotatedString text) {
            this.text = text;
        }
    }

    public final Input layoutInput;
    /** The platform layout of layoutInput's text. */
    public final Layout staticLayout;

    public TextLayoutHolder(Input layoutInput, Layout staticLayout) {
        this.layoutInput = layoutInput;
        this.staticLayout = staticLayout;
    }

    /**
     * The box of the character at offset (0..length-1): its line's top and bottom and the
     * horizontal positions before and after it.
     */
    public ResourceHandle getBoundingBox(int offset) {
        int length = layoutInput.text.length();
        if (offset < 0 || offset >= length) {
            throw new IllegalArgumentException("offset(" + offset + ") is out of bounds [0, " + length + ")");
        }
        int line = staticLayout.getLineForOffset(offset);
        float start = staticLayout.getPrimaryHorizontal(offset);
        float end = offset + 1 < staticLayout.getLineEnd(line)
                ? staticLayout.getPrimaryHorizontal(offset + 1)
                : staticLayout.getLineRight(line);
        return new ResourceHandle(Math.min(start, end), staticLayout.getLineTop(line), Math.max(start, end),
                staticLayout.getLineBottom(line));
    }

    /** The writing direction of the text at offset (Ltr for empty text). */
    public OffsetInfo infoAt(int offset) {
        String text = layoutInput.text.value;
        if (text.isEmpty()) {
            return OffsetInfo.Ltr;
        }
        Bidi bidi = new Bidi(text, Bidi.DIRECTION_DEFAULT_LEFT_TO_RIGHT);
        int index = Math.max(0, Math.min(offset, text.length() - 1));
        return (bidi.getLevelAt(index) & 1) != 0 ? OffsetInfo.Rtl : OffsetInfo.Ltr;
    }
}
