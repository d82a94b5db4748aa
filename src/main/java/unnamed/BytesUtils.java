package unnamed;

/** Byte array helpers, and the type error thrown when a read-only Kotlin collection is used as a mutable one. */
public final class BytesUtils {
    /** Read by the application component when it lists the view-model keys, to load this class. */
    public static final int ID = 0;

    private BytesUtils() {
    }

    /** The empty output prefix of keys whose ciphertexts and tags carry no key id. */
    public static final byte[] RAW_PREFIX = new byte[0];

    /** One new array holding all the chunks one after another. */
    public static byte[] concatBytes(byte[]... chunks) {
        int length = 0;
        for (byte[] chunk : chunks) {
            length = Math.addExact(length, chunk.length);
        }
        byte[] result = new byte[length];
        int offset = 0;
        for (byte[] chunk : chunks) {
            System.arraycopy(chunk, 0, result, offset, chunk.length);
            offset += chunk.length;
        }
        return result;
    }

    /** Throws a ClassCastException saying that {@code value} cannot be cast to {@code typeName}. */
    public static void throwTypeError(Object value, String typeName) {
        String name = value == null ? "null" : value.getClass().getName();
        throw new ClassCastException(name + " cannot be cast to " + typeName);
    }
}
