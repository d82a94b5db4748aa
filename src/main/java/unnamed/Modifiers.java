package unnamed;

import android.view.View;
import android.view.ViewGroup;
import java.util.function.Consumer;

/**
 * The layout modifiers (size, fill, padding, click) and the elements that modifier chains are made of.
 * Sizes and padding are in dp; a node's view reads them through applyTo.
 */
public final class Modifiers {
    /** Fills the width of the parent. */
    public static final Modifier FILL_MAX_WIDTH = new Fill(true, false);
    /** Fills the width and height of the parent. */
    public static final Modifier FILL_MAX_SIZE = new Fill(true, true);

    private Modifiers() {
    }

    /** The modifier followed by an exact size, dp wide and dp high. */
    public static Modifier size(Modifier modifier, float dp) {
        return chain(modifier, new Size(dp, dp));
    }

    /** The modifier followed by an exact width in dp. */
    public static Modifier width(Modifier modifier, float dp) {
        return chain(modifier, new Size(dp, Float.NaN));
    }

    /** The modifier followed by an exact height in dp. */
    public static Modifier height(Modifier modifier, float dp) {
        return chain(modifier, new Size(Float.NaN, dp));
    }

    /** The modifier followed by filling the parent's width. */
    public static Modifier fillMaxWidth(Modifier modifier) {
        return chain(modifier, FILL_MAX_WIDTH);
    }

    /** The modifier followed by filling the parent's width and height. */
    public static Modifier fillMaxSize(Modifier modifier) {
        return chain(modifier, FILL_MAX_SIZE);
    }

    /** The modifier followed by the same padding in dp on all four sides. */
    public static Modifier padding(Modifier modifier, float dp) {
        return chain(modifier, new Padding(dp, dp, dp, dp));
    }

    /** The modifier followed by padding in dp above and below. */
    public static Modifier paddingVertical(Modifier modifier, float dp) {
        return chain(modifier, new Padding(0f, dp, 0f, dp));
    }

    /** The modifier followed by padding in dp above. */
    public static Modifier paddingTop(Modifier modifier, float dp) {
        return chain(modifier, new Padding(0f, dp, 0f, 0f));
    }

    /** The modifier followed by padding in dp below. */
    public static Modifier paddingBottom(Modifier modifier, float dp) {
        return chain(modifier, new Padding(0f, 0f, 0f, dp));
    }

    /**
     * The modifier followed by a click that runs onClick while enabled (bit 0 of defaults: always
     * enabled); the label is for accessibility and is not shown.
     */
    public static Modifier clickable(Modifier modifier, boolean enabled, String onClickLabel,
            kotlin.jvm.functions.Function0<?> onClick, int defaults) {
        return chain(modifier, new Clickable((defaults & 1) != 0 || enabled, onClick));
    }

    /**
     * The modifier followed by a layout id that tells a child apart to its parent's layout (a
     * snackbar's "text", "action" and "dismissAction"). Children show in the order they are
     * composed, so the id changes nothing on the view.
     */
    public static Modifier layoutId(Modifier modifier, Object layoutId) {
        return chain(modifier, new LayoutId(layoutId));
    }

    static Modifier chain(Modifier modifier, Modifier element) {
        return modifier == null ? element : modifier.then(element);
    }

    /**
     * Shows the modifier on the view: the padding sums become the view's padding (in pixels),
     * sizes and fills its layout size, a weight its LinearLayout weight, a background its
     * background colour, a click its click listener.
     */
    static void applyTo(View view, Object modifier) {
        float[] padding = new float[4];
        float[] weight = {0f};
        int[] size = {ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT};
        float density = view.getResources().getDisplayMetrics().density;
        if (modifier instanceof Modifier) {
            ((Modifier) modifier).forEachElement(element -> {
                if (element instanceof Padding) {
                    Padding p = (Padding) element;
                    padding[0] += p.start;
                    padding[1] += p.top;
                    padding[2] += p.end;
                    padding[3] += p.bottom;
                } else if (element instanceof Size) {
                    Size s = (Size) element;
                    if (!Float.isNaN(s.width)) {
                        size[0] = Math.round(s.width * density);
                    }
                    if (!Float.isNaN(s.height)) {
                        size[1] = Math.round(s.height * density);
                    }
                } else if (element instanceof Fill) {
                    Fill f = (Fill) element;
                    if (f.width) {
                        size[0] = ViewGroup.LayoutParams.MATCH_PARENT;
                    }
                    if (f.height) {
                        size[1] = ViewGroup.LayoutParams.MATCH_PARENT;
                    }
                } else if (element instanceof WeightModifier) {
                    weight[0] = ((WeightModifier) element).weight;
                } else if (element instanceof ValueNodeElement) {
                    view.setBackgroundColor(ColorUtils.toArgb(((ValueNodeElement) element).value));
                } else if (element instanceof InputFilterModifier) {
                    ((InputFilterModifier) element).applyTo(view);
                } else if (element instanceof Clickable) {
                    Clickable c = (Clickable) element;
                    view.setOnClickListener(v -> c.onClick.invoke());
                    view.setEnabled(c.enabled);
                }
            });
        }
        view.setPadding(Math.round(padding[0] * density), Math.round(padding[1] * density),
                Math.round(padding[2] * density), Math.round(padding[3] * density));
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof android.widget.LinearLayout.LayoutParams) {
            android.widget.LinearLayout.LayoutParams linear = (android.widget.LinearLayout.LayoutParams) params;
            if (linear.width != size[0] || linear.height != size[1] || linear.weight != weight[0]) {
                linear.width = size[0];
                linear.height = size[1];
                linear.weight = weight[0];
                view.setLayoutParams(linear);
            }
        } else if (params == null) {
            // Before the view is added: a LinearLayout keeps these, other parents convert them.
            android.widget.LinearLayout.LayoutParams linear = new android.widget.LinearLayout.LayoutParams(size[0], size[1]);
            linear.weight = weight[0];
            view.setLayoutParams(linear);
        } else if (params.width != size[0] || params.height != size[1]) {
            params.width = size[0];
            params.height = size[1];
            view.setLayoutParams(params);
        }
    }

    /** The vertical scroll of the modifier (ColorUtils.verticalScroll), or null. */
    static VerticalScroll verticalScrollOf(Object modifier) {
        VerticalScroll[] found = {null};
        if (modifier instanceof Modifier) {
            ((Modifier) modifier).forEachElement(element -> {
                if (element instanceof VerticalScroll) {
                    found[0] = (VerticalScroll) element;
                }
            });
        }
        return found[0];
    }

    /** Two modifiers one after the other. */
    static final class Chain implements Modifier {
        final Modifier outer;
        final Modifier inner;

        Chain(Modifier outer, Modifier inner) {
            this.outer = outer;
            this.inner = inner;
        }

        @Override
        public void forEachElement(Consumer<Modifier> action) {
            outer.forEachElement(action);
            inner.forEachElement(action);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Chain && ((Chain) other).outer.equals(outer) && ((Chain) other).inner.equals(inner);
        }

        @Override
        public int hashCode() {
            return 31 * outer.hashCode() + inner.hashCode();
        }
    }

    /** Padding in dp on each side. */
    static final class Padding implements Modifier {
        final float start;
        final float top;
        final float end;
        final float bottom;

        Padding(float start, float top, float end, float bottom) {
            this.start = start;
            this.top = top;
            this.end = end;
            this.bottom = bottom;
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof Padding)) {
                return false;
            }
            Padding p = (Padding) other;
            return p.start == start && p.top == top && p.end == end && p.bottom == bottom;
        }

        @Override
        public int hashCode() {
            return java.util.Arrays.hashCode(new float[] {start, top, end, bottom});
        }
    }

    /** An exact width and/or height in dp (NaN: not set). */
    static final class Size implements Modifier {
        final float width;
        final float height;

        Size(float width, float height) {
            this.width = width;
            this.height = height;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Size && Float.compare(((Size) other).width, width) == 0
                    && Float.compare(((Size) other).height, height) == 0;
        }

        @Override
        public int hashCode() {
            return Float.hashCode(width) * 31 + Float.hashCode(height);
        }
    }

    /** Fills the parent's width and/or height. */
    static final class Fill implements Modifier {
        final boolean width;
        final boolean height;

        Fill(boolean width, boolean height) {
            this.width = width;
            this.height = height;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Fill && ((Fill) other).width == width && ((Fill) other).height == height;
        }

        @Override
        public int hashCode() {
            return (width ? 1 : 0) + (height ? 2 : 0);
        }
    }

    /** A background colour (a packed colour, see ColorUtils). */
    /** A child's layout id. */
    static final class LayoutId implements Modifier {
        final Object id;

        LayoutId(Object id) {
            this.id = id;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof LayoutId && java.util.Objects.equals(((LayoutId) other).id, id);
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hashCode(id);
        }
    }

    /** Scrolls the content vertically, its offset in pixels kept in state. */
    static final class VerticalScroll implements Modifier {
        final MutableState state;

        VerticalScroll(MutableState state) {
            this.state = state;
        }
    }

    /** A click that runs the action while enabled. */
    static final class Clickable implements Modifier {
        final boolean enabled;
        final kotlin.jvm.functions.Function0<?> onClick;

        Clickable(boolean enabled, kotlin.jvm.functions.Function0<?> onClick) {
            this.enabled = enabled;
            this.onClick = onClick;
        }
    }

    /** The whole width of the parent (fillMaxWidth of the empty modifier). */
    public static final Modifier fullWidth = fillMaxWidth(ComposeDefaults.INSTANCE);
}
