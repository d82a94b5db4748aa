/*
 * Decodes a bit row into a bracketed text string. After the parts produced by the superclass
 * helpers, it adds a prefix-tagged date field.
 */
package unnamed;

public final class WeightDateDecoder extends WeightFieldDecoder {
    public final String datePrefix;
    public final String weightPrefix;

    public WeightDateDecoder(BitRow bits, String weightPrefix, String datePrefix) {
        super(bits);
        this.datePrefix = datePrefix;
        this.weightPrefix = weightPrefix;
    }

    @Override
    public final void appendWeightCode(int value, StringBuilder buf) {
        buf.append('(');
        buf.append(this.weightPrefix);
        buf.append(value / 100000);
        buf.append(')');
    }

    @Override
    public final int weightValue(int pos) {
        return pos % 100000;
    }

    @Override
    public final String decode() throws DecodeFormatException {
        if (((BitRow) this.a).X != 84) {
            throw DecodeFormatException.a();
        }
        StringBuilder buf = new StringBuilder();
        C(8, buf);
        G(buf, 48, 20);
        int y = BitFieldReader.x(68, 16, (BitRow) ((BitFieldReader) this.b).X);
        // The packed value holds year, month and day; 38400 means no date is present.
        if (y != 38400) {
            buf.append('(');
            buf.append(this.datePrefix);
            buf.append(')');
            // Packed as ((y2 * 12) + (d - 1)) * 32 + m, so 2030 gives m 14, d 4 and y2 5, appended
            // as "050414".
            int m = y % 32;
            y /= 32;
            int d = y % 12 + 1;
            int y2 = y / 12;
            if (y2 / 10 == 0) {
                buf.append('0');
            }
            buf.append(y2);
            if (d / 10 == 0) {
                buf.append('0');
            }
            buf.append(d);
            if (m / 10 == 0) {
                buf.append('0');
            }
            buf.append(m);
        }
        return buf.toString();
    }
}
