package unnamed;

/**
 * The transformation of a secret field's text (its characters shown as dots). Fields here show
 * plain text (DESIGN.md), so it holds nothing.
 */
public final class TextFieldActions {
}
