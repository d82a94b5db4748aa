/*
 * Maps one input object to an AsyncResult for that input.
 */
package unnamed;

public interface FutureTransformer {
    AsyncResult apply(Object input);
}
