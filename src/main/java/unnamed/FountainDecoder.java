package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.zip.CRC32;

/**
 * Joins the parts of a multi-part UR (BCR-2020-005's fountain code): each part is one fragment of
 * the message or several fragments XORed together (yq0.o tells which, from the part's sequence
 * number); parts are reduced by the fragments already known until every fragment is. The message
 * is then checked against the CRC-32 the parts carry.
 */
public final class FountainDecoder {
    /** Parts taken so far. */
    public int processedCount;
    /** The fragment indexes of the message (0 to the sequence length - 1); null before the first part. */
    public Set<Integer> receivedParts;
    /** The message once complete, else null. */
    public byte[] message;

    private int messageLength;
    private long checksum;
    private int fragmentLength;
    private final TreeMap<Integer, byte[]> simpleParts = new TreeMap<>();
    private final Map<Set<Integer>, byte[]> mixedParts = new HashMap<>();
    private final ArrayDeque<Object[]> queue = new ArrayDeque<>();

    /**
     * Takes one part; false (changing nothing) when the message is complete or the part belongs
     * to another message. A message whose checksum fails throws IllegalArgumentException.
     */
    public boolean receivePart(ByteRecord part) {
        if (message != null) {
            return false;
        }
        if (receivedParts == null) {
            if (part.width < 1 || part.height < 1 || part.data.length < 1) {
                throw new IllegalArgumentException("Invalid UR part");
            }
            receivedParts = new LinkedHashSet<>();
            for (int i = 0; i < part.width; i++) {
                receivedParts.add(i);
            }
            messageLength = part.height;
            checksum = part.length;
            fragmentLength = part.data.length;
        } else if (part.width != receivedParts.size() || part.height != messageLength || part.length != checksum
                || part.data.length != fragmentLength) {
            return false;
        }
        List indexes = yq0.o(part.width, part.position, part.length);
        queue.add(new Object[] {new LinkedHashSet<Integer>(indexes), part.data.clone()});
        while (message == null && !queue.isEmpty()) {
            Object[] next = queue.poll();
            process((Set<Integer>) next[0], (byte[]) next[1]);
        }
        processedCount++;
        return true;
    }

    private void process(Set<Integer> indexes, byte[] data) {
        if (indexes.size() == 1) {
            int index = indexes.iterator().next();
            if (simpleParts.containsKey(index)) {
                return;
            }
            simpleParts.put(index, data);
            if (simpleParts.size() == receivedParts.size()) {
                finish();
            } else {
                reduceMixedBy(indexes, data);
            }
            return;
        }
        if (mixedParts.containsKey(indexes)) {
            return;
        }
        for (Map.Entry<Integer, byte[]> simple : simpleParts.entrySet()) {
            if (indexes.contains(simple.getKey())) {
                indexes = without(indexes, Set.of(simple.getKey()));
                data = xor(data, simple.getValue());
            }
        }
        for (Map.Entry<Set<Integer>, byte[]> mixed : new ArrayList<>(mixedParts.entrySet())) {
            if (isStrictSubset(mixed.getKey(), indexes)) {
                indexes = without(indexes, mixed.getKey());
                data = xor(data, mixed.getValue());
            }
        }
        if (indexes.size() == 1) {
            queue.add(new Object[] {indexes, data});
        } else if (!indexes.isEmpty()) {
            reduceMixedBy(indexes, data);
            mixedParts.put(indexes, data);
        }
    }

    /** Reduces every mixed part that holds the given fragments by them; those left simple are queued. */
    private void reduceMixedBy(Set<Integer> indexes, byte[] data) {
        for (Map.Entry<Set<Integer>, byte[]> mixed : new ArrayList<>(mixedParts.entrySet())) {
            if (!isStrictSubset(indexes, mixed.getKey())) {
                continue;
            }
            mixedParts.remove(mixed.getKey());
            Set<Integer> reduced = without(mixed.getKey(), indexes);
            byte[] reducedData = xor(mixed.getValue(), data);
            if (reduced.size() == 1) {
                queue.add(new Object[] {reduced, reducedData});
            } else {
                mixedParts.put(reduced, reducedData);
            }
        }
    }

    private void finish() {
        byte[] joined = new byte[messageLength];
        int offset = 0;
        for (byte[] fragment : simpleParts.values()) {
            int n = Math.min(fragment.length, messageLength - offset);
            if (n <= 0) {
                break;
            }
            System.arraycopy(fragment, 0, joined, offset, n);
            offset += n;
        }
        CRC32 crc = new CRC32();
        crc.update(joined);
        if (crc.getValue() != checksum) {
            throw new IllegalArgumentException("UR message checksum mismatch");
        }
        message = joined;
    }

    private static boolean isStrictSubset(Set<Integer> a, Set<Integer> b) {
        return a.size() < b.size() && b.containsAll(a);
    }

    private static Set<Integer> without(Set<Integer> a, Set<Integer> b) {
        Set<Integer> result = new LinkedHashSet<>(a);
        result.removeAll(b);
        return result;
    }

    private static byte[] xor(byte[] a, byte[] b) {
        byte[] result = a.clone();
        for (int i = 0; i < result.length && i < b.length; i++) {
            result[i] ^= b[i];
        }
        return result;
    }
}
