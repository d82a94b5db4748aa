package unnamed;

/** The insets copy builder from API 29 on. */
public class InsetsBuilder29 extends InsetsBuilderLegacy {
    public InsetsBuilder29(InsetsCompat source) {
        super(source);
    }
}
