package unnamed;

/** The insets copy builder from API 31 on. */
public class InsetsBuilder31 extends InsetsBuilder30 {
    public InsetsBuilder31(InsetsCompat source) {
        super(source);
    }
}
