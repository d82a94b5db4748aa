package unnamed;

/** A function of no arguments that reads an observed value (e.g. a reference to a state's value). */
public interface ObservedValue extends Action {
}
