/*
 * Three lifecycle hooks, begin, pause and end, for implementers to supply.
 */
package unnamed;

public interface LifecycleCallbacks {
    void begin();

    void pause();

    void end();
}
