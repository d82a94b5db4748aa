/*
 * Checks that readCborInteger rejects integers not in their shortest CBOR form. Under 24 the byte
 * must be at least 24, under 25 the two bytes must reach 0x100 (0x00FF fits one byte), and 28 on
 * an empty buffer throws IllegalStateException.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class CborReaderTest {
    @Test
    public void cardIntegersMustUseTheirShortestForm() {
        assertEquals(24L, new CborReader(new byte[] {24}).readCborInteger(24));
        assertEquals(0x100L, new CborReader(new byte[] {1, 0}).readCborInteger(25));
        assertThrows(IllegalArgumentException.class, () -> new CborReader(new byte[] {23}).readCborInteger(24));
        assertThrows(IllegalArgumentException.class, () -> new CborReader(new byte[] {0, (byte) 0xFF}).readCborInteger(25));
        assertThrows(IllegalStateException.class, () -> new CborReader(new byte[0]).readCborInteger(28));
    }
}
