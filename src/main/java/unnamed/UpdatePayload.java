package unnamed;

/** A payload update handed to a {@link Processor} through processPayload. */
public interface UpdatePayload {
}
