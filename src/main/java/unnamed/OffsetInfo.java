package unnamed;

/** The writing direction of the text at an offset. */
public enum OffsetInfo {
    Ltr,
    Rtl
}
