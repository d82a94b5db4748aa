package unnamed;

/** What reflection knows of a property (Kotlin's KProperty), as a property reference gives it. */
public interface PropertyReflection {
}
