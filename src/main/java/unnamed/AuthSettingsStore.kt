package unnamed

/**
 * The store of the authentication settings as SettingsFetcher reads it: its source fetches the
 * settings and gives the pending settings and the pending status, each awaited for its result.
 */
interface AuthSettingsStore {
    fun settingsSource(): Source

    interface Source {
        suspend fun fetchSettings(): Any?

        fun pendingSettings(): Pending

        fun pendingStatus(): Pending
    }

    /** A pending value, awaited through result. */
    interface Pending {
        suspend fun result(): Any?
    }
}
