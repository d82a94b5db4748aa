package unnamed;

/**
 * A view's insets animation callback (InsetsAnimationSupport.setCallback): the insets it was last
 * prepared with, which the animation listener passes on without animating again.
 */
public class InsetsHolder {
    public WindowInsetsState dispatchedInsets;
}
