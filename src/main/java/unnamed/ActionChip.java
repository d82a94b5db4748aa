package unnamed;

/** The click of a small chip-like button. */
public interface ActionChip extends Action {
}
