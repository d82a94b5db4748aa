/*
 * Round-trips values through the FFI converters that move records and errors across a RustBuffer.
 * An Input record is sized, written into native JNA memory and read back. Error codes read from a
 * ByteBuffer must come back as their ParseAmountException subclasses. Plain JUnit suffices, since
 * only native memory and byte buffers are involved.
 */
package org.pelrador;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.sun.jna.Memory;

import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class ConvertersTest {
    @Test
    public void inputRecordWithOptionsSequencesAndMapsSurvivesARustBuffer() {
        Map<String, byte[]> sigs = new LinkedHashMap<>();
        sigs.put("02aa", new byte[] {1, 2, 3});
        sigs.put("03bb", new byte[] {});
        Map<String, byte[]> sha = Collections.singletonMap("cafe", new byte[] {9});
        List<byte[]> witness = List.of(new byte[] {4, 5}, new byte[] {6});
        // Mixes null optionals, empty and non-empty maps, a two-element sequence and byte arrays,
        // so each kind of converter runs in both directions.
        Input input = new Input(null, null, sigs, "ALL", null, null, Collections.emptyMap(), null, witness,
                Collections.emptyMap(), sha, Collections.emptyMap(), Collections.emptyMap(), new byte[] {7},
                Collections.emptyMap(), Collections.emptyMap(), Collections.emptyMap(), null, "root",
                Collections.emptyMap(), Collections.emptyMap());

        // allocationSize must be an upper bound on the bytes write produces; the buffer is
        // allocated at this size and write's final position is checked against it.
        long size = FfiConverterTypeInput.INSTANCE.allocationSize_I7RO_PI(input);
        RustBuffer.ByValue rbuf = new RustBuffer.ByValue();
        // Capacity and len are both set to the allocated size, so asByteBuffer exposes the whole
        // region for writing.
        rbuf.data = new Memory(size);
        rbuf.capacity = size;
        rbuf.len = size;
        ByteBuffer out = rbuf.asByteBuffer();
        FfiConverterTypeInput.INSTANCE.write(input, out);
        assertTrue("allocationSize is room enough for what write puts", out.position() <= size);
        // len shrinks to the bytes actually written, so read sees only the serialized record.
        rbuf.len = out.position();

        Input back = FfiConverterTypeInput.INSTANCE.read(rbuf.asByteBuffer());
        assertNull(back.getNonWitnessUtxo());
        assertEquals("ALL", back.getSighashType());
        // Map order is expected to survive: the keys come back in the LinkedHashMap's insertion
        // order.
        assertEquals(List.of("02aa", "03bb"), List.copyOf(back.getPartialSigs().keySet()));
        assertArrayEquals(new byte[] {1, 2, 3}, back.getPartialSigs().get("02aa"));
        assertArrayEquals(new byte[] {9}, back.getSha256Preimages().get("cafe"));
        assertEquals(2, back.getFinalScriptWitness().size());
        assertArrayEquals(new byte[] {4, 5}, back.getFinalScriptWitness().get(0));
        assertArrayEquals(new byte[] {7}, back.getTapKeySig());
        assertNull(back.getTapInternalKey());
        assertEquals("root", back.getTapMerkleRoot());
    }

    @Test
    public void parseAmountErrorCodesBecomeTheirExceptions() {
        Class<?>[] expected = {ParseAmountException.OutOfRange.class, ParseAmountException.TooPrecise.class,
                ParseAmountException.MissingDigits.class, ParseAmountException.InputTooLarge.class,
                ParseAmountException.InvalidCharacter.class, ParseAmountException.OtherParseAmountErr.class};
        // Codes are 1-based: code n must read as expected[n - 1], so code 1 is OutOfRange and code
        // 6 is OtherParseAmountErr.
        for (int code = 1; code <= expected.length; code++) {
            ByteBuffer buf = ByteBuffer.allocate(64);
            buf.putInt(code);
            // Only code 5, InvalidCharacter, carries a payload: a string written after the int,
            // which read takes as the error message.
            if (code == 5) {
                FfiConverterString.INSTANCE.write("x", buf);
            }
            // Flipping sets the limit to the bytes written and the position back to 0 for read.
            buf.flip();
            ParseAmountException e = FfiConverterTypeParseAmountError.INSTANCE.read(buf);
            assertTrue("code " + code, expected[code - 1].isInstance(e));
            if (code == 5) {
                assertEquals("x", ((ParseAmountException.InvalidCharacter) e).getErrorMessage());
            }
        }
        // Code 7 lies beyond the six known variants, so read must reject it with a
        // RuntimeException.
        ByteBuffer unknown = ByteBuffer.allocate(4).putInt(7);
        unknown.flip();
        assertThrows(RuntimeException.class, () -> FfiConverterTypeParseAmountError.INSTANCE.read(unknown));
    }
}
