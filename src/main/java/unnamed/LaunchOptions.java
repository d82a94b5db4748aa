package unnamed;

/** The launch options a Factory makes its SuspendBlock with. */
public interface LaunchOptions {
}
