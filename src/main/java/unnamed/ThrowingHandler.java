package unnamed;

/** A step given a HandlerInput that may throw. */
public interface ThrowingHandler {
    void handle(HandlerInput input) throws Exception;
}
