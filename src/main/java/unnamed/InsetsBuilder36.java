package unnamed;

/** The insets copy builder from API 36 on. */
public class InsetsBuilder36 extends InsetsBuilder35 {
    public InsetsBuilder36(InsetsCompat source) {
        super(source);
    }
}
