/*
 * An immutable value of two longs, two ints and a byte array, decoded from CBOR bytes. equals and
 * hashCode compare the array by content, so two records decoded from identical bytes are equal and
 * hash alike.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;

public final class ByteRecord {
    public final long position;
    public final int width;
    public final int height;
    public final long length;
    public final byte[] data;

    public ByteRecord(long position, int width, int height, long length, byte[] data) {
        this.position = position;
        this.width = width;
        this.height = height;
        this.length = length;
        this.data = data;
    }

    // Decodes every item; the first one holds four numbers followed by the byte payload.
    public static ByteRecord parse(byte[] bytes) {
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytes);
        CborDecoder decoder = new CborDecoder(byteArrayInputStream);
        LinkedList linkedList = new LinkedList();
        // readNext returning null ends the loop, and items after the first are buffered but not
        // read.
        while (true) {
            CborItem item = decoder.readNext();
            if (item == null) {
                break;
            }
            linkedList.add(item);
        }
        // Throws if the input decodes to no items or if the first item is not a section. Fewer
        // than five entries or a different entry type also throws.
        ParsedSection ParsedSection = (ParsedSection) linkedList.get(0);
        ArrayList arrayList = ParsedSection.items;
        ScriptNumber ScriptNumber = (NumericField) arrayList.get(0);
        ScriptNumber ScriptNumber2 = (NumericField) arrayList.get(1);
        ScriptNumber ScriptNumber3 = (NumericField) arrayList.get(2);
        ScriptNumber ScriptNumber4 = (NumericField) arrayList.get(3);
        ByteField ByteField = (ByteField) arrayList.get(4);
        long longValue = ScriptNumber.value.longValue();
        // intValue narrows, so a width or height beyond int range is truncated.
        int intValue = ScriptNumber2.value.intValue();
        int intValue2 = ScriptNumber3.value.intValue();
        long longValue2 = ScriptNumber4.value.longValue();
        byte[] payload = ByteField.bytes;
        // The decoded array is handed over as is, not copied, so the record shares it with the
        // decoder's field.
        return new ByteRecord(longValue, intValue, intValue2, longValue2, payload == null ? null : payload);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ByteRecord.class != obj.getClass()) {
            return false;
        }
        ByteRecord ByteRecord = (ByteRecord) obj;
        if (this.position != ByteRecord.position || this.width != ByteRecord.width) {
            return false;
        }
        if (this.height != ByteRecord.height) {
            return false;
        }
        return this.length == ByteRecord.length && Arrays.equals(this.data, ByteRecord.data);
    }

    @Override
    public final int hashCode() {
        long position = this.position;
        int hashCode = ((((((int) (position ^ (position >>> 32))) * 31) + this.width) * 31) + this.height) * 31;
        long length = this.length;
        return Arrays.hashCode(this.data) + ((hashCode + ((int) (length ^ (length >>> 32)))) * 31);
    }
}
