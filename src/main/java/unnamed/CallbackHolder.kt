package unnamed

/** Holds the suspend callback (a WalletTaskContinuation) that a value is handed to. */
interface CallbackHolder {
    val callback: Any?
}
