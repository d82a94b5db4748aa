package unnamed;

/** An observed value a composable body reads (and may write): the state MutableState holds. */
public interface MutableValueHolder extends ValueHolder {
}
