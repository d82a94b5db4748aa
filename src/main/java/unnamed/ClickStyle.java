package unnamed;

/**
 * The colours of a button: its container and content, enabled and disabled (packed colours,
 * ColorUtils.UNSPECIFIED for the theme's). Buttons are drawn plainly, so they show as the theme's.
 */
public final class ClickStyle {
    public final long containerColor;
    public final long contentColor;
    public final long disabledContainerColor;
    public final long disabledContentColor;

    public ClickStyle(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.disabledContainerColor = disabledContainerColor;
        this.disabledContentColor = disabledContentColor;
    }
}
