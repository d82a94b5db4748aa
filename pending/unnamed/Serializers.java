/*
 * Builds the shared defaultAdapter once, at class load, from a SerializerFactory.
 */
package unnamed;

public abstract class Serializers {
    public static final LocalKey defaultAdapter;

    static {
        SerializerFactory factory = new SerializerFactory(21);
        defaultAdapter = new LocalKey(0, factory);
    }
}
