package unnamed;

/** A display cutout as the base insets part (WindowInsetsCompat) gives one. */
public class DisplayCutoutCompat extends DisplayCutout {
    public DisplayCutoutCompat(android.view.DisplayCutout cutout) {
        super(cutout);
    }
}
