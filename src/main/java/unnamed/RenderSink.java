package unnamed;

/** Where a ContentRenderer delivers each rendered result. */
public interface RenderSink {
    void accept(Object result);
}
