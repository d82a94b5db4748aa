package unnamed;

import java.util.ArrayList;

/**
 * A text laid out as paragraphs one under the other (MultiParagraph): the source text (in
 * intrinsics), the paragraphs in order and the line count of all of them.
 */
public final class ParagraphSet {
    /** What the text was measured from. */
    public static final class Intrinsics {
        /** The text (an AnnotatedText). */
        public final Object source;

        public Intrinsics(Object source) {
            this.source = source;
        }
    }

    public final Intrinsics intrinsics;
    public final ArrayList paragraphInfos;
    public final int lineCount;

    public ParagraphSet(AnnotatedText text, ArrayList paragraphInfos) {
        this.intrinsics = new Intrinsics(text);
        this.paragraphInfos = paragraphInfos;
        this.lineCount = paragraphInfos.isEmpty() ? 0 : ((ParagraphSlot) paragraphInfos.get(paragraphInfos.size() - 1)).endLine;
    }

    private int length() {
        return ((AnnotatedText) intrinsics.source).text.length();
    }

    /** Throws IllegalArgumentException unless 0 <= offset <= the text length. */
    public void requireIndexInRange(int offset) {
        if (offset < 0 || offset > length()) {
            throw new IllegalArgumentException("offset(" + offset + ") is out of bounds [0, " + length() + "]");
        }
    }

    /** The paragraph holding offset (the last one for the text length). */
    public ParagraphSlot paragraphAt(int offset) {
        return (ParagraphSlot) paragraphInfos.get(offset >= length() ? paragraphInfos.size() - 1
                : Helpers.paragraphIndexOf(offset, paragraphInfos));
    }

    /** The line (of the whole text) holding offset. */
    public int lineForOffset(int offset) {
        ParagraphSlot slot = paragraphAt(offset);
        return slot.startLine + slot.paragraph.layout.lineForOffset(slot.toLocalIndex(offset));
    }

    /** The bottom y, in pixels, of the line (of the whole text). */
    public float lineBottom(int line) {
        for (Object info : paragraphInfos) {
            ParagraphSlot slot = (ParagraphSlot) info;
            if (line >= slot.startLine && line < slot.endLine) {
                return slot.top + slot.paragraph.layout.lineBottom(line - slot.startLine);
            }
        }
        throw new IllegalArgumentException("line(" + line + ") is out of bounds [0, " + lineCount + ")");
    }
}
