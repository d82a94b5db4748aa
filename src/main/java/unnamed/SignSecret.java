package unnamed;

/** A card's signing state as TapCardState hands it out (its sign state, session, pending and result). */
public interface SignSecret {
}
