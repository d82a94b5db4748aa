package unnamed;

/** The import form's input (its mode selector): seed words, or a descriptor or extended key as text. */
public enum ImportMode {
    SeedPhrase,
    Descriptor
}
