/*
 * Keeps a default message, an info string and its object table, and decodes flags from the start
 * of info: a first character below 0xD800 is the value itself, otherwise characters are read on
 * until one below 0xD800 ends the value.
 */
package unnamed;

public final class RawMessageInfo {
    public final BaseMessage defaultInstance;
    public final int flags;
    public final String info;
    public final Object[] objects;

    public RawMessageInfo(BaseMessage defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
        char charAt = info.charAt(0);
        if (charAt < 55296) {
            this.flags = charAt;
            return;
        }
        // Characters from 0xD800 up carry 13 bits each of a longer value
        int i = charAt & 8191;
        int i2 = 13;
        int i3 = 1;
        while (true) {
            int i4 = i3 + 1;
            char charAt2 = info.charAt(i3);
            if (charAt2 < 55296) {
                // For example 0xD801 followed by 0x0002 gives 1 | (2 << 13) = 16385.
                this.flags = i | (charAt2 << i2);
                return;
            } else {
                i |= (charAt2 & 8191) << i2;
                i2 += 13;
                i3 = i4;
            }
        }
    }
}
