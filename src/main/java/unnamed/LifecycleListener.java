/*
 * Lifecycle observer whose resume, start and stop callbacks do nothing unless overridden.
 */
package unnamed;

public interface LifecycleListener extends LifecycleObserverBase {
  default void onResume(LifecycleHost owner) {}

  default void onStart(LifecycleHost owner) {}

  default void onStop(LifecycleHost owner) {}
}
