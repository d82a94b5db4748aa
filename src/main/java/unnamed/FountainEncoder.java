package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.CRC32;

/**
 * The fountain encoder of multi-part URs (BCR-2020-005): splits a message into equal fragments
 * (the last zero-padded); part n (from 1) is fragment n-1 for the first e parts, then a mix of
 * fragments that yq0.o chooses from the sequence number and checksum.
 */
public final class FountainEncoder {
    /** Fragments are at least this long, unless the message is shorter. */
    private static final int MIN_FRAGMENT_LENGTH = 10;

    /** The message length in bytes. */
    public final int a;
    /** The message's CRC-32. */
    public final long b;
    /** The fragment length in bytes. */
    public final int c;
    /** The number of fragments (the sequence length). */
    public final int e;
    /** The sequence number of the last part made (0 before the first); the caller advances it. */
    public long f;
    private final List<byte[]> fragments;

    /** An encoder of the message in fragments of at most maxFragmentLength bytes. */
    public FountainEncoder(int maxFragmentLength, byte[] message) {
        a = message.length;
        CRC32 crc = new CRC32();
        crc.update(message);
        b = crc.getValue();
        c = nominalFragmentLength(message.length, MIN_FRAGMENT_LENGTH, maxFragmentLength);
        fragments = partition(message, c);
        e = fragments.size();
    }

    /** Fragment index (from 0). */
    public byte[] fragment(int index) {
        return fragments.get(index);
    }

    private static int nominalFragmentLength(int messageLength, int minLength, int maxLength) {
        int maxCount = Math.max(1, messageLength / minLength);
        int length = 0;
        for (int count = 1; count <= maxCount; count++) {
            length = (messageLength + count - 1) / count;
            if (length <= maxLength) {
                break;
            }
        }
        return Math.max(1, length);
    }

    private static List<byte[]> partition(byte[] message, int fragmentLength) {
        ArrayList<byte[]> parts = new ArrayList<>();
        for (int start = 0; start < message.length || parts.isEmpty(); start += fragmentLength) {
            parts.add(Arrays.copyOfRange(message, start, start + fragmentLength));
        }
        return parts;
    }
}
