package unnamed;

import java.math.BigInteger;

/** A CBOR unsigned integer item (major type 0). */
public final class UnsignedField extends NumericField {
    public UnsignedField(BigInteger value) {
        super(2, value);
    }
}
