package unnamed;

/** The colours of a card: its container (background) colour and its content colour (packed). */
public final class ColorRef {
    public final long containerColor;
    public final long contentColor;

    public ColorRef(long containerColor, long contentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorRef && ((ColorRef) other).containerColor == containerColor
                && ((ColorRef) other).contentColor == contentColor;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(containerColor) * 31 + Long.hashCode(contentColor);
    }
}
