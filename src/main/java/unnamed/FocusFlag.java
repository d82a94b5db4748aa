package unnamed;

/** The focus properties a focus node's modifiers set: whether it can take focus. */
public interface FocusFlag {
    boolean getCanFocus();

    void setCanFocus(boolean canFocus);
}
