package unnamed;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

/**
 * Turns what a scan decoded into the text the screens take: a UR's message by its type (a PSBT
 * in Base64, an HD key or output descriptor as a descriptor writes it, an account's descriptors a
 * line each, an address as an address, bytes as text), a plain code's text trimmed.
 */
public final class PayloadFormatter {
    /** The UR types urToString reads (the BCR-2020-006 names, then the newer ones of each). */
    static final String[] TYPES = {"crypto-psbt", "crypto-hdkey", "crypto-output", "crypto-account", "crypto-address", "bytes",
            "psbt", "hdkey", "output-descriptor", "account-descriptor", "address"};
    /** The registry tag of each of TYPES, which urToString switches on (0: plain bytes). */
    public static final int[] TABLE = {310, 303, 308, 311, 307, 0, 310, 303, 308, 311, 307};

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
            case 307:
                return address(TaggedDataRecord.parse(item));
            default:
                return new String(((ByteField) item).bytes, StandardCharsets.UTF_8).trim();
        }
    }

    /** A crypto-address as an address: P2PKH and P2SH in Base58Check, P2WPKH in bech32 (BIP 173). */
    static String address(SeedPayload address) {
        boolean testnet = address.info != null && address.info.networkId != null && address.info.networkId == 1;
        if (address.type == 1 || address.type == 2) {
            byte[] payload = new byte[address.bytes.length + 1];
            payload[0] = (byte) (address.type == 1 ? (testnet ? 0x6f : 0x00) : (testnet ? 0xc4 : 0x05));
            System.arraycopy(address.bytes, 0, payload, 1, address.bytes.length);
            return TapProtocol.base58Check(payload);
        }
        if (address.type != 3) {
            throw new IllegalArgumentException("Address type is missing");
        }
        String hrp = testnet ? "tb" : "bc";
        List<Integer> data = new ArrayList<>();
        data.add(0);
        int buffer = 0;
        int bits = 0;
        for (byte b : address.bytes) {
            buffer = (buffer << 8) | (b & 0xff);
            bits += 8;
            while (bits >= 5) {
                bits -= 5;
                data.add((buffer >> bits) & 31);
            }
        }
        if (bits > 0) {
            data.add((buffer << (5 - bits)) & 31);
        }
        List<Integer> values = new ArrayList<>();
        for (char c : hrp.toCharArray()) {
            values.add(c >> 5);
        }
        values.add(0);
        for (char c : hrp.toCharArray()) {
            values.add(c & 31);
        }
        values.addAll(data);
        values.addAll(java.util.Collections.nCopies(6, 0));
        int polymod = bech32Polymod(values) ^ 1;
        StringBuilder text = new StringBuilder(hrp).append('1');
        for (int value : data) {
            text.append(BECH32.charAt(value));
        }
        for (int i = 0; i < 6; i++) {
            text.append(BECH32.charAt((polymod >> (5 * (5 - i))) & 31));
        }
        return text.toString();
    }

    private static final String BECH32 = UrFragmentDecoder.CHARSET;

    private static int bech32Polymod(List<Integer> values) {
        return UrFragmentDecoder.polymod(values.stream().mapToInt(Integer::intValue).toArray());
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
        } else if (output.multiKeyInfo != null && output.multiKeyInfo.ecKeys.isEmpty()) {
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
