package unnamed;

/** A display cutout as the base insets part (WindowInsetsCompat) is given one. */
public class DisplayCutout {
    public final android.view.DisplayCutout cutout;

    public DisplayCutout(android.view.DisplayCutout cutout) {
        this.cutout = cutout;
    }
}
