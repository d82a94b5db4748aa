package unnamed;

/**
 * The kinds a ProfileRef annotation can name.
 */
public enum ProfileType {
}
