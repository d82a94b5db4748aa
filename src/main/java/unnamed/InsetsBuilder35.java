package unnamed;

/** The insets copy builder from API 35 on. */
public class InsetsBuilder35 extends InsetsBuilder34 {
    public InsetsBuilder35(InsetsCompat source) {
        super(source);
    }
}
