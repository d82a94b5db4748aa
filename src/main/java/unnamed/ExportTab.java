package unnamed;

/** What the sweep source is entered as: seed words or a single private key (WIF). */
public enum ExportTab {
    SeedPhrase,
    Wif
}
