package unnamed;

/**
 * Which selection handle is being dragged: the start handle, the end handle or the text cursor.
 * The declaration order fixes the ordinals that ModeSwitchMap maps to 1, 2 and 3.
 */
public enum Mode {
    SelectionStart,
    SelectionEnd,
    Cursor
}
