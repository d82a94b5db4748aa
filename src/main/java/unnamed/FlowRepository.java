package unnamed;

/** What a FlowElement is made for (FlowWrapper.wrapFlow's argument); no caller reads it. */
public interface FlowRepository {
}
