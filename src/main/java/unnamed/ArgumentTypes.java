package unnamed;

import android.os.Bundle;

/**
 * The type of a navigation argument: how a route's text value is parsed and how the value is put
 * into and read from the arguments bundle.
 */
public abstract class ArgumentTypes {
    public static final ArgumentTypes STRING = new ArgumentTypes("string", true) {
        @Override
        public Object parseValue(String value) {
            // A literal "null" in a route stands for no value
            return "null".equals(value) ? null : value;
        }

        @Override
        public void put(Bundle bundle, String key, Object value) {
            bundle.putString(key, (String) value);
        }
    };

    public static final ArgumentTypes BOOL = new ArgumentTypes("boolean", false) {
        @Override
        public Object parseValue(String value) {
            if ("true".equals(value)) {
                return Boolean.TRUE;
            }
            if ("false".equals(value)) {
                return Boolean.FALSE;
            }
            throw new IllegalArgumentException("A boolean NavType only accepts \"true\" or \"false\" values.");
        }

        @Override
        public void put(Bundle bundle, String key, Object value) {
            bundle.putBoolean(key, ((Boolean) value).booleanValue());
        }
    };

    public static final ArgumentTypes INT = new ArgumentTypes("integer", false) {
        @Override
        public Object parseValue(String value) {
            return value.startsWith("0x") ? Integer.valueOf(Integer.parseInt(value.substring(2), 16)) : Integer.valueOf(Integer.parseInt(value));
        }

        @Override
        public void put(Bundle bundle, String key, Object value) {
            bundle.putInt(key, ((Integer) value).intValue());
        }
    };

    public static final ArgumentTypes LONG = new ArgumentTypes("long", false) {
        @Override
        public Object parseValue(String value) {
            String digits = value.endsWith("L") ? value.substring(0, value.length() - 1) : value;
            return digits.startsWith("0x") ? Long.valueOf(Long.parseLong(digits.substring(2), 16)) : Long.valueOf(Long.parseLong(digits));
        }

        @Override
        public void put(Bundle bundle, String key, Object value) {
            bundle.putLong(key, ((Long) value).longValue());
        }
    };

    public final String name;
    public final boolean nullableAllowed;

    protected ArgumentTypes(String name, boolean nullableAllowed) {
        this.name = name;
        this.nullableAllowed = nullableAllowed;
    }

    /** Parses the text a route carries for an argument of this type. */
    public abstract Object parseValue(String value);

    public abstract void put(Bundle bundle, String key, Object value);

    /** The value under the key, or null. */
    public Object get(Bundle bundle, String key) {
        return bundle.get(key);
    }

    /** Parses the text and puts the value into the bundle. */
    public final Object parseAndPut(Bundle bundle, String key, String value) {
        Object parsed = parseValue(value);
        put(bundle, key, parsed);
        return parsed;
    }

    @Override
    public String toString() {
        return name;
    }
}
