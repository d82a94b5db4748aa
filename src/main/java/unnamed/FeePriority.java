package unnamed;

/** The fee tier chosen on the send screens; CUSTOM means the fee rate was typed by hand. */
public enum FeePriority {
    ECONOMY,
    STANDARD,
    PRIORITY,
    CUSTOM
}
