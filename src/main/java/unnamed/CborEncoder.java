/*
 * Serializes CborItem objects to a stream. write dispatches on the item's class and recurses into
 * arrays, and head emits each type's initial byte plus the shortest-form argument.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

/** Writes CBOR items to a stream (RFC 8949 encoding: shortest heads, tags before items). */
public final class CborEncoder {
    private final OutputStream out;

    public CborEncoder(OutputStream out) {
        this.out = out;
    }

    /** Writes the item, with its tag and (for an array) its items; a failed write throws CborException. */
    public void encode(CborItem item) throws CborException {
        try {
            write(item);
        } catch (IOException e) {
            throw new CborException("Could not write CBOR item", e);
        }
    }

    private void write(CborItem item) throws IOException, CborException {
        if (item.tag != null) {
            // The tag head (major type 6) must come before the item it tags. Only the item's own
            // tag value is written here.
            head(6, item.tag.value);
        }
        if (item instanceof CborUnsignedInteger) {
            head(0, ((CborUnsignedInteger) item).value);
        } else if (item instanceof CborByteString) {
            byte[] bytes = ((CborByteString) item).bytes();
            if (bytes == null) {
                // A null byte string is written as the CBOR null simple value (0xf6) instead of a
                // byte string head.
                out.write(0xf6);
            } else {
                head(2, bytes.length);
                out.write(bytes);
            }
        } else if (item instanceof CborArray) {
            CborArray array = (CborArray) item;
            List<CborItem> items = array.items();
            if (array.indefinite) {
                // Nothing here writes a closing 0xff. A CborSimpleValue.BREAK among the items is
                // encoded as 0xff by the simple-value branch.
                out.write(0x9f);
            } else {
                head(4, items.size());
            }
            for (CborItem element : items) {
                write(element);
            }
        } else if (item instanceof CborSimpleValue) {
            out.write(0xe0 | ((CborSimpleValue) item).code);
        } else {
            throw new CborException("Unsupported CBOR item: " + item.getClass().getName(), null);
        }
    }

    /** The head of an item: major type and an unsigned argument in its shortest form. */
    private void head(int majorType, long argument) throws IOException {
        int major = majorType << 5;
        // A negative long, meaning an unsigned value at or above 2^63, fails every range check and
        // falls to the 8-byte form. Its raw bits then go out unchanged. For example, 500 becomes
        // 0x19 0x01 0xF4.
        if (argument >= 0 && argument < 24) {
            out.write(major | (int) argument);
        } else if (argument >= 0 && argument <= 0xFF) {
            out.write(major | 24);
            out.write((int) argument);
        } else if (argument >= 0 && argument <= 0xFFFF) {
            out.write(major | 25);
            writeBigEndian(argument, 2);
        } else if (argument >= 0 && argument <= 0xFFFFFFFFL) {
            out.write(major | 26);
            writeBigEndian(argument, 4);
        } else {
            out.write(major | 27);
            writeBigEndian(argument, 8);
        }
    }

    private void writeBigEndian(long value, int bytes) throws IOException {
        for (int shift = (bytes - 1) * 8; shift >= 0; shift -= 8) {
            // The shift runs from the high byte down, so the bytes are written most significant
            // first.
            out.write((int) (value >>> shift) & 0xFF);
        }
    }
}
