/*
 * Value object holding an id, a token and a cvc char array. Equality and hashing compare the array
 * by its contents, and toString prints the id, token and cvc.
 */
package unnamed;

import java.util.Arrays;

public final class CardSignature implements SignResult {

    public final PackedFloatPair token;
    public final long id;
    /**
     * The array is stored as passed, so later changes by the caller also change equals and
     * hashCode.
     */
    public final char[] cvc;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;

        if (other instanceof CardSignature) {
            CardSignature sign = (CardSignature) other;
            return id == sign.id && token == sign.token && Arrays.equals(cvc, sign.cvc);
        }
        return false;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(id);
        result = 31 * result + token.hashCode();
        result = 31 * result + Arrays.hashCode(cvc);
        return result;
    }

    @Override
    public String toString() {
        String cvc1 = Arrays.toString(this.cvc);
        return "Sign(id=" + id + ", token=" + token + ", cvc=" + cvc1 + ")";
    }

    public CardSignature(long id, PackedFloatPair token, char[] cvc) {
        this.id = id;
        this.token = token;
        this.cvc = cvc;
    }
}
