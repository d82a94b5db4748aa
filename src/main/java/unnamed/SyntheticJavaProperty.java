/*
 * A property reference into Keys, built at the Kotlin root package with flag 1, that can also be
 * called as a one-argument function. A call runs requireKotlinReflection first and then throws, so
 * it yields no value.
 */
package unnamed;

public final class SyntheticJavaProperty extends PropertyBase implements Key, ActionFunction2 {
    public SyntheticJavaProperty(String str, String str2) {
        super(KotlinPackage.ROOT, Keys.class, str, str2, 1);
    }

    @Override // unnamed.PropertyBase
    public final PropertyReflection getReflection() {
        // Touches the shared reflection object and then returns this as its own reflection.
        ClassReferences.reflection.getClass();
        return this;
    }

    public final void requireKotlinReflection() {
        // For a non-synthetic property the check walks the delegate chain, throwing when the
        // delegate is this object and otherwise repeating the check on the delegate, which must be
        // a SyntheticJavaProperty.
        if (!this.javaSynthetic) {
            PropertyReflection property = getDelegate();
            if (property == this) {
                throw new KotlinReflectionNotFoundException("Kotlin reflection implementation is not found at runtime. Make sure you have kotlin-reflect.jar in the classpath");
            }
            ((SyntheticJavaProperty) property).requireKotlinReflection();
            return;
        }
        CoroutineErrors.operationError("Kotlin reflection is not yet supported for synthetic Java properties. Please follow/upvote https://youtrack.jetbrains.com/issue/KT-55980");
    }

    @Override // unnamed.ActionFunction2
    public final Object invoke(Object obj) {
        requireKotlinReflection();
        throw null;
    }
}
