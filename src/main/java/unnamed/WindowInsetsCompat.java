/*
 * A base insets wrapper holding one WindowInsetsImpl, which the consumed, system and stable
 * getters hand back unchanged. Almost every query returns a neutral default such as Insets.NONE,
 * false, true for visibility, an empty list or a null cutout, and the setters and view callbacks
 * have no effect here. equals and hashCode are built from the same five query results, so they
 * agree. A static CONSUMED value is built once from a builder chosen by API level.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import java.util.Collections;
import java.util.List;

public class WindowInsetsCompat {
    public final WindowInsetsImpl impl;

    /**
     * Returned by inset for any amounts.
     */
    public static final WindowInsetsImpl CONSUMED;

    static {
        // The builder is picked by SDK_INT: 36 and up, 35, 34, 31 to 33 through ProxyHolder, 30,
        // 29, and otherwise BaseImpl, so SDK 32 takes ProxyHolder. The built value then passes
        // through getInsetsConsumed, getSystemInsets and getStableInsets, each called on the
        // compat of the previous result.
        int SDK = Build.VERSION.SDK_INT;
        // Build an empty instance with the builder for this API level, then consume all of its parts
        CONSUMED = (SDK >= 36 ? new Api36Impl()
                : SDK >= 35 ? new Api35Impl()
                : SDK >= 34 ? new Api34Impl()
                : SDK >= 31 ? new ProxyHolder()
                : SDK >= 30 ? new Api30Impl()
                : SDK >= 29 ? new InsetsBuilderImpl() : new BaseImpl()).build()
                .compat.getInsetsConsumed()
                .compat.getSystemInsets()
                .compat.getStableInsets();
    }

    public WindowInsetsCompat(WindowInsetsImpl impl2) {
        this.impl = impl2;
    }

    /**
     * This setter and every method down to onTappableRectsChanged have empty bodies, so calling
     * them changes no query result of this class.
     */
    public void setDisplayCutout(DisplayCutout displayCutout) {
    }

    public void setInsetsForType(Insets[] insetsArray) {
    }

    public void setSystemWindowInsets(Insets insets) {
    }

    public void setStableInsets(Insets insets) {
    }

    public void setRootWindowInsets(WindowInsetsImpl insets) {
    }

    public void reset() {
    }

    public void onRootViewAttached(View rootView) {
    }

    public void onRootViewDetached(View rootView) {
    }

    public void onVisibilityChanged(int visibility) {
    }

    public void onMandatoryRectsChanged(Rect[][] nonFullscreenRects) {
    }

    public void onTappableRectsChanged(Rect[][] boundingRects) {
    }

    public WindowInsetsImpl getInsetsConsumed() {
        return this.impl;
    }

    public void onConsumedChanged(WindowInsetsImpl insetsConsumed) {
    }

    public WindowInsetsImpl getSystemInsets() {
        return this.impl;
    }

    public WindowInsetsImpl getStableInsets() {
        return this.impl;
    }

    /**
     * All four amounts are ignored, so inset(0, 0, 0, 0) also returns CONSUMED rather than this
     * instance's impl.
     */
    public WindowInsetsImpl inset(int left, int top, int right, int bottom) {
        return CONSUMED;
    }

    public boolean isConsumed() {
        return false;
    }

    public boolean isRound() {
        return false;
    }

    public boolean isVisible(int types) {
        return true;
    }

    @Override
    public boolean equals(Object object) {
        // impl is not compared; for two instances of this class itself all five compared values
        // are constants, so any two are equal whatever impl they hold.
        if (this == object) {
            return true;
        } else if (!(object instanceof WindowInsetsCompat)) {
            return false;
        }
        WindowInsetsCompat other = (WindowInsetsCompat) object;
        return this.isConsumed() == other.isConsumed()
                && this.isRound() == other.isRound()
                && java.util.Objects.equals(this.getSystemBarInsets(), other.getSystemBarInsets())
                && java.util.Objects.equals(this.getTappableElementInsets(), other.getTappableElementInsets())
                && java.util.Objects.equals(this.getDisplayCutout(), other.getDisplayCutout());
    }

    /**
     * Collections.emptyList is immutable, so callers cannot add rects to the result.
     */
    public List<Rect> getBoundingRects(int type) {
        return Collections.emptyList();
    }

    public List<Rect> getNonFullscreenRects(int type) {
        return Collections.emptyList();
    }

    @Override
    public int hashCode() {
        // Hashes the same five values that equals compares, so equal objects get equal hashes.
        return java.util.Objects.hash(this.isConsumed(), this.isRound(), this.getSystemBarInsets(), this.getTappableElementInsets(), this.getDisplayCutout());
    }

    public Insets getInsetsForType(int type) {
        return Insets.NONE;
    }

    /**
     * Any set bit 8 counts: type 9 (8 | 1) takes the error call, while type 7 returns NONE.
     */
    public Insets getMaxInsetsForIme(int type) {
        // the IME type (bit 8) has no maximum insets to report
        if ((type & 8) == 0) {
            return Insets.NONE;
        }
        CoroutineErrors.throwIllegalArgument("Unable to query the maximum insets for IME");
        return null;
    }

    /**
     * System gesture, mandatory gesture and waterfall insets all delegate to getSystemBarInsets,
     * so overriding that method changes all three.
     */
    public Insets getSystemGestureInsets() {
        return this.getSystemBarInsets();
    }

    public Insets getTappableElementInsets() {
        return Insets.NONE;
    }

    public Insets getMandatorySystemGestureInsets() {
        return this.getSystemBarInsets();
    }

    public Insets getSystemBarInsets() {
        return Insets.NONE;
    }

    public Insets getWaterfallInsets() {
        return this.getSystemBarInsets();
    }

    /**
     * Objects.equals and Objects.hash both accept this null, so equals and hashCode do not throw
     * on it.
     */
    public DisplayCutoutCompat getDisplayCutout() {
        return null;
    }

}
