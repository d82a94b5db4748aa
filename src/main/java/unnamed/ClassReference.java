package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * A Kotlin-style reference to a class (Kotlin's KClass for a Java class): its Kotlin qualified
 * name, instance checks, and its Java class. Two references are equal when they stand for the
 * same class, a primitive type and its box counting as one. Get one with
 * {@link ClassReferences#of}.
 */
public final class ClassReference {
    private static final Map<String, String> KOTLIN_NAMES = new HashMap<>();
    private static final Map<Class<?>, Class<?>> BOXES = new HashMap<>();

    static {
        String[][] names = {
            {"java.lang.Object", "kotlin.Any"}, {"java.lang.String", "kotlin.String"},
            {"java.lang.CharSequence", "kotlin.CharSequence"}, {"java.lang.Throwable", "kotlin.Throwable"},
            {"java.lang.Cloneable", "kotlin.Cloneable"}, {"java.lang.Number", "kotlin.Number"},
            {"java.lang.Comparable", "kotlin.Comparable"}, {"java.lang.Enum", "kotlin.Enum"},
            {"java.lang.annotation.Annotation", "kotlin.Annotation"}, {"java.lang.Iterable", "kotlin.collections.Iterable"},
            {"java.util.Iterator", "kotlin.collections.Iterator"}, {"java.util.Collection", "kotlin.collections.Collection"},
            {"java.util.List", "kotlin.collections.List"}, {"java.util.Set", "kotlin.collections.Set"},
            {"java.util.ListIterator", "kotlin.collections.ListIterator"}, {"java.util.Map", "kotlin.collections.Map"},
            {"java.util.Map.Entry", "kotlin.collections.Map.Entry"},
            {"java.lang.Boolean", "kotlin.Boolean"}, {"java.lang.Character", "kotlin.Char"},
            {"java.lang.Byte", "kotlin.Byte"}, {"java.lang.Short", "kotlin.Short"},
            {"java.lang.Integer", "kotlin.Int"}, {"java.lang.Float", "kotlin.Float"},
            {"java.lang.Long", "kotlin.Long"}, {"java.lang.Double", "kotlin.Double"},
            {"boolean", "kotlin.Boolean"}, {"char", "kotlin.Char"}, {"byte", "kotlin.Byte"},
            {"short", "kotlin.Short"}, {"int", "kotlin.Int"}, {"float", "kotlin.Float"},
            {"long", "kotlin.Long"}, {"double", "kotlin.Double"}, {"void", "kotlin.Unit"},
        };
        for (String[] pair : names) {
            KOTLIN_NAMES.put(pair[0], pair[1]);
        }
        BOXES.put(boolean.class, Boolean.class);
        BOXES.put(char.class, Character.class);
        BOXES.put(byte.class, Byte.class);
        BOXES.put(short.class, Short.class);
        BOXES.put(int.class, Integer.class);
        BOXES.put(float.class, Float.class);
        BOXES.put(long.class, Long.class);
        BOXES.put(double.class, Double.class);
        BOXES.put(void.class, Void.class);
    }

    private final Class<?> jClass;

    /** A reference to jClass. */
    public ClassReference(Class<?> jClass) {
        if (jClass == null) {
            throw new NullPointerException("jClass");
        }
        this.jClass = jClass;
    }

    /** The Java class referred to. */
    public Class<?> getJavaClass() {
        return jClass;
    }

    /**
     * The class's Kotlin qualified name: kotlin.String for java.lang.String, kotlin.Int for int
     * and Integer, kotlin.Array for any array, a.b.Outer.Inner for a nested class; null for a
     * local or anonymous class.
     */
    public String getQualifiedName() {
        if (jClass.isAnonymousClass() || jClass.isLocalClass()) {
            return null;
        }
        if (jClass.isArray()) {
            Class<?> component = jClass.getComponentType();
            if (component.isPrimitive()) {
                String name = KOTLIN_NAMES.get(component.getName());
                if (name != null) {
                    return name + "Array";
                }
            }
            return "kotlin.Array";
        }
        String canonical = jClass.getCanonicalName();
        String kotlinName = canonical == null ? null : KOTLIN_NAMES.get(canonical);
        return kotlinName != null ? kotlinName : canonical;
    }

    /** Whether value is an instance of the class (of its box, for a primitive type). */
    public boolean isInstance(Object value) {
        return objectType().isInstance(value);
    }

    private Class<?> objectType() {
        Class<?> box = BOXES.get(jClass);
        return box != null ? box : jClass;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClassReference && objectType() == ((ClassReference) other).objectType();
    }

    @Override
    public int hashCode() {
        return objectType().hashCode();
    }

    /** "class a.b.Foo (Kotlin reflection is not available)", as Kotlin prints a plain KClass. */
    @Override
    public String toString() {
        return jClass + " (Kotlin reflection is not available)";
    }
}
