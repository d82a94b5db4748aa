package unnamed;

/** The value BindingStep hands to the remember tracker's sink and index. */
public interface ArrayRef {
}
