package unnamed;

import java.io.ByteArrayOutputStream;
import java.util.TreeMap;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

/**
 * Joins the frames of a BBQr (Better Bitcoin QR) sequence. Each frame is "B$", its encoding
 * ('H' hex, '2' Base32, 'Z' deflated then Base32), the file's type letter ('P' PSBT, 'T'
 * transaction, 'J' JSON, 'U' text...), the frame count and the frame's index (two base-36 digits
 * each), then its part of the data. A frame of another sequence starts over.
 */
public final class WeakQrParser {
    /** The parts received, by index. */
    public final TreeMap<Integer, String> parts = new TreeMap<>();
    public int total;
    public char kind;
    public char encoding;
    public int received;

    /** Takes one frame; the data comes back once the last missing frame is in. */
    public WeakQrProgress parse(String text) {
        if (text.length() < 8 || !text.startsWith("B$")) {
            throw new IllegalArgumentException("Not a BBQr frame");
        }
        char frameEncoding = text.charAt(2);
        char type = text.charAt(3);
        int count = Integer.parseInt(text.substring(4, 6), 36);
        int index = Integer.parseInt(text.substring(6, 8), 36);
        if (count < 1 || index >= count || "H2Z".indexOf(frameEncoding) < 0) {
            throw new IllegalArgumentException("Invalid BBQr header");
        }
        if (count != total || type != kind || frameEncoding != encoding) {
            parts.clear();
            total = count;
            kind = type;
            encoding = frameEncoding;
        }
        parts.put(index, text.substring(8));
        received = parts.size();
        return new WeakQrProgress(total, received, received == total ? data() : null, kind);
    }

    private byte[] data() {
        String joined = String.join("", parts.values());
        if (encoding == 'H') {
            return TapProtocol.fromHex(joined);
        }
        byte[] bytes = BbqrCodec.decode(joined);
        if (encoding == '2') {
            return bytes;
        }
        // 'Z': raw deflate (no zlib header), as BBQr writes it.
        Inflater inflater = new Inflater(true);
        inflater.setInput(bytes);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        try {
            while (!inflater.finished()) {
                int n = inflater.inflate(buffer);
                if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                    throw new IllegalArgumentException("Truncated BBQr data");
                }
                out.write(buffer, 0, n);
            }
        } catch (DataFormatException e) {
            throw new IllegalArgumentException("Invalid BBQr data", e);
        } finally {
            inflater.end();
        }
        return out.toByteArray();
    }
}
