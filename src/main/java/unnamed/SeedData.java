/*
 * Decodes a CBOR map into SeedData. Keys 1 to 4 supply the seed bytes, a date and two strings;
 * other keys are ignored, and a later duplicate key overwrites an earlier one. Each value is cast
 * to the type its key expects, so a mismatched value throws ClassCastException.
 */
package unnamed;

import java.util.Date;
import java.util.Iterator;

public final class SeedData extends SeedPayload {
    public SeedData(byte[] bArr, Date date, String str, String str2) {
        super(bArr, date, str, str2);
    }

    public static SeedData parse(CborItem cborItem) {
        JsonObject map = (JsonObject) cborItem;
        Iterator it = map.keys.iterator();
        byte[] bArr = null;
        // Stays null without key 2; with it, a stored 2 becomes 2 × 86,400,000 = 172,800,000 ms
        // after the epoch.
        Date date = null;
        String str = null;
        String str2 = null;
        while (it.hasNext()) {
            CborItem key = (CborItem) it.next();
            // The key is truncated to int before comparison, so only its low 32 bits choose the
            // field.
            long tag = ((NumericField) key).value.intValue();
            if (tag == 1) {
                byte[] seedBytes = ((ByteField) map.get(key)).bytes;
                if (seedBytes == null) {
                    seedBytes = null;
                }
                bArr = seedBytes;
            } else if (tag == 2) {
                // stored as days since the epoch
                date = new Date(((NumericField) map.get(key)).value.longValue() * 86400000);
            } else if (tag == 3) {
                // Keys 3 and 4 must hold text; absent, their strings stay null.
                str = ((TextField) map.get(key)).text;
            } else if (tag == 4) {
                str2 = ((TextField) map.get(key)).text;
            }
        }
        // Without key 1, throwIllegalState reports the failure, and null is returned if that call
        // returns.
        if (bArr != null) {
            return new SeedData(bArr, date, str, str2);
        }
        CoroutineErrors.throwIllegalState("Seed is null");
        return null;
    }
}
