package unnamed;

/** How a sweep or import source key is entered: as seed words or as one WIF private key. */
public enum KeyFormat {
    SeedPhrase,
    WifPrivateKey
}
