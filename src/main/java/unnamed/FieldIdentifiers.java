package unnamed;

/**
 * The ANSI X9.62 identifiers of a characteristic-two field and of its bases.
 */
public interface FieldIdentifiers {
    /** characteristic-two-field, 1.2.840.10045.1.2. */
    ObjectId FIELD_TYPE = new ObjectId("1.2.840.10045.1.2");
    /** tpBasis: the field is reduced by a trinomial. */
    ObjectId TRINOMIAL_BASIS = FIELD_TYPE.branch("3.2");
    /** ppBasis: the field is reduced by a pentanomial. */
    ObjectId PENTANOMIAL_BASIS = FIELD_TYPE.branch("3.3");
}
