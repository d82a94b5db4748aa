package unnamed;

/** A command handed to a {@link Processor} through processCommand. */
public interface Command {
}
