/*
 * Adds no members of its own and only makes ButtonRow's inherited members available under a final
 * class.
 */
package unnamed;

public final class CodecUtils extends ButtonRow {
}
