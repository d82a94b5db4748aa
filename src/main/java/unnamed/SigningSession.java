/*
 * Holds an unsigned PSBT in base64 together with its wallet id and generation, with value equality
 * over all three fields.
 */
package unnamed;

public final class SigningSession implements PsbtHolder {
    public final long generation;
    public final String walletId;
    public final String unsignedPsbtBase64;

    public SigningSession(final long generation, final String walletId, final String unsignedPsbtBase64) {
        this.generation = generation;
        this.walletId = walletId;
        this.unsignedPsbtBase64 = unsignedPsbtBase64;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SigningSession)) {
            return false;
        }
        final SigningSession signingSession = (SigningSession)o;
        // walletId may be null and is compared null-safely, but unsignedPsbtBase64 is
        // dereferenced, so it must not be null.
        return this.generation == signingSession.generation && TapsignerHelpers.equalsNullSafe(this.walletId, signingSession.walletId) && this.unsignedPsbtBase64.equals(signingSession.unsignedPsbtBase64);
    }

    @Override
    public final int hashCode() {
        // Passes walletId, the generation's hash times 31, and 31 to HashUtils.hashString, then
        // adds the PSBT's hash; it uses the same fields as equals, so equal sessions hash alike.
        return this.unsignedPsbtBase64.hashCode() + HashUtils.hashString(this.walletId, Long.hashCode(this.generation) * 31, 31);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("SigningSession(generation=");
        sb.append(this.generation);
        sb.append(", walletId=");
        sb.append(this.walletId);
        sb.append(", unsignedPsbtBase64=");
        sb.append(this.unsignedPsbtBase64);
        sb.append(")");
        return sb.toString();
    }
}
