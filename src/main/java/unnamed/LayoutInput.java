package unnamed;

/** What a layout plan starts from (NfcSignerActions 6 hands it to a LayoutPlanner). */
public interface LayoutInput {
}
