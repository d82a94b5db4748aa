package unnamed;

/**
 * How text shows: colour (packed, ColorUtils.UNSPECIFIED for the surrounding default), font size
 * in sp (0 for the default), weight (null for normal) and font family (null for the default;
 * a family object whose text names "mono" shows monospace).
 */
public final class TextStyle {
    /** Nothing set. */
    public static final TextStyle DEFAULT = new TextStyle(ColorUtils.UNSPECIFIED, 0f, null, null);

    public final long color;
    public final float fontSize;
    public final FontWeight fontWeight;
    public final Object fontFamily;

    public TextStyle(long color, float fontSize, FontWeight fontWeight, Object fontFamily) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
    }

    /**
     * The style with the given values replaced. A set bit of defaults keeps the style's own value
     * instead: 1 colour, 2 font size (a packed sp size, see TextComposables), 4 weight,
     * 32 font family; the letter spacing, line height and the last value are not shown here.
     */
    public static TextStyle copy(TextStyle style, long color, long fontSize, FontWeight fontWeight,
            Object fontFamily, long letterSpacing, long lineHeight, Object textAlign, int defaults) {
        TextStyle base = style == null ? DEFAULT : style;
        return new TextStyle((defaults & 1) != 0 ? base.color : color,
                (defaults & 2) != 0 ? base.fontSize : TextComposables.spValue(fontSize),
                (defaults & 4) != 0 ? base.fontWeight : fontWeight,
                (defaults & 32) != 0 ? base.fontFamily : fontFamily);
    }

    /** This style with the other's set values over it. */
    public TextStyle merge(TextStyle other) {
        if (other == null) {
            return this;
        }
        return new TextStyle(ColorUtils.isSpecified(other.color) ? other.color : color,
                other.fontSize > 0f ? other.fontSize : fontSize,
                other.fontWeight != null ? other.fontWeight : fontWeight,
                other.fontFamily != null ? other.fontFamily : fontFamily);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TextStyle)) {
            return false;
        }
        TextStyle s = (TextStyle) other;
        return s.color == color && s.fontSize == fontSize && java.util.Objects.equals(s.fontWeight, fontWeight)
                && java.util.Objects.equals(s.fontFamily, fontFamily);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(color, fontSize, fontWeight, fontFamily);
    }
}
