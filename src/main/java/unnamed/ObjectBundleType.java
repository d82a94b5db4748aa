/*
 * Reads, parses and stores navigation arguments of array types. The kind picks the element type,
 * whose name and parser are reused, and the Bundle put call that stores the array. A kind outside
 * 0–4 behaves like 4, as string arrays.
 */
package unnamed;

import android.os.Bundle;

import java.util.Arrays;

/**
 * The navigation argument types of arrays, by kind: 0 boolean[], 1 float[], 2 integer[], 3
 * long[], 4 string[]. A route's text gives a one-element array.
 */
public final class ObjectBundleType extends BundleValueType {
    public final int kind;

    public ObjectBundleType(int kind, boolean nullable) {
        super(nullable);
        this.kind = kind;
    }

    @Override
    public Object get(String key, Bundle bundle) {
        // Whatever is stored under key comes back as is, with no check that it is an array of this
        // kind.
        return bundle.get(key);
    }

    /** The type of one element. */
    private PrimitiveBundleType element() {
        // Any kind other than 0–3 falls to the string element type, matching the default branches
        // of parseValue and put.
        switch (kind) {
            case 0:
                return PRIMITIVE_TYPE_0;
            case 1:
                return PRIMITIVE_TYPE_1;
            case 2:
                return PRIMITIVE_TYPE_2;
            case 3:
                return PRIMITIVE_TYPE_3;
            default:
                return NULLABLE_PRIMITIVE_TYPE_4;
        }
    }

    @Override
    public String typeName() {
        return element().typeName() + "[]";
    }

    @Override
    public Object parseValue(String value) {
        // One route value gives a one-element array: for kind 2 and "7", an element parse of 7
        // returns int[]{7}.
        Object parsed = element().parseValue(value);
        switch (kind) {
            case 0:
                return new boolean[]{(Boolean) parsed};
            case 1:
                return new float[]{(Float) parsed};
            case 2:
                return new int[]{(Integer) parsed};
            case 3:
                return new long[]{(Long) parsed};
            default:
                // The string case wraps the raw text, not the parsed result.
                return new String[]{value};
        }
    }

    @Override
    public void put(Bundle bundle, String key, Object value) {
        switch (kind) {
            case 0:
                bundle.putBooleanArray(key, (boolean[]) value);
                return;
            case 1:
                bundle.putFloatArray(key, (float[]) value);
                return;
            case 2:
                bundle.putIntArray(key, (int[]) value);
                return;
            case 3:
                bundle.putLongArray(key, (long[]) value);
                return;
            default:
                bundle.putStringArray(key, (String[]) value);
        }
    }

    @Override
    public boolean valuesEqual(Object a, Object b) {
        // Wrapping each value in an Object[] lets deepEquals compare primitive arrays by content,
        // with null equal only to null.
        return Arrays.deepEquals(new Object[]{a}, new Object[]{b});
    }
}
