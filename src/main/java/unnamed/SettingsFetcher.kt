/*
 * Reads auth settings through the store's source: kind 0 fetches them, kind 1 awaits pending
 * settings, and any other kind awaits pending status.
 */
package unnamed

class SettingsFetcher(
    private val authSettingsStore: AuthSettingsStore,
    private val kind: Int
) {
    suspend operator fun invoke(): Any? = when (kind) {
        0 -> authSettingsStore.settingsSource().fetchSettings()
        1 -> authSettingsStore.settingsSource().pendingSettings().result()
        else -> authSettingsStore.settingsSource().pendingStatus().result()
    }
}
