package unnamed;

import java.math.BigInteger;

/** A CBOR integer item: an unsigned one (UnsignedField) or a negative one. */
public class NumericField extends ScriptNumber {
    public NumericField(int majorType, BigInteger value) {
        super(majorType, value);
    }
}
