package unnamed;

/** Something shown under a label (its toString). */
public interface Labeled {
}
