/*
 * Abstract base class that adds nothing to DeviceChecks.
 */
package unnamed;

public abstract class ObservableBase extends DeviceChecks {}
