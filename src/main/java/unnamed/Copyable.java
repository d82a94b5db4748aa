package unnamed;

/**
 * Something that hands out copies of itself through a public clone().
 */
public interface Copyable extends Cloneable {
    Object clone();
}
