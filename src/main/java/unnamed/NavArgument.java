package unnamed;

import android.os.Bundle;

/**
 * One argument of a destination: its type, whether it may be null, and its default value.
 */
public final class NavArgument {
    public final BundleValueType type;
    public final boolean nullable;
    public final boolean defaultValuePresent;
    public final Object defaultValue;

    public NavArgument(BundleValueType type, boolean nullable, boolean defaultValuePresent, Object defaultValue) {
        if (nullable && !type.nullable) {
            throw new IllegalArgumentException(type + " does not allow nullable values");
        }
        if (!nullable && defaultValuePresent && defaultValue == null) {
            throw new IllegalArgumentException("Argument with type " + type + " has null value but is not nullable.");
        }
        this.type = type;
        this.nullable = nullable;
        this.defaultValuePresent = defaultValuePresent;
        this.defaultValue = defaultValue;
    }

    /** Puts the default value under the name, when there is one. */
    public final void putDefaultValue(String name, Bundle bundle) {
        if (defaultValuePresent) {
            if (defaultValue == null) {
                bundle.putString(name, null);
            } else {
                type.put(bundle, name, defaultValue);
            }
        }
    }

    /** True when the bundle holds an acceptable value under the name. */
    public final boolean verify(String name, Bundle bundle) {
        if (!nullable && bundle.containsKey(name) && bundle.get(name) == null) {
            return false;
        }
        return true;
    }

    /** What an argument is built from: type (STRING unless set), nullability and default. */
    public static final class Builder {
        public BundleValueType type;
        public boolean nullable;
        public Object defaultValue;
        public boolean defaultValuePresent;

        public final NavArgument build() {
            BundleValueType t = type;
            if (t == null) {
                t = ArgumentTypes.STRING;
            }
            return new NavArgument(t, nullable, defaultValuePresent, defaultValue);
        }
    }

    @Override
    public String toString() {
        return "NavArgument(type=" + type + ", nullable=" + nullable + (defaultValuePresent ? ", default=" + defaultValue : "") + ")";
    }
}
