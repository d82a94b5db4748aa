package unnamed;

/** The changes of a pointer event, by pointer, as a hit path's steps (PipelineStep) receive them. */
public interface PointerChanges {
}
