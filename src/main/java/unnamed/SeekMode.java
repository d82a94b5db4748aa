package unnamed;

/** A selection adjustment as a mouse drag over a selectable text names it. */
public interface SeekMode extends ScrollSink {
}
