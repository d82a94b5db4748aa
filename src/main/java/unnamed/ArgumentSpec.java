package unnamed;

/**
 * What a navArgument block configures: the argument's type, nullability and default value.
 */
public final class ArgumentSpec {
    public final NavArgument.Builder builder = new NavArgument.Builder();

    public final void setType(BundleValueType type) {
        builder.type = type;
    }

    public final void setNullable(boolean nullable) {
        builder.nullable = nullable;
    }

    /** Sets the default value; an argument with a default may be left out of a route. */
    public final void setDefaultValue(Object value) {
        builder.defaultValue = value;
        builder.defaultValuePresent = true;
    }

    public final NavArgument build() {
        return builder.build();
    }
}
