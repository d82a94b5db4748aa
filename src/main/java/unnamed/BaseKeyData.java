package unnamed;

/** Base of the BC-UR output descriptor item (TaggedKeyData). */
public abstract class BaseKeyData {
}
