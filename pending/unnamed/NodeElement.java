/*
 * Carries the eight settings for an AnnotatedTextNode as an immutable value. getNode builds a
 * fresh node from them, and setNode pushes them into an existing node and reports to it what
 * changed. equals and hashCode cover all eight fields, so two elements with the same settings
 * compare equal and hash alike.
 */
package unnamed;

public final class NodeElement extends NodeHolder {
    public final vk key;

    public final vg4 constraints;

    public final FontResolver density;

    public final ActionFunction2 layoutDirection;
    public final int mode;
    public final boolean enabled;

    public final int minWidth;

    public final int maxWidth;

    public NodeElement(vk key, vg4 style, FontResolver pressCommand, ActionFunction2 releaseCommand, int initialMode, boolean clickable, int lines, int minLines) {
        this.key = key;
        this.constraints = style;
        this.density = pressCommand;
        this.layoutDirection = releaseCommand;
        this.mode = initialMode;
        this.enabled = clickable;
        this.minWidth = lines;
        this.maxWidth = minLines;
    }

    /**
     * Compares key with equals, constraints and density null-safely, and layoutDirection by
     * reference. Two distinct ActionFunction2 instances therefore make the elements unequal even
     * if they behave the same.
     */
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(other instanceof NodeElement) {
            NodeElement element = (NodeElement)other;
            return this.key.equals(element.key) && TapsignerHelpers.equalsNullSafe(this.constraints, element.constraints) && TapsignerHelpers.equalsNullSafe(this.density, element.density) && this.layoutDirection == element.layoutDirection && this.mode == element.mode && this.enabled == element.enabled && this.minWidth == element.minWidth && this.maxWidth == element.maxWidth;
        } else {
            return false;
        }
    }

    @Override
    public final ModifierNode getNode() {
        int maxWidth = this.maxWidth;
        vk key = this.key;
        vg4 constraints = this.constraints;
        FontResolver density = this.density;
        ActionFunction2 layoutDirection = this.layoutDirection;
        int mode = this.mode;
        boolean enabled = this.enabled;
        int minWidth = this.minWidth;
        return new AnnotatedTextNode(key, constraints, density, layoutDirection, mode, enabled, minWidth, maxWidth, null);
    }

    @Override
    public final void setNode(ModifierNode node) {
        AnnotatedTextNode textNode = (AnnotatedTextNode)node;
        boolean styleChanged;
        // styleChanged is true only when the style reference differs and its a field does not
        // match the old style's a. The same reference, or a matching a, leaves it false. When the
        // reference is the same, getClass serves only to force a null check.
        styleCheck:
        {
            vg4 previousStyle = textNode.style;
            vg4 style = this.constraints;
            if(style != previousStyle) {
                if(!style.a.matches(previousStyle.a)) {
                    styleChanged = true;
                    break styleCheck;
                }
            } else {
                style.getClass();
            }

            styleChanged = false;
        }

        // Text is updated first. Java evaluates the invalidate arguments left to right, so the
        // layout arguments are applied before the callbacks, and all four change results reach
        // invalidate together.
        boolean textChanged = textNode.updateText(this.key);
        FontResolver density = this.density;
        int mode = this.mode;
        textNode.invalidate(styleChanged, textChanged, textNode.updateLayoutArgs(this.constraints, this.maxWidth, this.minWidth, this.enabled, density, mode), textNode.updateCallbacks(this.layoutDirection, null));
    }

    /**
     * Folds each field in with multiplier 31 and uses 0 for a null layoutDirection. The final
     * factor 28629151 is 31 to the fifth power.
     */
    public final int hashCode() {
        int keyHash = this.key.hashCode() * 31;
        int styleHash = HashMix.hashObject(this.constraints, keyHash, 31);
        int densityHash = (this.density.hashCode() + styleHash) * 31;
        ActionFunction2 layoutDirection = this.layoutDirection;
        int directionHash = (densityHash + (layoutDirection != null ? layoutDirection.hashCode() : 0)) * 31;
        return ((HashUtils.hashBoolean(HashMix.hashInt(this.mode, directionHash, 31), 31, this.enabled) + this.minWidth) * 31 + this.maxWidth) * 28629151;
    }
}
