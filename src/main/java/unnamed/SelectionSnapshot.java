package unnamed;

import android.util.Range;

import java.util.Objects;

/** The capture settings a camera session runs with, merged from its use cases (CameraX's SessionConfig). */
public final class SelectionSnapshot {
    /** The frame-rate range that stands for "no preference". */
    public static final Range<Integer> FRAME_RATE_UNSPECIFIED = new Range<>(0, 0);

    /** The repeating request's settings. */
    public final Settings settings;

    public SelectionSnapshot(int template, Range<Integer> frameRate) {
        this.settings = new Settings(template, frameRate);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SelectionSnapshot && ((SelectionSnapshot) other).settings.equals(settings);
    }

    @Override
    public int hashCode() {
        return settings.hashCode();
    }

    @Override
    public String toString() {
        return "SessionConfig(template=" + settings.index + ", fps=" + settings.frameRate + ")";
    }

    /** A repeating request's template and expected frame-rate range. */
    public static final class Settings {
        /** The capture template (CameraDevice.TEMPLATE_*), or -1 when none is asked for. */
        public final int index;
        private final Range<Integer> frameRate;

        public Settings(int index, Range<Integer> frameRate) {
            this.index = index;
            this.frameRate = frameRate;
        }

        /** The expected frame-rate range (FRAME_RATE_UNSPECIFIED when none). */
        public Range<Integer> range() {
            return frameRate;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Settings && ((Settings) other).index == index && ((Settings) other).frameRate.equals(frameRate);
        }

        @Override
        public int hashCode() {
            return Objects.hash(index, frameRate);
        }
    }
}
