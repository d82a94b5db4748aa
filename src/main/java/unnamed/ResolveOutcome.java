package unnamed;

/** Result of resolving a camera feature group: {@link ResolveSuccess} or {@link ResolveFailure}. */
public interface ResolveOutcome {
}
