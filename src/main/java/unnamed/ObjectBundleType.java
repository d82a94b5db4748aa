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
        return bundle.get(key);
    }

    @Override
    public String typeName() {
        switch (kind) {
            case 0:
                return "boolean[]";
            case 1:
                return "float[]";
            case 2:
                return "integer[]";
            case 3:
                return "long[]";
            default:
                return "string[]";
        }
    }

    @Override
    public Object parseValue(String value) {
        switch (kind) {
            case 0:
                return new boolean[]{(Boolean) PRIMITIVE_TYPE_0.parseValue(value)};
            case 1:
                return new float[]{(Float) PRIMITIVE_TYPE_1.parseValue(value)};
            case 2:
                return new int[]{(Integer) PRIMITIVE_TYPE_2.parseValue(value)};
            case 3:
                return new long[]{(Long) PRIMITIVE_TYPE_3.parseValue(value)};
            default:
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
        return Arrays.deepEquals(new Object[]{a}, new Object[]{b});
    }
}
