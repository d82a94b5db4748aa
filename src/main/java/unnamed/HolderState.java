package unnamed;

/** A writable observed state (see {@link MutableState}, the one implementation). */
public interface HolderState extends MutableStateHolder, MutableState2 {
}
