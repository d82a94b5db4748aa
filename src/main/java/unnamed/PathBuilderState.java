package unnamed;

/** The state of reading a vector path's data: the buffer its numbers are read into. */
public final class PathBuilderState {
    public float[] buffer;
}
