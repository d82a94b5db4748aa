package unnamed;

import android.view.WindowInsets;

import java.util.Objects;

/**
 * A view's window insets as the compat insets dispatch hands them on (WindowInsetsListener): the
 * platform's insets, kept by their inner part {@link #impl} (also {@link #compat}). InsetsSnapshot,
 * InsetsWrapper and InsetsCompat are the same insets made from the platform's by the dispatch, the
 * root-insets read and the insets animation.
 */
public class WindowInsetsState extends WindowInsetsImpl {
    public final InsetsImpl impl;

    public WindowInsetsState(WindowInsets platformInsets) {
        this.impl = new InsetsImpl(this, platformInsets);
        this.compat = impl;
    }

    /** A copy of other's insets; none (no platform insets) for null. */
    public WindowInsetsState(WindowInsetsState other) {
        this(other == null ? null : other.toPlatform());
    }

    /** The platform's insets these are. */
    public WindowInsets toPlatform() {
        return impl.platformInsets;
    }

    /** Equal when the platform insets are. */
    @Override
    public boolean equals(Object other) {
        return other instanceof WindowInsetsState && Objects.equals(toPlatform(), ((WindowInsetsState) other).toPlatform());
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(toPlatform());
    }
}
