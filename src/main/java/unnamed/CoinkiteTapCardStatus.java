/*
 * An immutable holder for a tap card reading, with helpers that classify the card and render a
 * one-line summary. cardType picks TAPSIGNER from the flag. Otherwise it picks SATSCARD when
 * isSatscard sees an address or a non-empty slot list, and UNKNOWN in any other case. describe and
 * derivationPathString build text from the nullable fields according to that type. equals,
 * hashCode and toString cover all twelve fields and treat null fields as values.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Status read from a Coinkite tap card (TAPSIGNER or SATSCARD).
 */
public final class CoinkiteTapCardStatus {
    /** Whether the reading came from a TAPSIGNER. */
    public final boolean isTapsigner;
    /** Firmware version. */
    public final String version;
    /**
     * Nullable, and used here only by equals, hashCode and toString.
     */
    public final Long birthHeight;
    /** Derivation path elements (TAPSIGNER). */
    public final List derivationPath;
    /** Number of backups reported by the card (TAPSIGNER). */
    public final Long numberOfBackups;
    /** Auth delay in seconds. */
    public final Long authDelaySeconds;
    /**
     * Nullable hex strings that, like birthHeight, affect neither cardType nor describe.
     */
    public final String cardPubkeyHex;
    public final String cardNonceHex;
    /**
     * A non-null address is enough to classify a reading that is not TAPSIGNER as SATSCARD, and
     * describe shows it.
     */
    public final String address;
    /**
     * A non-empty slots list also marks SATSCARD. describe reads the element
     * CollectionJoiner.getOrNull(1, slots) returns as a Long count, so that element must be a Long
     * or null.
     */
    public final List slots;
    /**
     * Only Boolean.TRUE adds the testnet highlight, and only for SATSCARD; null and false are
     * treated alike.
     */
    public final Boolean isTestnet;
    /** Tamper warning flag. */
    public final Boolean isTampered;

    public CoinkiteTapCardStatus(boolean isTapsigner, String version, Long birthHeight, List derivationPath,
            Long numberOfBackups, Long authDelaySeconds, String cardPubkeyHex, String cardNonceHex, String address,
            List slots, Boolean isTestnet, Boolean isTampered) {
        this.isTapsigner = isTapsigner;
        this.version = version;
        this.birthHeight = birthHeight;
        this.derivationPath = derivationPath;
        this.numberOfBackups = numberOfBackups;
        this.authDelaySeconds = authDelaySeconds;
        this.cardPubkeyHex = cardPubkeyHex;
        this.cardNonceHex = cardNonceHex;
        this.address = address;
        this.slots = slots;
        this.isTestnet = isTestnet;
        this.isTampered = isTampered;
    }

    /**
     * Returns null when no path was read and "m" for an empty one. Otherwise each element goes
     * through IndexedTransform(11), and the results are joined with "/" after "m/", so three
     * elements give "m/" followed by three results separated by slashes.
     */
    public final String derivationPathString() {
        List path = this.derivationPath;
        if (path != null) {
            if (path.isEmpty()) {
                return "m";
            }
            // 28: the remaining join arguments keep their defaults
            return CollectionJoiner.joinToString(path, "/", "m/", null, new IndexedTransform(11), 28);
        }
        return null;
    }

    /**
     * The flag is checked first, so a TAPSIGNER reading that also carries an address or slots
     * still classifies as TAPSIGNER.
     */
    public final CardType cardType() {
        if (isTapsigner) {
            return CardType.TAPSIGNER;
        }
        if (isSatscard()) {
            return CardType.SATSCARD;
        }
        return CardType.UNKNOWN;
    }

    /**
     * False when address is null and slots is null or empty; such a reading, if not TAPSIGNER, is
     * UNKNOWN.
     */
    public final boolean isSatscard() {
        return !isTapsigner && (address != null || (slots != null && !slots.isEmpty()));
    }

    /**
     * Collects highlights in a fixed order: firmware, then the type-specific items, then the
     * tamper warning, then the auth delay.
     */
    public final String describe() {
        ArrayList<String> highlights = new ArrayList<>();
        if (version != null) {
            highlights.add("firmware ".concat(version));
        }
        switch (cardType()) {
            case TAPSIGNER: {
                String path = derivationPathString();
                if (path != null) {
                    highlights.add("path ".concat(path));
                }
                if (numberOfBackups != null) {
                    long backups = numberOfBackups.longValue();
                    // The word is plural unless the count is exactly one: 0 gives "0 backups" and
                    // 1 gives "1 backup".
                    highlights.add(backups + " backup" + (backups != 1L ? "s" : ""));
                }
                break;
            }
            case SATSCARD: {
                if (address != null) {
                    highlights.add("address ".concat(address));
                }
                // When that element is null but slots exists, the list size becomes the count.
                Long slotCount = slots == null ? null : (Long) CollectionJoiner.getOrNull(1, slots);
                if (slotCount == null && slots != null) {
                    slotCount = (long) slots.size();
                }
                if (slotCount != null) {
                    long count = slotCount.longValue();
                    highlights.add(count + " slot" + (count != 1L ? "s" : ""));
                }
                if (isTestnet != null && isTestnet.booleanValue()) {
                    highlights.add("testnet");
                }
                break;
            }
            default:
                break;
        }
        if (isTampered != null && isTampered.booleanValue()) {
            highlights.add("tamper warning");
        }
        // A zero or negative delay is left out.
        if (authDelaySeconds != null && authDelaySeconds.longValue() > 0L) {
            highlights.add("auth delay " + authDelaySeconds.longValue() + "s");
        }

        String header;
        switch (cardType()) {
            case TAPSIGNER:
                header = "TAPSIGNER";
                break;
            case SATSCARD:
                header = "SATSCARD";
                break;
            default:
                header = "Coinkite card";
                break;
        }
        // Example: a TAPSIGNER with no version or path, one backup and a 15-second delay yields
        // "TAPSIGNER detected: 1 backup, auth delay 15s".
        if (highlights.isEmpty()) {
            return header.concat(" detected");
        }
        return CborSupport.concat3(header, " detected: ", CollectionJoiner.joinToString(highlights, ", ", null, null, null, 62));
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CoinkiteTapCardStatus)) {
            return false;
        }
        CoinkiteTapCardStatus other = (CoinkiteTapCardStatus) o;
        if (isTapsigner != other.isTapsigner) {
            return false;
        }
        if (!TapsignerHelpers.equalsNullSafe(version, other.version)) {
            return false;
        }
        if (!TapsignerHelpers.equalsNullSafe(birthHeight, other.birthHeight)) {
            return false;
        }
        if (!TapsignerHelpers.equalsNullSafe(derivationPath, other.derivationPath)) {
            return false;
        }
        if (!TapsignerHelpers.equalsNullSafe(numberOfBackups, other.numberOfBackups)) {
            return false;
        }
        if (!TapsignerHelpers.equalsNullSafe(authDelaySeconds, other.authDelaySeconds)) {
            return false;
        }
        if (!TapsignerHelpers.equalsNullSafe(cardPubkeyHex, other.cardPubkeyHex)) {
            return false;
        }
        if (!TapsignerHelpers.equalsNullSafe(cardNonceHex, other.cardNonceHex)) {
            return false;
        }
        if (!TapsignerHelpers.equalsNullSafe(address, other.address)) {
            return false;
        }
        if (!TapsignerHelpers.equalsNullSafe(slots, other.slots)) {
            return false;
        }
        if (!TapsignerHelpers.equalsNullSafe(isTestnet, other.isTestnet)) {
            return false;
        }
        return TapsignerHelpers.equalsNullSafe(isTampered, other.isTampered);
    }

    @Override
    public final int hashCode() {
        // Each field's hash, or 0 for null, is added in constructor order, and the sum is
        // multiplied by 31 before the next field.
        int result = Boolean.hashCode(isTapsigner) * 31;
        result = (result + (version == null ? 0 : version.hashCode())) * 31;
        result = (result + (birthHeight == null ? 0 : birthHeight.hashCode())) * 31;
        result = (result + (derivationPath == null ? 0 : derivationPath.hashCode())) * 31;
        result = (result + (numberOfBackups == null ? 0 : numberOfBackups.hashCode())) * 31;
        result = (result + (authDelaySeconds == null ? 0 : authDelaySeconds.hashCode())) * 31;
        result = (result + (cardPubkeyHex == null ? 0 : cardPubkeyHex.hashCode())) * 31;
        result = (result + (cardNonceHex == null ? 0 : cardNonceHex.hashCode())) * 31;
        result = (result + (address == null ? 0 : address.hashCode())) * 31;
        result = (result + (slots == null ? 0 : slots.hashCode())) * 31;
        result = (result + (isTestnet == null ? 0 : isTestnet.hashCode())) * 31;
        return result + (isTampered == null ? 0 : isTampered.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("CoinkiteTapCardStatus(isTapsigner=");
        builder.append(isTapsigner);
        builder.append(", version=");
        builder.append(version);
        builder.append(", birthHeight=");
        builder.append(birthHeight);
        builder.append(", derivationPath=");
        builder.append(derivationPath);
        builder.append(", numberOfBackups=");
        builder.append(numberOfBackups);
        builder.append(", authDelaySeconds=");
        builder.append(authDelaySeconds);
        builder.append(", cardPubkeyHex=");
        // The pubkey value, the nonce label and value, and the address label go through
        // BuilderHelpers.appendPair before address itself is appended below.
        BuilderHelpers.appendPair(builder, cardPubkeyHex, ", cardNonceHex=", cardNonceHex, ", address=");
        return builder.append(address).append(", slots=").append(slots).append(", isTestnet=").append(isTestnet)
                .append(", isTampered=").append(isTampered).append(")").toString();
    }
}
