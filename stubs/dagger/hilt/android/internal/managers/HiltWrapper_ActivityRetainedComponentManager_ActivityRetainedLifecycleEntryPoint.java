// Stands in for the Hilt entry point of the same name in hilt-android (an AAR). Its real member
// returns an androidx-based ActivityRetainedLifecycle that nothing in this app asks for, so only
// the type is kept.
package dagger.hilt.android.internal.managers;

/** Entry point of the retained component's lifecycle. */
public interface HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
}
