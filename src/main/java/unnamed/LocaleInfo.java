package unnamed;

/** The locale a card state (TapCardState) reports. */
public interface LocaleInfo {
}
