package unnamed;

/** The insets copy builder from API 30 on. */
public class InsetsBuilder30 extends InsetsBuilder29 {
    public InsetsBuilder30(InsetsCompat source) {
        super(source);
    }
}
