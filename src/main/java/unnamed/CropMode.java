package unnamed;

/**
 * How a preview's crop rectangle is placed on its surface (PreviewTransform): the FILL modes
 * cover the surface with the crop, the FIT modes fit the crop inside it; each at the start, the
 * centre or the end.
 */
public enum CropMode {
    FILL_START,
    FILL_CENTER,
    FILL_END,
    FIT_START,
    FIT_CENTER,
    FIT_END
}
