/*
 * Declares a single operation mapping one Node to another Node.
 */
package unnamed;

public interface Transformer2 {
    Node transform(Node input);
}
