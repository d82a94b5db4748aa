/*
 * One class serves five argument types, switching on kind in typeName, parseValue and put; get
 * reads the bundle untyped.
 */
package unnamed;

import android.os.Bundle;

/**
 * The navigation argument types of single values, by kind: 0 boolean, 1 float, 2 integer, 3 long,
 * 4 string (the only one that takes null).
 */
public final class PrimitiveBundleType extends BundleValueType {
    public final int kind;

    /**
     * Any kind outside 0 to 3 behaves as the string type in every switch.
     */
    public PrimitiveBundleType(int kind, boolean nullable) {
        super(nullable);
        this.kind = kind;
    }

    @Override
    public Object get(String key, Bundle bundle) {
        // Returns the stored object as it is, or null when the key has no mapping.
        return bundle.get(key);
    }

    @Override
    public String typeName() {
        switch (kind) {
            case 0:
                return "boolean";
            case 1:
                return "float";
            case 2:
                return "integer";
            case 3:
                return "long";
            default:
                return "string";
        }
    }

    @Override
    public Object parseValue(String value) {
        switch (kind) {
            case 0:
                // Case-sensitive, so "True" or "1" reaches the throw.
                if ("true".equals(value)) {
                    return Boolean.TRUE;
                }
                if ("false".equals(value)) {
                    return Boolean.FALSE;
                }
                throw new IllegalArgumentException("A boolean NavType only accepts \"true\" or \"false\" values.");
            case 1:
                return Float.valueOf(Float.parseFloat(value));
            case 2:
                // "0x1F" parses as hex to 31; any other text is parsed as decimal, so "0X1F"
                // throws NumberFormatException.
                return value.startsWith("0x") ? Integer.valueOf(Integer.parseInt(value.substring(2), 16)) : Integer.valueOf(Integer.parseInt(value));
            case 3: {
                // A trailing L is stripped before parsing: "42L" gives 42 and "0x10L" gives 16.
                String digits = value.endsWith("L") ? value.substring(0, value.length() - 1) : value;
                return digits.startsWith("0x") ? Long.valueOf(Long.parseLong(digits.substring(2), 16)) : Long.valueOf(Long.parseLong(digits));
            }
            default:
                // A literal "null" in a route stands for no value
                return "null".equals(value) ? null : value;
        }
    }

    @Override
    public void put(Bundle bundle, String key, Object value) {
        switch (kind) {
            case 0:
                // Kinds 0 to 3 unbox value, so a null value throws NullPointerException and a
                // value of another type throws ClassCastException.
                bundle.putBoolean(key, ((Boolean) value).booleanValue());
                return;
            case 1:
                bundle.putFloat(key, ((Float) value).floatValue());
                return;
            case 2:
                bundle.putInt(key, ((Integer) value).intValue());
                return;
            case 3:
                bundle.putLong(key, ((Long) value).longValue());
                return;
            default:
                // The only branch that can store null, matching the string type being the one that
                // takes null.
                bundle.putString(key, (String) value);
        }
    }
}
