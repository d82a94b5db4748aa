/*
 * Final subclass of ComposeUiSupport that declares no members of its own.
 */
package unnamed;

public final class AndroidScrollableView extends ComposeUiSupport {
}
