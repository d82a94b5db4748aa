/*
 * Builds a TaggedDataRecord from a decoded CBOR map by scanning its integer keys. Key 1 gives the
 * NetworkConfig, key 2 gives an int taken from lookupTable(3) at the stored index, and key 3 gives
 * the byte payload. Other keys are ignored, and a repeated key overwrites the earlier value.
 */
package unnamed;

import java.util.Iterator;

public final class TaggedDataRecord extends SeedPayload {
    public static TaggedDataRecord parse(CborItem cborItem) {
        JsonObject jsonObject = (JsonObject) cborItem;
        Iterator it = jsonObject.entries.iterator();
        int i = 0;
        byte[] bArr = null;
        NetworkConfig keyType = null;
        while (it.hasNext()) {
            CborItem cborItem2 = (CborItem) it.next();
            long longValue = ((NumericField) cborItem2).value.intValue();
            if (longValue == 1) {
                keyType = NetworkConfig.parse(jsonObject.resolve(cborItem2));
            } else if (longValue == 2) {
                i = LayoutBlocks.lookupTable(3)[((NumericField) jsonObject.resolve(cborItem2)).value.intValue()];
            } else if (longValue == 3) {
                bArr = ((ByteField) jsonObject.resolve(cborItem2)).bytes;
            }
        }
        // Only the payload is required. Absent keys 1 and 2 leave null and 0. A missing payload
        // goes to fail, and null is returned only if fail returns.
        if (bArr != null) {
            return new TaggedDataRecord(keyType, i, bArr);
        }
        CoroutineErrors.fail("Data is null");
        return null;
    }

    public TaggedDataRecord(NetworkConfig keyInfo, int i, byte[] bArr) {
        super(keyInfo, i, bArr);
    }
}
