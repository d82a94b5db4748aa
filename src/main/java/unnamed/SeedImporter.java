package unnamed;

/** Imports a wallet from seed words (joined by single spaces) and an optional passphrase. */
public interface SeedImporter {
    void importSeed(char[] words, char[] passphrase);
}
