package unnamed;

/**
 * The navigation argument types that routes name.
 */
public final class ArgumentTypes {
    public static final BundleValueType STRING = BundleValueType.NULLABLE_PRIMITIVE_TYPE_4;
    public static final BundleValueType BOOL = BundleValueType.PRIMITIVE_TYPE_0;

    private ArgumentTypes() {
    }
}
