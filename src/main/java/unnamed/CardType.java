package unnamed;

/** Which kind of Coinkite tap card a status reading came from. */
public enum CardType {
    TAPSIGNER,
    SATSCARD,
    UNKNOWN
}
