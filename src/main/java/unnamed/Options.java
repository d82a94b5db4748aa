package unnamed;

/**
 * Camera options being put together (CameraX's option builders), of the kind given: kind 0 starts
 * with none (a request's InfoBundle holds one).
 */
public final class Options {
    public final int kind;
    /** The options an image-analysis builder (kind 3) sets. */
    public final MutableOptions mutableConfig = new MutableOptions();

    public Options(int kind) {
        this.kind = kind;
    }
}
