package unnamed

/** The wallet store of the merged suspend bodies: the app's [WalletRepository]. */
typealias WalletStore = WalletRepository

/** The Room-style query bodies of the DAOs, chosen by kind (16: a wallet's transactions, 18: its labels). */
typealias WalletQuery = EntityQueryTask
