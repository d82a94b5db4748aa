package unnamed;

import java.io.ByteArrayInputStream;
import java.util.Locale;

/**
 * Decodes a Uniform Resource (BCR-2020-005) from its parts: "ur:type/body" alone, or
 * "ur:type/n-m/body" parts of a fountain-coded sequence (FountainDecoder), each body in minimal
 * bytewords. result is set once the message is complete (type 1, the UrPayload in value).
 */
public final class UrDecoder {
    public final FountainDecoder fountain = new FountainDecoder();
    public EncryptionBuilder result;
    private String expectedType;

    /**
     * Takes one part: false when it was not taken (the message is complete, or the part is of
     * another type or message); a malformed part throws IllegalArgumentException.
     */
    public boolean receivePart(String text) {
        if (result != null) {
            return false;
        }
        String lower = text.toLowerCase(Locale.ROOT);
        UrValidator.validate(lower);
        String[] components = lower.substring(3).split("/");
        String type = components[0];
        if (components.length == 2) {
            result = new EncryptionBuilder(1, new UrPayload(type, Bytewords.decode(components[1])));
            return true;
        }
        if (components.length != 3) {
            throw new IllegalArgumentException("Invalid UR path");
        }
        String[] sequence = components[1].split("-");
        if (sequence.length != 2) {
            throw new IllegalArgumentException("Invalid UR sequence: " + components[1]);
        }
        if (expectedType != null && !expectedType.equals(type)) {
            return false;
        }
        ByteRecord part = ByteRecord.parse(Bytewords.decode(components[2]));
        if (part.position != Long.parseLong(sequence[0]) || part.width != Integer.parseInt(sequence[1])) {
            throw new IllegalArgumentException("UR sequence does not match its part");
        }
        expectedType = type;
        if (!fountain.receivePart(part)) {
            return false;
        }
        if (fountain.message != null) {
            result = new EncryptionBuilder(1, new UrPayload(type, fountain.message));
        }
        return true;
    }
}
