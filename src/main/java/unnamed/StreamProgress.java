/*
 * Four progress stages declared from STARTED to COMPLETE, so ordinal comparisons follow that
 * order.
 */
package unnamed;

public enum StreamProgress {
    STARTED,
    FRAME_INFO_COMPLETE,
    STREAM_RESULTS_COMPLETE,
    COMPLETE
}
