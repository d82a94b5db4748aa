package unnamed;

/** The middle part of a three-part entry (see Triples.join). */
public interface Body {
}
