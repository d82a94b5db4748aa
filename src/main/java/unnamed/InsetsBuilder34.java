package unnamed;

/** The insets copy builder from API 34 on. */
public class InsetsBuilder34 extends InsetsBuilder31 {
    public InsetsBuilder34(InsetsCompat source) {
        super(source);
    }
}
