package unnamed;

import java.util.Date;

/**
 * Key material read from a BC-UR item: a crypto-seed's seed with its birth date, name and note
 * (SeedData), or an EC key's data (decodeFlaggedPayload).
 */
public class SeedPayload {
    public final byte[] bytes;
    public final Date date;
    public final String name;
    public final String note;

    public SeedPayload(byte[] bytes, Date date, String name, String note) {
        this.bytes = bytes;
        this.date = date;
        this.name = name;
        this.note = note;
    }

    /**
     * A crypto-eckey (tag 306) map: its key data (key 3); the curve (key 1) and the private flag
     * (key 2) are not kept.
     */
    public static SeedPayload decodeFlaggedPayload(CborItem item) {
        JsonObject map = (JsonObject) item;
        for (Object key : map.keys) {
            if (((NumericField) key).value.intValue() == 3) {
                return new SeedPayload(((ByteField) map.get((CborItem) key)).bytes, null, null, null);
            }
        }
        throw new IllegalArgumentException("EC key data is missing");
    }
}
