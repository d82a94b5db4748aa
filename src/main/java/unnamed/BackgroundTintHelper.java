/*
 * Keeps background tint state for a view and applies it to the view's background drawable, while
 * findMatch reads the same fields as a lazy route matcher, an argument map and a destination. In
 * the view-backed form, loadFromAttributes reads a resource id, a tint list and a tint mode from
 * styled attributes, resolving the id through the shared TintResourceManager. Each setter stores a
 * list or mode in a ResultHolder and then calls applyTint. applyTint picks one holder and passes
 * it, with the view's drawable state, to TintUtils.tintDrawable. The two getSupport getters read
 * back only the image holder.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import java.util.LinkedHashMap;
import java.util.WeakHashMap;

// The Object fields hold different kinds of values depending on which constructor was used.
public final class BackgroundTintHelper
{
    /**
     * Holds the list and mode from setImageTintList and setImageTintMode. When non-null, it wins
     * over backgroundTint in applyTint unless the view supplies its own tint.
     */
    public Object imageTint;
    /**
     * Holds the tint list resolved from resId, and null means no resource tint. While it is
     * non-null, applyTint first consults the view's own tint.
     */
    public Object backgroundTint;
    /**
     * The shared resource tint lookup, and every lookup on it is synchronized on the instance.
     */
    public Object tintManager;
    /**
     * Scratch holder reused by applyTint, so gathering the view's own tint does not allocate on
     * each pass.
     */
    public Object tempTint;
    public Object view;
    /**
     * Background resource id, where -1 means none.
     */
    public int resId;

    /**
     * Fills the fields with 32-slot arrays and two new Container objects rather than tint state.
     */
    public BackgroundTintHelper() {
        this.view = new Cell[32];
        this.tintManager = new float[32];
        this.backgroundTint = new byte[32];
        Container defaultContainer = ContainerDefaults.DEFAULT;
        this.imageTint = new Container();
        this.tempTint = new Container();
    }

    /**
     * Does nothing without a background. If a resource tint is set and the view reports its own
     * list or mode, that wins; otherwise the image holder is used, then the resource holder.
     * Example: resource tint set, no view tint and no image holder, so the resource holder is
     * applied.
     */
    public void applyTint() {
        final View view = (View) this.view;
        Drawable background = view.getBackground();
        if (background != null) {
            // With an internal tint set, the view's own tint list and mode take precedence when present.
            if ((ResultHolder) this.backgroundTint != null) {
                // Every slot is cleared before reading, so a list or mode from an earlier pass
                // cannot leak into this one.
                ResultHolder tempHolder = (ResultHolder) this.tempTint;
                if (tempHolder == null) {
                    tempHolder = new ResultHolder();
                    this.tempTint = tempHolder;
                }
                tempHolder.firstValue = null;
                tempHolder.secondFlag = false;
                tempHolder.secondValue = null;
                tempHolder.firstFlag = false;
                WeakHashMap viewMap = ViewSupport.viewMap;
                ColorStateList backgroundTintList = view.getBackgroundTintList();
                // Each value is paired with its flag, so a list or mode the view lacks stays
                // marked absent.
                if (backgroundTintList != null) {
                    tempHolder.secondFlag = true;
                    tempHolder.firstValue = backgroundTintList;
                }
                PorterDuff.Mode backgroundTintMode = view.getBackgroundTintMode();
                if (backgroundTintMode != null) {
                    tempHolder.firstFlag = true;
                    tempHolder.secondValue = backgroundTintMode;
                }
                // The return stops the fall-through to the stored holders once the view's own tint
                // has been applied.
                if (tempHolder.secondFlag || tempHolder.firstFlag) {
                    int[] drawableState = view.getDrawableState();
                    PorterDuff.Mode defaultMode = TintResourceManager.DEFAULT_MODE;
                    TintUtils.tintDrawable(background, tempHolder, drawableState);
                    return;
                }
            }
            ResultHolder imageHolder = (ResultHolder) this.imageTint;
            if (imageHolder != null) {
                int[] drawableState = view.getDrawableState();
                PorterDuff.Mode defaultMode = TintResourceManager.DEFAULT_MODE;
                TintUtils.tintDrawable(background, imageHolder, drawableState);
            }
            else {
                ResultHolder backgroundHolder = (ResultHolder) this.backgroundTint;
                if (backgroundHolder != null) {
                    int[] drawableState = view.getDrawableState();
                    PorterDuff.Mode defaultMode = TintResourceManager.DEFAULT_MODE;
                    TintUtils.tintDrawable(background, backgroundHolder, drawableState);
                }
            }
        }
    }

    /**
     * Appends the input to a fixed navigation URI prefix and matches the result against the lazily
     * built matcher, using backgroundTint as the argument map. Returns null when the lazy value,
     * the matcher or the argument match is missing; otherwise the result carries the bundle, the
     * matcher's exact flag and the matched segment count.
     */
    public DeepLinkMatch findMatch(final String input) {
        // Throws NullPointerException on a null input before any work.
        input.getClass();
        final SynchronizedLazy lazyObject = (SynchronizedLazy) this.tempTint;
        if (lazyObject != null) {
            final NavRouteMatcher actionDeepLink = (NavRouteMatcher) lazyObject.getValue();
            if (actionDeepLink != null) {
                final int defaultId = NavDestination.defaultId;
                final Uri parse = Uri.parse("android-app://androidx.navigation/".concat(input));
                parse.getClass();

                final Bundle match = actionDeepLink.matchArguments(parse, (LinkedHashMap) this.backgroundTint);
                if (match != null) {
                    final int segments = actionDeepLink.matchedSegments(parse);
                    return new DeepLinkMatch((NavDestination) this.view, match, actionDeepLink.exact, segments, false);
                }
            }
        }
        return null;
    }

    /**
     * Returns null until an image holder exists; the resource-derived tint is never reported here.
     */
    public ColorStateList getSupportBackgroundTintList() {
        ColorStateList firstValue = null;
        final ResultHolder holder = (ResultHolder) this.imageTint;
        if (holder != null) {
            firstValue = (ColorStateList)holder.firstValue;
        }
        return firstValue;
    }

    public PorterDuff.Mode getSupportBackgroundTintMode() {
        PorterDuff.Mode secondValue = null;
        final ResultHolder holder = (ResultHolder) this.imageTint;
        if (holder != null) {
            secondValue = (PorterDuff.Mode)holder.secondValue;
        }
        return secondValue;
    }

    /**
     * Attribute index 0 is a resource id resolved to a tint list; indices 1 and 2 are a list and a
     * mode set directly on the view.
     */
    public void loadFromAttributes(final AttributeSet set, final int defStyleAttr) {
        final View view = (View) this.view;
        final Context context = view.getContext();
        final int[] attrs = Styleables.backgroundAttrs;
        final StyledAttributes attributes = StyledAttributes.obtain(context, set, attrs, defStyleAttr);
        final TypedArray array = (TypedArray) attributes.typedArray;
        View view2 = (View) this.view;
        ViewSupport.saveAttributeData(view2, view2.getContext(), attrs, set, (TypedArray)attributes.typedArray, defStyleAttr);
        try {
            if (array.hasValue(0)) {
                // The result is -1 when the attribute holds no resource.
                this.resId = array.getResourceId(0, -1);
                final TintResourceManager tintResourceManager = (TintResourceManager) this.tintManager;
                final Context context2 = view.getContext();
                final int resId = this.resId;
                ColorStateList list;
                synchronized (tintResourceManager) {
                    list = tintResourceManager.manager.getTintList(context2, resId);
                }
                // A null lookup leaves any existing resource tint in place, unlike setResourceId,
                // which clears it.
                if (list != null) {
                    this.setSupportBackgroundTintList(list);
                }
            }
            ColorStateList tintList;
            if (array.hasValue(1)) {
                tintList = attributes.getColorStateList(1);
                view.setBackgroundTintList(tintList);
            }
            if (array.hasValue(2)) {
                view.setBackgroundTintMode(TintModes.parse(array.getInt(2, -1), null));
            }
        }
        finally {
            // The attributes are released in finally, so they are recycled even when a read
            // throws.
            attributes.recycle();
        }
    }

    /**
     * Clears the id and the resource tint, so applyTint then falls back to the image holder.
     */
    public void reset() {
        this.resId = -1;
        this.setSupportBackgroundTintList(null);
        this.applyTint();
    }

    /**
     * A missing manager or an unknown id yields null, which drops the resource holder. applyTint
     * runs once inside the setter and again here.
     */
    public void setResourceId(final int resId) {
        this.resId = resId;
        final TintResourceManager tintResourceManager = (TintResourceManager) this.tintManager;
        ColorStateList list;
        if (tintResourceManager != null) {
            final Context context = ((View)this.view).getContext();
            synchronized (tintResourceManager) {
                list = tintResourceManager.manager.getTintList(context, resId);
            }
        }
        else {
            list = null;
        }
        this.setSupportBackgroundTintList(list);
        this.applyTint();
    }

    /**
     * A non-null list reuses the holder and sets its flag. Null discards the whole holder, so
     * applyTint stops consulting the view's own tint.
     */
    public void setSupportBackgroundTintList(final ColorStateList firstValue) {
        if (firstValue != null) {
            ResultHolder holder = (ResultHolder) this.backgroundTint;
            if (holder == null) {
                holder = new ResultHolder();
                this.backgroundTint = holder;
            }
            holder.firstValue = firstValue;
            holder.secondFlag = true;
        }
        else {
            this.backgroundTint = null;
        }
        this.applyTint();
    }

    /**
     * Sets only the list and its flag and keeps any earlier mode. Creating the holder here gives
     * it priority over the resource tint.
     */
    public void setImageTintList(final ColorStateList firstValue) {
        ResultHolder holder = (ResultHolder) this.imageTint;
        if (holder == null) { holder = new ResultHolder(); this.imageTint = holder; }
        holder.firstValue = firstValue;
        holder.secondFlag = true;
        this.applyTint();
    }

    /**
     * Sets only the mode and its flag and keeps any earlier list.
     */
    public void setImageTintMode(final PorterDuff.Mode secondValue) {
        ResultHolder holder = (ResultHolder) this.imageTint;
        if (holder == null) { holder = new ResultHolder(); this.imageTint = holder; }
        holder.secondValue = secondValue;
        holder.firstFlag = true;
        this.applyTint();
    }

    /**
     * The view-backed form used for tinting, where resId starts at -1.
     */
    public BackgroundTintHelper(View view) {
        this.resId = -1;
        this.view = view;
        this.tintManager = TintResourceManager.get();
    }

    /**
     * Leaves every field null and resId at 0, ignoring the argument.
     */
    public BackgroundTintHelper(int variant) {}
}
