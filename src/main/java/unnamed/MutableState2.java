package unnamed;

/**
 * A writable observed state (see {@link MutableState}, the one implementation); taken where a
 * MutableValueState or a MutableValueHolder is, too.
 */
public interface MutableState2 extends MutableValueState, MutableValueHolder {
}
