package unnamed;

/** The modifier element FlowWrapper.wrapFlow appends: its FlowRepository and flag, as given. */
public final class FlowElement implements Modifier {
    public final FlowRepository repository;
    public final boolean flag;

    public FlowElement(FlowRepository repository, boolean flag) {
        this.repository = repository;
        this.flag = flag;
    }
}
