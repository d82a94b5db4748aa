package unnamed;

/** Savers of the parts of a span style kept in saved instance state. */
public final class ValueConverters {
    /** Text unit (ColorValue) saved as its packed Long. */
    public static final StateSaver colorConverter = new StateSaver(
            value -> ((ColorValue) value).value, saved -> new ColorValue((Long) saved));
    /** Font weight saved as its Integer weight. */
    public static final StateSaver secondaryConverter = new StateSaver(
            value -> ((FontWeight) value).weight, saved -> new FontWeight((Integer) saved));
    /** Text decoration saved as its Integer mask. */
    public static final StateSaver timeConverter = new StateSaver(
            value -> ((TimeSpan) value).mask, saved -> new TimeSpan((Integer) saved));
    /** Font style, kept as it is. */
    public static final StateSaver outputConverter = StateSaver.asIs();
    /** Font synthesis, kept as it is. */
    public static final StateSaver scriptConverter = StateSaver.asIs();
    /** Baseline shift, kept as it is. */
    public static final StateSaver utxoConverter = StateSaver.asIs();
    /** Geometric transform (FeeBucket, serializable), kept as it is. */
    public static final StateSaver feeConverter = StateSaver.asIs();
    /** Locale list (AddressType, serializable), kept as it is. */
    public static final StateSaver modeConverter = StateSaver.asIs();
    /** Shadow (ScriptInfo, serializable), kept as it is. */
    public static final StateSaver scriptInfoConverter = StateSaver.asIs();

    private ValueConverters() {
    }
}
