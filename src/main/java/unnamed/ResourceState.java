/*
 * Names resource lifecycle states, from released through open to configured.
 */
package unnamed;

public enum ResourceState {
    RELEASED, RELEASING, CLOSED, PENDING_OPEN, CLOSING, OPENING, OPEN, CONFIGURED
}
