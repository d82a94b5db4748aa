/*
 * Builds a path record from a CBOR map and renders its elements as a slash-joined string. parse
 * reads key 1 as the list of path elements and key 2 as a byte value, keeps the last four of those
 * bytes, reads key 3 as a number and ignores every other key.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.StringJoiner;

public class TailedPath extends CborPath {
    public final ArrayList paths;
    public final byte[] tailBytes;

    public TailedPath(ArrayList paths, byte[] bytes, Integer number) {
        this.paths = paths;
        // Keeps only the last four bytes, so the input must hold at least four. For example, six
        // bytes keep indices 2 to 5.
        this.tailBytes = bytes == null ? null : Arrays.copyOfRange(bytes, bytes.length - 4, bytes.length);
    }

    public static TailedPath parse(CborItem item) {
        ArrayList list = new ArrayList();
        JsonObject map = (JsonObject) item;
        Iterator it = map.keys.iterator();
        byte[] bytes = null;
        Integer number = null;
        while (it.hasNext()) {
            CborItem key = (CborItem) it.next();
            // Every map key must be a NumericField, or the cast fails.
            int intValue = ((NumericField) key).value.intValue();
            if (intValue == 1) {
                list = KeyPathElement.parseList(map.get(key));
            } else if (intValue == 2) {
                bytes = CborPath.toBytes(((NumericField) map.get(key)).value);
            } else if (intValue == 3) {
                number = Integer.valueOf(((NumericField) map.get(key)).value.intValue());
            }
        }
        return new TailedPath(list, bytes, number);
    }

    public final String toPathString() {
        ArrayList arrayList = this.paths;
        // An empty path yields null rather than an empty string. Two elements a and b yield a/b.
        if (arrayList.isEmpty()) {
            return null;
        }
        StringJoiner stringJoiner = new StringJoiner("/");
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            stringJoiner.add(((KeyPathElement) it.next()).toString());
        }
        return stringJoiner.toString();
    }
}
