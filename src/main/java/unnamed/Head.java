package unnamed;

/** The first part of a three-part entry (see Triples.join). */
public interface Head {
}
