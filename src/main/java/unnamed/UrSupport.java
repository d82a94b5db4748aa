package unnamed;

/** Tells the legacy (BC-UR v1, Bech32-like "bc32" bodies) URs from the current bytewords ones. */
public final class UrSupport {
    private UrSupport() {
    }

    /**
     * Whether a lower-cased UR part is a legacy one: it has four components (type, "NofM",
     * digest, fragment), or its body can only be bc32 (it has a digit and none of 'b', 'i', 'o',
     * which bc32 lacks).
     */
    public static boolean isLegacyFormat(String text) {
        String[] components = text.split("/");
        if (components.length == 4) {
            return true;
        }
        String body = components[components.length - 1];
        if (body.indexOf('b') >= 0 || body.indexOf('i') >= 0 || body.indexOf('o') >= 0) {
            return false;
        }
        return body.chars().anyMatch(Character::isDigit);
    }
}
