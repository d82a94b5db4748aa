package unnamed;

import java.util.Date;

/**
 * Data read from a BC-UR item: a crypto-seed's seed with its birth date, name and note
 * (SeedData), an EC key's data (decodeFlaggedPayload), or a crypto-address's data with its coin
 * information and type (TaggedDataRecord: 1 P2PKH, 2 P2SH, 3 P2WPKH).
 */
public class SeedPayload {
    public final byte[] bytes;
    public final Date date;
    public final String name;
    public final String note;
    public final NetworkConfig info;
    public final int type;

    public SeedPayload(byte[] bytes, Date date, String name, String note) {
        this.bytes = bytes;
        this.date = date;
        this.name = name;
        this.note = note;
        this.info = null;
        this.type = 0;
    }

    public SeedPayload(NetworkConfig info, int type, byte[] bytes) {
        this.bytes = bytes;
        this.date = null;
        this.name = null;
        this.note = null;
        this.info = info;
        this.type = type;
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
