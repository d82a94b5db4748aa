package unnamed;

/** An action offered on a node: its label (null for the default one) and what it runs. */
public final class StyleBinding {
    public final String label;
    /** The action: an Action returning a Boolean (whether it was handled). */
    public final Object action;

    public StyleBinding(String label, Object action) {
        this.label = label;
        this.action = action;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof StyleBinding)) {
            return false;
        }
        StyleBinding that = (StyleBinding) other;
        return java.util.Objects.equals(label, that.label) && java.util.Objects.equals(action, that.action);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(label, action);
    }

    @Override
    public String toString() {
        return "AccessibilityAction(label=" + label + ", action=" + action + ")";
    }
}
