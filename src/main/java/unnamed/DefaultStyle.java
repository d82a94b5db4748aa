/*
 * Holds a selectable chip's thirteen long colours and picks one per slot from the enabled and
 * selected flags. Disabled wins over selected for every slot except the container. The container
 * alone has a separate colour for disabled while selected.
 */
package unnamed;

/**
 * The packed colours of a selectable chip in each of its states: unselected (container, label,
 * leading and trailing icon), disabled, selected, and disabled while selected.
 */
public final class DefaultStyle {
    public final long containerColor;
    public final long labelColor;
    public final long leadingIconColor;
    public final long trailingIconColor;
    public final long disabledContainerColor;
    public final long disabledLabelColor;
    public final long disabledLeadingIconColor;
    public final long disabledTrailingIconColor;
    public final long selectedContainerColor;
    public final long disabledSelectedContainerColor;
    public final long selectedLabelColor;
    public final long selectedLeadingIconColor;
    public final long selectedTrailingIconColor;

    /**
     * Order matters for callers: disabledSelectedContainerColor comes right after
     * selectedContainerColor, not among the other disabled colours, so positional arguments must
     * follow this order exactly.
     */
    public DefaultStyle(long containerColor, long labelColor, long leadingIconColor, long trailingIconColor,
            long disabledContainerColor, long disabledLabelColor, long disabledLeadingIconColor,
            long disabledTrailingIconColor, long selectedContainerColor, long disabledSelectedContainerColor,
            long selectedLabelColor, long selectedLeadingIconColor, long selectedTrailingIconColor) {
        this.containerColor = containerColor;
        this.labelColor = labelColor;
        this.leadingIconColor = leadingIconColor;
        this.trailingIconColor = trailingIconColor;
        this.disabledContainerColor = disabledContainerColor;
        this.disabledLabelColor = disabledLabelColor;
        this.disabledLeadingIconColor = disabledLeadingIconColor;
        this.disabledTrailingIconColor = disabledTrailingIconColor;
        this.selectedContainerColor = selectedContainerColor;
        this.disabledSelectedContainerColor = disabledSelectedContainerColor;
        this.selectedLabelColor = selectedLabelColor;
        this.selectedLeadingIconColor = selectedLeadingIconColor;
        this.selectedTrailingIconColor = selectedTrailingIconColor;
    }

    /** The container colour for the state. */
    public long containerColor(boolean enabled, boolean selected) {
        // Disabled is tested first, so a disabled, selected chip never gets
        // selectedContainerColor; enabled=false with selected=true returns
        // disabledSelectedContainerColor.
        if (!enabled) {
            return selected ? disabledSelectedContainerColor : disabledContainerColor;
        }
        return selected ? selectedContainerColor : containerColor;
    }

    /** The label colour for the state. */
    public long labelColor(boolean enabled, boolean selected) {
        // Labels have no disabled-selected colour, so a disabled chip's label is
        // disabledLabelColor whether or not it is selected.
        if (!enabled) {
            return disabledLabelColor;
        }
        return selected ? selectedLabelColor : labelColor;
    }

    /** The leading icon colour for the state. */
    public long leadingIconColor(boolean enabled, boolean selected) {
        // As with the label, selection is ignored once the chip is disabled; enabled=true with
        // selected=true gives selectedLeadingIconColor.
        if (!enabled) {
            return disabledLeadingIconColor;
        }
        return selected ? selectedLeadingIconColor : leadingIconColor;
    }

    /** The trailing icon colour for the state. */
    public long trailingIconColor(boolean enabled, boolean selected) {
        // The order matches the other slots: enabled=true with selected=false falls through to the
        // final branch and returns trailingIconColor.
        if (!enabled) {
            return disabledTrailingIconColor;
        }
        return selected ? selectedTrailingIconColor : trailingIconColor;
    }
}
