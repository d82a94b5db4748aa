/*
 * Turns a byte stream into CBOR item objects, one readNext at a time. A single read of the initial
 * byte picks the major type, and item then recurses through arrays, maps and tags with a depth
 * counter. argument, count and string pull the head's argument and payload bytes from the same
 * stream, so each call must consume exactly its own bytes for the next item to start in the right
 * place.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;

/**
 * Reads CBOR items (RFC 8949) from a stream, one readNext at a time: integers (UnsignedField,
 * NumericField), byte and text strings (ByteField, TextField, also in chunks), arrays
 * (ParsedSection), maps (JsonObject), tags (on the item they tag: its tag the innermost, each
 * LongTag's next the one around it) and simple values (CborSimpleValue). Malformed or truncated input throws
 * IllegalArgumentException.
 */
public final class CborDecoder {
    /**
     * Depth starts at 0 for the top item and is rejected only above 32, so 33 levels of nesting
     * are accepted.
     */
    private static final int MAX_DEPTH = 32;
    private final InputStream in;

    public CborDecoder(InputStream in) {
        this.in = in;
    }

    /** The next item, or null at the end of the stream. */
    public CborItem readNext() {
        // A -1 here means the stream ended cleanly between items. A -1 at any later point reaches
        // item and is reported as truncation.
        int initial = read();
        return initial < 0 ? null : item(initial, 0);
    }

    private CborItem item(int initial, int depth) {
        if (initial < 0) {
            throw new IllegalArgumentException("Truncated CBOR");
        }
        if (depth > MAX_DEPTH) {
            throw new IllegalArgumentException("CBOR nesting too deep");
        }
        int major = initial >>> 5;
        int info = initial & 31;
        switch (major) {
            case 0:
                return new UnsignedField(argument(info));
            case 1:
                // CBOR major type 1 stores -1 - n. So 0x20 (n = 0) gives -1, and 0x38 0x63 (n =
                // 99) gives -100.
                return new NumericField(3, argument(info).negate().subtract(BigInteger.ONE));
            case 2:
                return new ByteField(string(2, info));
            case 3:
                return new TextField(new String(string(3, info), StandardCharsets.UTF_8));
            case 4: {
                ParsedSection array = new ParsedSection();
                if (info == 31) {
                    // The 0xff break byte is taken straight from the stream and never becomes an
                    // item. If the stream ends, -1 does not match 0xff, so item(-1) throws the
                    // truncation error.
                    for (int next = read(); next != 0xff; next = read()) {
                        array.items.add(item(next, depth + 1));
                    }
                } else {
                    for (long n = count(info); n > 0; n--) {
                        array.items.add(item(read(), depth + 1));
                    }
                }
                return array;
            }
            case 5: {
                JsonObject map = new JsonObject();
                if (info == 31) {
                    for (int next = read(); next != 0xff; next = read()) {
                        // Java evaluates arguments left to right, so the key is read before its
                        // value, matching their order on the wire.
                        map.put(item(next, depth + 1), item(read(), depth + 1));
                    }
                } else {
                    for (long n = count(info); n > 0; n--) {
                        map.put(item(read(), depth + 1), item(read(), depth + 1));
                    }
                }
                return map;
            }
            case 6: {
                LongTag tag = new LongTag(argument(info).longValue());
                // The tagged item is decoded first. With nested tags such as C1 C2 01, the inner
                // tag 2 is set on the item, and the outer tag 1 is then appended as tag 2's next.
                CborItem tagged = item(read(), depth + 1);
                if (tagged.tag == null) {
                    tagged.tag = tag;
                } else {
                    LongTag inner = tagged.tag;
                    while (inner.next != null) {
                        inner = inner.next;
                    }
                    inner.next = tag;
                }
                return tagged;
            }
            default:
                if (info < 24) {
                    // Info 31 here yields CborSimpleValue.BREAK. A stray break byte outside an
                    // indefinite item therefore comes back as an ordinary item.
                    return CborSimpleValue.of(info);
                }
                if (info == 24) {
                    return CborSimpleValue.of(read());
                }
                throw new IllegalArgumentException("Unsupported CBOR simple value or float");
        }
    }

    /** The unsigned argument of a head. */
    private BigInteger argument(int info) {
        if (info < 24) {
            return BigInteger.valueOf(info);
        }
        if (info > 27) {
            throw new IllegalArgumentException("Invalid CBOR head");
        }
        // Info 24, 25, 26 and 27 give 1, 2, 4 and 8 argument bytes. The signum 1 keeps an 8-byte
        // value at or above 2^63 positive.
        int size = 1 << (info - 24);
        byte[] bytes = new byte[size];
        for (int i = 0; i < size; i++) {
            int b = read();
            if (b < 0) {
                throw new IllegalArgumentException("Truncated CBOR");
            }
            bytes[i] = (byte) b;
        }
        return new BigInteger(1, bytes);
    }

    private long count(int info) {
        BigInteger count = argument(info);
        // Lengths must fit 31 bits, so the int cast in string cannot overflow.
        if (count.bitLength() > 31) {
            throw new IllegalArgumentException("CBOR length too large");
        }
        return count.longValue();
    }

    /** A byte or text string's bytes, its chunks joined when it has an indefinite length. */
    private byte[] string(int major, int info) {
        if (info == 31) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (int next = read(); next != 0xff; next = read()) {
                // Each chunk must have the same major type and a definite length. For example, 5F
                // 42 01 02 41 03 FF joins to 01 02 03.
                if (next >>> 5 != major || (next & 31) == 31) {
                    throw new IllegalArgumentException("Invalid CBOR string chunk");
                }
                out.writeBytes(string(major, next & 31));
            }
            return out.toByteArray();
        }
        int length = (int) count(info);
        byte[] bytes;
        try {
            bytes = in.readNBytes(length);
            // readNBytes returns fewer bytes when the stream ends early. A short result is treated
            // as truncation rather than padded.
            if (bytes.length != length) {
                throw new IllegalArgumentException("Truncated CBOR");
            }
        } catch (IOException e) {
            throw new IllegalArgumentException("Unreadable CBOR", e);
        }
        return bytes;
    }

    private int read() {
        try {
            return in.read();
        } catch (IOException e) {
            throw new IllegalArgumentException("Unreadable CBOR", e);
        }
    }
}
