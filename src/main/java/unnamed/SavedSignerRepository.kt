package unnamed

/** Saves signers into the Signer Vault through the DAO of the saved signers. */
interface SavedSignerRepository {
    val dao: SavedSignerDao
}
