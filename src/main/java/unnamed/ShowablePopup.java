package unnamed;

/** A popup list that can be shown. */
public interface ShowablePopup {
}
