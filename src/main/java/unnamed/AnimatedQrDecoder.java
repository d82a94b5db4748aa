package unnamed;

import java.util.TreeMap;

/**
 * Joins an animated QR sent as "pMofN payload" frames (frame M of N, from 1): the payload once
 * every frame of the sequence is in. A frame with another count starts over.
 */
public final class AnimatedQrDecoder {
    /** The payloads received, by frame number. */
    public final TreeMap<Integer, String> frames = new TreeMap<>();
    /** The frame count of the sequence being joined. */
    public int expected;
    /** The number of the last frame taken. */
    public int current;

    /** Takes frame index of total; gives the joined payload when it was the last one missing, else null. */
    public String addFrame(String payload, int index, int total) {
        if (total < 1 || index < 1 || index > total) {
            throw new IllegalArgumentException("Invalid animated QR index");
        }
        if (expected != total) {
            frames.clear();
            expected = total;
        }
        frames.put(index, payload);
        current = index;
        return frames.size() == total ? String.join("", frames.values()) : null;
    }
}
