package unnamed

/** Names one saved signer by its id. */
interface SignerKey {
    val id: String
}
