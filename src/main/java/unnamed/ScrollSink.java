package unnamed;

/**
 * How a selection drag's ends are adjusted to the text (a selection adjustment: to a character, a
 * word, a paragraph, or none), handed along with the drag to the selection registrar.
 */
public interface ScrollSink {
}
