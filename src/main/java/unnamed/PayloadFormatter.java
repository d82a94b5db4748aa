package unnamed;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

/**
 * Turns what a scan decoded into the text the screens take: a UR's message by its type (a PSBT
 * in Base64, an HD key or output descriptor as a descriptor writes it, an account's descriptors a
 * line each, bytes as text), a plain code's text trimmed.
 */
public final class PayloadFormatter {
    /** The UR types urToString reads (the BCR-2020-006 names, then the newer ones of each). */
    static final String[] TYPES = {"crypto-psbt", "crypto-hdkey", "crypto-output", "crypto-account", "bytes",
            "psbt", "hdkey", "output-descriptor", "account-descriptor"};
    /** The registry tag of each of TYPES, which urToString switches on (0: plain bytes). */
    public static final int[] TABLE = {310, 303, 308, 311, 0, 310, 303, 308, 311};

    private PayloadFormatter() {
    }

    /** The text of a UR's message, or null for a type no screen takes. */
    public static String urToString(UrPayload ur) {
        int index = java.util.Arrays.asList(TYPES).indexOf(ur.type);
        if (index < 0) {
            return null;
        }
        CborItem item = new CborDecoder(new ByteArrayInputStream(ur.cbor)).readNext();
        switch (TABLE[index]) {
            case 310:
                return Base64.getEncoder().encodeToString(((ByteField) item).bytes);
            case 303:
                return HdKeyInfo.parse(item).keyExpression();
            case 308:
                return descriptor(TaggedKeyData.parse(item));
            case 311: {
                // Key 2: the account's output descriptors (key 1, the master fingerprint, is in each key's origin).
                JsonObject account = (JsonObject) item;
                List<String> lines = new ArrayList<>();
                for (Object key : account.keys) {
                    if (((NumericField) key).value.intValue() == 2) {
                        for (Object output : ((ParsedSection) account.get((CborItem) key)).items) {
                            lines.add(descriptor(TaggedKeyData.parse((CborItem) output)));
                        }
                    }
                }
                return String.join("\n", lines);
            }
            default:
                return new String(((ByteField) item).bytes, StandardCharsets.UTF_8).trim();
        }
    }

    /** A plain code's text, trimmed. */
    public static String formatText(String text) {
        return StringUtils.trim(text).toString();
    }

    /** An output descriptor's text: its script functions around its key, or its threshold and keys. */
    static String descriptor(TaggedKeyData output) {
        StringBuilder text = new StringBuilder();
        for (Object type : output.tags) {
            text.append(function((ScriptType) type)).append('(');
        }
        if (output.hdKey != null) {
            text.append(output.hdKey.keyExpression());
        } else if (output.multiKeyInfo != null) {
            text.append(output.multiKeyInfo.accountIndex);
            for (Object key : output.multiKeyInfo.hdKeys) {
                text.append(',').append(((HdKeyInfo) key).keyExpression());
            }
        } else {
            throw new IllegalArgumentException("Output descriptors with EC keys are not read");
        }
        for (int i = 0; i < output.tags.size(); i++) {
            text.append(')');
        }
        return text.toString();
    }

    /** The descriptor function of a script type's tag (BCR-2020-010). */
    private static String function(ScriptType type) {
        switch ((int) type.tagValue) {
            case 400:
                return "sh";
            case 401:
                return "wsh";
            case 402:
                return "pk";
            case 403:
                return "pkh";
            case 404:
                return "wpkh";
            case 405:
                return "combo";
            case 406:
                return "multi";
            case 407:
                return "sortedmulti";
            case 409:
                return "tr";
            default:
                throw new IllegalArgumentException("Unsupported script type " + type.tagValue);
        }
    }
}
