package unnamed;

/**
 * Helpers that turn a Java class into a class reference, and the reflection implementation in use.
 */
public final class ClassReferences {
    /**
     * The reflection implementation in use. Full Kotlin reflection is not on the class path, so it
     * is this plain one, under which a property reference stands for itself; callers only check
     * that it is there.
     */
    public static final ClassReferences reflection = new ClassReferences();

    private ClassReferences() {
    }

    /** The class reference for jClass (Kotlin's jClass.kotlin). */
    public static ClassReference of(Class<?> jClass) {
        return new ClassReference(jClass);
    }

    /** The Java class a class reference stands for (Kotlin's kClass.java). */
    public static Class<?> javaClassOf(ClassReference reference) {
        return reference.getJavaClass();
    }
}
