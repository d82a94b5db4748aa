package unnamed;

/** One paragraph of a text laid out in several (ParagraphInfo). */
public interface TextParagraph {
}
