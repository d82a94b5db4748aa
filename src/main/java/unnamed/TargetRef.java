package unnamed;

/** A reference to a target that must be present. */
public interface TargetRef {
}
