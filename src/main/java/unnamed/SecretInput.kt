package unnamed

/** A secret the user typed (a spend code, a PIN), kept as characters so it can be wiped. */
interface SecretInput {
    val chars: CharArray
}
