package unnamed;

/** The pointer event a hit path's steps (PipelineStep) are applied for. */
public interface PointerEventData {
}
