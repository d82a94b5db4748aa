package unnamed;

import android.nfc.Tag;

/**
 * The card operation of one NFC read: run on the tapped tag, on the NFC thread, it returns what
 * was read (or throws when the tag could not be read).
 */
public interface NfcReadSession {
    /** Reads the tapped tag and returns the result to show. */
    Object read(Tag tag) throws Exception;
}
