package unnamed;

import java.util.Arrays;

/**
 * An ASN.1 GeneralizedTime: the time's text (YYYYMMDDHH[MM[SS[.fff]]][Z|+-HHMM]) as bytes, s.
 */
public abstract class Asn1Object extends BitStringBase {
    public final byte[] s;

    public Asn1Object(byte[] s) {
        if (s.length < 4) {
            throw new IllegalArgumentException("GeneralizedTime string too short");
        }
        this.s = s;
    }

    /** Whether the character at index i is a digit. */
    public final boolean u(int i) {
        return s.length > i && s[i] >= '0' && s[i] <= '9';
    }

    /** The definite-length (DL) form. */
    public BitStringBase toDLObject() {
        return this;
    }

    @Override
    public boolean isConstructed() {
        return false;
    }

    @Override
    public boolean isEqualTo(BitStringBase other) {
        return other instanceof Asn1Object && Arrays.equals(s, ((Asn1Object) other).s);
    }

    @Override
    public int hashCode() {
        return ButtonRow.hashBytes(s);
    }

    @Override
    public String toString() {
        return ByteStrings.fromBytes(s);
    }
}
