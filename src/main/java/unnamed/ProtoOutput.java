package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

/** Protobuf wire-format writer over a stream; schema writes go through {@link #writer}. */
public final class ProtoOutput {
    public final OutputStream out;
    /** The field writer bound to this output (set by its CompatWrapper). */
    public CompatWrapper writer;

    public ProtoOutput(OutputStream out) {
        this.out = out;
    }

    /** Field key: field number shifted left 3, or'ed with the wire type. */
    public void writeTag(int fieldNumber, int wireType) {
        writeUInt32((fieldNumber << 3) | wireType);
    }

    /** Base-128 varint, least significant group first; negative values take 5 bytes. */
    public void writeUInt32(int value) {
        try {
            while ((value & ~0x7F) != 0) {
                out.write((value & 0x7F) | 0x80);
                value >>>= 7;
            }
            out.write(value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void writeRaw(byte[] bytes, int offset, int length) {
        try {
            out.write(bytes, offset, length);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
