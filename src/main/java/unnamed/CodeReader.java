package unnamed;

import com.google.zxing.Binarizer;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;

import java.util.Map;

/**
 * The scanner's barcode reader, over zxing's multi-format reader: readers is that reader once
 * setHints has set it up (null before), decode finds a code in a binary bitmap (DatabaseFactory
 * kind 13, its binarizer in first).
 */
public final class CodeReader {
    public MultiFormatReader readers;

    /** Sets the readers up for the hints (zxing's DecodeHintType keys); null: every format. */
    public void setHints(Map hints) {
        MultiFormatReader reader = new MultiFormatReader();
        reader.setHints(hints);
        readers = reader;
    }

    /** The code the bitmap shows; NoCodeFoundException when it shows none. */
    public DecodedResult decode(DatabaseFactory bitmap) throws NoCodeFoundException {
        try {
            return new DecodedResult(readers.decodeWithState(new BinaryBitmap((Binarizer) bitmap.first)));
        } catch (NotFoundException e) {
            throw new NoCodeFoundException();
        }
    }

    /** Forgets what the readers kept from the last bitmap. */
    public void reset() {
        if (readers != null) {
            readers.reset();
        }
    }
}
