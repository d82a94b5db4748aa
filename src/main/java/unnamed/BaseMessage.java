package unnamed;

/** Base of generated protobuf-lite messages. */
public abstract class BaseMessage {
}
