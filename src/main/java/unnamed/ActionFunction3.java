package unnamed;

/** A callback of two arguments (a slot's index and its new value, say). */
public interface ActionFunction3 extends Function2<Object, Object, Object> {
}
