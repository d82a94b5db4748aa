package unnamed;

/** A set as a collection over an open-addressing set's storage. */
public interface SetView {
    GroupedConsumer getSet();
}
