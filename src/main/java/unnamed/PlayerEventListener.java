package unnamed;

/**
 * Every callback defaults to a no-op. Defaults that call getClass() on their first argument throw
 * on null; the others accept null.
 */
public interface PlayerEventListener {
    default void onBufferingUpdate(PlaybackHost session, long j, long j2) {
        session.getClass();
    }

    default void onDecoderInitialized(PlaybackHost session, long j, StreamFormat format) {
    }

    default void onDroppedFrames(PlaybackHost session, long j, FrameStats counters) {
        session.getClass();
    }

    default void onInputFormatChanged(PlaybackHost session, long j, StreamFormat format) {
    }

    default void onMetadataChanged(PlaybackHost session, long j, MetadataEntry metadata) {
    }

    default void onPlaybackEnded(PlaybackHost session) {
        session.getClass();
    }

    default void onPlaybackStarted(PlaybackHost session) {
        session.getClass();
    }

    default void onPositionChanged(PlaybackHost session, long j) {
        session.getClass();
    }

    default void onSeekStarted(PlaybackHost session) {
        session.getClass();
    }

    default void onTimelineChanged(PlaybackTimeline timeline) {
        timeline.getClass();
    }

    default void onTrackSelected(PlaybackHost session, int i) {
        session.getClass();
    }

    default void onVideoSizeChanged(PlaybackHost session, long j, int i, int i2) {
    }

    default void onAudioUnderrun(PlaybackHost session, long j, long j2) {
        session.getClass();
    }

    /** A capture request completed with frame; AeStateCallback waits on it for the exposure to settle. */
    default void onCaptureCompleted(CaptureRequestInfo request, long frameNumber, CaptureFrame frame) {
    }

    /** A capture request's result event arrived (CaptureRequestDispatcher hands its frame on). */
    default void onDecoderInitialized(RequestInfo request, long frameNumber, ResultEvent event) {
    }

    /** A capture request started. */
    default void onSeekStarted(RequestInfo request) {
    }

    /** A frame's result arrived for a capture request. */
    default void onDroppedFrames(RequestInfo request, long frameNumber, FrameResult result) {
    }
}
