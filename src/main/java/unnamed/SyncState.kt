package unnamed

/**
 * The address list screen's state: the wallet shown, which keychain tab is open ([mode] 0 is
 * external, any other value internal), the two address lists, whether a sync or a load is running,
 * the last error, and how many addresses of each keychain were asked for.
 */
data class SyncState(
    @JvmField val walletId: String? = null,
    @JvmField val mode: Int = 0,
    @JvmField val externalAddresses: List<*> = emptyList<Any?>(),
    @JvmField val internalAddresses: List<*> = emptyList<Any?>(),
    @JvmField val isSyncing: Boolean = false,
    @JvmField val isLoading: Boolean = false,
    @JvmField val error: String? = null,
    @JvmField val externalLimit: Int = 0,
    @JvmField val internalLimit: Int = 0,
) {
    companion object {
        /**
         * A copy of [state] for Java callers: each set bit of [mask] keeps the current field
         * instead of the argument, bit 0 for walletId through bit 8 for internalLimit, in
         * constructor order. A null list whose bit is clear becomes an empty list.
         */
        @JvmStatic
        fun copy(
            state: SyncState,
            walletId: String?,
            mode: Int,
            externalAddresses: List<*>?,
            internalAddresses: List<*>?,
            isSyncing: Boolean,
            isLoading: Boolean,
            error: String?,
            externalLimit: Int,
            internalLimit: Int,
            mask: Int,
        ): SyncState = SyncState(
            if (mask and 1 != 0) state.walletId else walletId,
            if (mask and 2 != 0) state.mode else mode,
            if (mask and 4 != 0) state.externalAddresses else externalAddresses ?: emptyList<Any?>(),
            if (mask and 8 != 0) state.internalAddresses else internalAddresses ?: emptyList<Any?>(),
            if (mask and 16 != 0) state.isSyncing else isSyncing,
            if (mask and 32 != 0) state.isLoading else isLoading,
            if (mask and 64 != 0) state.error else error,
            if (mask and 128 != 0) state.externalLimit else externalLimit,
            if (mask and 256 != 0) state.internalLimit else internalLimit,
        )
    }
}
