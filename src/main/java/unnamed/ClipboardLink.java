package unnamed;

import android.content.Context;

/** Makes the edge (overscroll) effects of scrollable content for one host, with its glow colour and padding. */
public final class ClipboardLink {
    public final Context context;
    public final Density density;
    /** The glow colour, a packed colour value. */
    public final long glowColor;
    /** The padding the effect is drawn within. */
    public final Object drawPadding;

    public ClipboardLink(Context context, Density density, long glowColor, Object drawPadding) {
        this.context = context;
        this.density = density;
        this.glowColor = glowColor;
        this.drawPadding = drawPadding;
    }
}
