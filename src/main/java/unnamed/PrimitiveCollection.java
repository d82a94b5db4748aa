package unnamed;

/** The primitives of one key set, as a wrapper takes them (KeyedPrimitives). */
public interface PrimitiveCollection {
}
