/*
 * Abstract subtype of PsbtCallbackFactory that adds no members.
 */
package unnamed;

public abstract class ResultBase extends PsbtCallbackFactory {
}
