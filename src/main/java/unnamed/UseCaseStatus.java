package unnamed;

/** Whether a camera feature's use-case requirement is met; {@link UseCaseMissing} when not. */
public interface UseCaseStatus {
}
