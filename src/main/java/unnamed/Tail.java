package unnamed;

/** The last part of a three-part entry (see Triples.join). */
public interface Tail {
}
