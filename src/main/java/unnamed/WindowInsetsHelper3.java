/*
 * Gathers inset values by type for a new insets state and caches the bounding rectangles of the
 * source state. Types are single bits from 1 to 512, placed by BidiUtil.typeToIndex into arrays of
 * ten slots. setInsets fills the slots, and computeInsets hands them to apply methods that
 * subclasses override: slots 0 and 1 are combined into base insets, with a fallback to the
 * source's values, and three other types are passed on only when set.
 */
package unnamed;

import android.graphics.Rect;

import java.util.List;

public abstract class WindowInsetsHelper3 {
    public EdgeInsets[] insetsByType;
    public final WindowInsetsState source;
    public final Rect[][] rects = new Rect[10][];
    /**
     * Filled at construction with one entry per type, except type 8, whose slot stays null.
     */
    public final Rect[][] alternateRects = new Rect[10][];

    public WindowInsetsHelper3() {
        // The default constructor starts from a fresh state built from no source.
        this(new WindowInsetsState((WindowInsetsState) null));
    }

    public WindowInsetsHelper3(WindowInsetsState windowInsetsCompat) {
        this.source = windowInsetsCompat;
        cacheRects(windowInsetsCompat);
    }

    public final void computeInsets() {
        EdgeInsets[] insetsArray = this.insetsByType;
        // Nothing is applied until setInsets has run at least once, because the array is created
        // there.
        if (insetsArray != null) {
            EdgeInsets baseInsets = insetsArray[0];
            EdgeInsets systemBars = insetsArray[1];
            WindowInsetsState windowInsetsCompat = this.source;
            // An unset slot falls back to the source's own insets: slot 0 uses type 1 and slot 1
            // uses type 2.
            EdgeInsets systemBarsNonNull = systemBars == null ? windowInsetsCompat.impl.getInsets(2) : systemBars;
            applyBaseInsets(EdgeInsets.combine(baseInsets == null ? windowInsetsCompat.impl.getInsets(1) : baseInsets, systemBarsNonNull));
            // Gesture and tappable-element insets are forwarded only when set, with no fallback to
            // the source.
            EdgeInsets systemGestures = this.insetsByType[BidiUtil.typeToIndex(16)];
            if (systemGestures != null) {
                applySystemGestures(systemGestures);
            }
            EdgeInsets mandatoryGestures = this.insetsByType[BidiUtil.typeToIndex(32)];
            if (mandatoryGestures != null) {
                applyMandatorySystemGestures(mandatoryGestures);
            }
            EdgeInsets tappableElement = this.insetsByType[BidiUtil.typeToIndex(64)];
            if (tappableElement != null) {
                applyTappableElement(tappableElement);
            }
        }
    }

    public void cacheRects(WindowInsetsState windowInsetsCompat) {
        // Doubling walks the ten single-bit types 1, 2, 4, and so on up to 512.
        for (int type = 1; type <= 512; type <<= 1) {
            List<Rect> boundingRects = windowInsetsCompat.impl.getBoundingRects(type);
            int index = BidiUtil.typeToIndex(type);
            Rect[][] rectArr = this.rects;
            Rect[] rectArr2 = (Rect[]) boundingRects.toArray(new Rect[boundingRects.size()]);
            rectArr[index] = rectArr2;
            // Type 8 gets no alternate rectangles, so its slot in alternateRects keeps null.
            if (type != 8) {
                List<Rect> alternateRectsList = windowInsetsCompat.impl.getAlternateBoundingRects(type);
                Rect[] alternateRectsArray = (Rect[]) alternateRectsList.toArray(new Rect[alternateRectsList.size()]);
                this.alternateRects[index] = alternateRectsArray;
            }
        }
    }

    public void applyMandatorySystemGestures(EdgeInsets insets) {
    }

    public void applySystemGestures(EdgeInsets insets) {
    }

    public void applyTappableElement(EdgeInsets insets) {
    }

    /**
     * types is a bit mask, and every set bit between 1 and 512 receives the same insets; for
     * example, types 3 sets the slots for types 1 and 2.
     */
    public void setInsets(int types, EdgeInsets insets) {
        if (this.insetsByType == null) {
            this.insetsByType = new EdgeInsets[10];
        }
        for (int type = 1; type <= 512; type <<= 1) {
            if ((types & type) != 0) {
                this.insetsByType[BidiUtil.typeToIndex(type)] = insets;
            }
        }
    }

    public abstract void applyBaseInsets(EdgeInsets insets);

    public abstract void applyCaptionInsets(EdgeInsets insets);

    public abstract WindowInsetsState getSource();

    /** The insets built (WindowInsetsCompat's builders are called by this name). */
    public WindowInsetsImpl build() {
        return getSource();
    }
}
