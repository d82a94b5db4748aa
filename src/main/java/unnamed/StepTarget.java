package unnamed;

/** The target FlingStepper.performStep keeps in its continuation while it is suspended. */
public interface StepTarget {
}
