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
}
