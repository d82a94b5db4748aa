/*
 * Holds an ASN.1 object identifier string and its encoded body, built once in the constructor. The
 * first two arcs share one value, first times 40 plus second, and every arc after them is written
 * in base 128. encode writes the body under tag 6. Equality and hash go by the string alone.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;

/**
 * An ASN.1 OBJECT IDENTIFIER such as "1.2.840.10045.1.2" (tag 6).
 */
public final class ObjectId extends EncodablePrimitive {
    public final String identifier;
    private final byte[] body;

    public ObjectId(String identifier) {
        String[] arcs = identifier.split("\\.");
        // Fewer than two arcs cannot form the combined first value. An arc that is not a number
        // fails in BigInteger.
        if (arcs.length < 2) {
            throw new IllegalArgumentException("string " + identifier + " not an OID");
        }
        this.identifier = identifier;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // For "1.2.840", 1*40+2 = 42 gives byte 0x2A, and 840 then gives 0x86 0x48.
        writeArc(out, new BigInteger(arcs[0]).multiply(BigInteger.valueOf(40)).add(new BigInteger(arcs[1])));
        for (int i = 2; i < arcs.length; i++) {
            writeArc(out, new BigInteger(arcs[i]));
        }
        this.body = out.toByteArray();
    }

    /** The identifier under this one: this identifier, a dot, then branch. */
    public ObjectId branch(String branch) {
        return new ObjectId(identifier + "." + branch);
    }

    // Base 128, most significant group first, the high bit set on every byte but the last.
    private static void writeArc(ByteArrayOutputStream out, BigInteger arc) {
        // The group count is ceil(bitLength/7); 840 has 10 bits, so it takes 2 groups. Zero has no
        // bits and is written as a single 0 byte.
        int groups = (arc.bitLength() + 6) / 7;
        if (groups == 0) {
            out.write(0);
            return;
        }
        for (int i = groups - 1; i >= 0; i--) {
            // The bits of each group are taken highest first; for 840 these are 6 and then 72.
            int group = arc.shiftRight(i * 7).intValue() & 0x7f;
            out.write(i == 0 ? group : group | 0x80);
        }
    }

    @Override
    public void encode(CompatWrapper out, boolean withTag) {
        out.writeByteArray(6, withTag, body);
    }

    @Override
    public int encodedLength(boolean withTag) {
        // The size comes from the stored body's length, the same bytes encode writes.
        return CompatWrapper.sizeWithFlag(body.length, withTag);
    }

    @Override
    public boolean isConstructed() {
        return false;
    }

    @Override
    public boolean isEqualTo(BitStringBase other) {
        return other instanceof ObjectId && identifier.equals(((ObjectId) other).identifier);
    }

    @Override
    public int hashCode() {
        return identifier.hashCode();
    }

    @Override
    public String toString() {
        return identifier;
    }
}
