/*
 * Builds an encodable pair made of a field-type object id and a parameter sequence. That sequence
 * holds an integer, a basis id, and either one k value (trinomial) or three strictly rising k
 * values (pentanomial). toElement puts both parts into a two-element sequence and reports an error
 * if either is null.
 */
package unnamed;

public final class TaggedSequence extends EncodableObject implements FieldIdentifiers {
  public EncodablePrimitive element2;
  public ObjectId element1;

  public TaggedSequence(int element1, int element2, int element3, int element4) {
    this.element1 = FieldIdentifiers.FIELD_TYPE;
    ElementVector vector = new ElementVector(3);
    vector.add(IntegerElement.valueOf(element1));
    EncodablePrimitive ts;
    // A nonzero element3 selects the pentanomial form, which needs element2 < element3 < element4.
    // For example, 1, 2, 3 passes, while 2, 2, 3 or 1, 3, 2 throws.
    if (element3 != 0) {
      if (element3 <= element2 || element4 <= element3) {
        CoroutineErrors.throwIllegalArgument("inconsistent k values");
        throw null;
      }
      vector.add(FieldIdentifiers.PENTANOMIAL_BASIS);
      ElementVector kValues = new ElementVector(3);
      kValues.add(IntegerElement.valueOf(element2));
      kValues.add(IntegerElement.valueOf(element3));
      kValues.add(IntegerElement.valueOf(element4));
      SequenceElement kSequence = new SequenceElement(kValues, 0);
      ts = kSequence;
      kSequence.contentsLength = -1;
    } else {
      // When element3 is zero, element4 must be zero too, and element2 becomes the only k value.
      if (element4 != 0) {
        CoroutineErrors.throwIllegalArgument("inconsistent k values");
        throw null;
      }
      vector.add(FieldIdentifiers.TRINOMIAL_BASIS);
      ts = IntegerElement.valueOf(element2);
    }
    vector.add(ts);
    SequenceElement taggedObject = new SequenceElement(vector, 0);
    taggedObject.contentsLength = -1;
    this.element2 = taggedObject;
  }

  /**
   * Leaves both fields null, so toElement reports an error until they are assigned.
   */
  public TaggedSequence() {}

  @Override
  public final EncodablePrimitive toElement() {
    ObjectId element1 = this.element1;
    EncodablePrimitive element2 = this.element2;
    SequenceElement element = new SequenceElement(0);
    String error;
    if (element1 == null) {
      error = "'element1' cannot be null";
    } else {
      if (element2 != null) {
        element.elements = new Encodable[]{element1, element2};
        element.contentsLength = -1;
        return element;
      }
      error = "'element2' cannot be null";
    }
    ErrorReporter.reportNull(error);
    return null;
  }
}
