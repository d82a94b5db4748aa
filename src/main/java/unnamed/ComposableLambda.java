package unnamed;

/** The items of a lazy list pinned to stay composed (DeviceChecks.renderSection hands it on). */
public interface ComposableLambda {
}
