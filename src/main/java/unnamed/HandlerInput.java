package unnamed;

/** What a ThrowingHandler is given; its handlers read nothing of it. */
public interface HandlerInput {
}
