package unnamed;

/** Something a ContentRenderer renders: given the options, it produces the rendered result. */
public interface RenderTarget {
    Object render(RenderOptions options);
}
