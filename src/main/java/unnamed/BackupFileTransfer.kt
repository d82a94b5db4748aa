package unnamed

import android.content.SharedPreferences
import android.net.Uri
import android.util.Base64
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.tordario.wallet.data.local.entity.TransactionLabelEntity
import net.tordario.wallet.data.local.entity.WalletEntity
import org.json.JSONArray
import org.json.JSONObject
import org.pelrador.Descriptor
import org.pelrador.Persister
import org.pelrador.Wallet

/**
 * The app backup file the user picked, chosen by [kind]: 0 writes the app's settings, wallets and
 * transaction labels to [uri] as JSON ({"version":1,"settings":{...},"wallets":[...],"labels":[...]},
 * through WalletSuspendAction 11), 1 reads such a file and stores what it holds: every setting, each
 * wallet not stored yet and the labels. A wallet is its public side (name, descriptors, what the
 * app knows of it): its seed is backed up by writing its words down, so a wallet whose seed isn't
 * on this device comes back watch-only. Keys that hold a PIN ("pin", "pin_...", "..._pin_...") are
 * never written nor read. The file work runs on the IO dispatcher; the settings screen shows the
 * backup busy meanwhile, then what was saved or restored, or why not (UiState7.backupStatus).
 */
internal class BackupFileTransfer(
    private val owner: BackupViewModel,
    private val uri: Uri,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> kotlin.Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        owner.showBackupStatus(true, null)
        val status = try {
            withContext(Dispatchers.IO) {
                when (kind) {
                    0 -> export(this)
                    1 -> import()
                    else -> throw IllegalStateException("BackupFileTransfer kind $kind")
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            "Backup failed: " + (e.message ?: e.javaClass.simpleName)
        }
        owner.showBackupStatus(false, status)
    }

    private val repository: WalletRepository
        get() = owner.deviceSource as WalletRepository

    private suspend fun export(scope: CoroutineScope): String {
        val settings = JSONObject()
        for ((key, value) in owner.nodeConfig.preferences.all) {
            if (!isSecret(key) && value != null && value !is Set<*>) {
                settings.put(key, value)
            }
        }
        val wallets = JSONArray()
        val labels = JSONArray()
        for (row in repository.walletDao.getAllWallets() as List<*>) {
            val wallet = row as WalletEntity
            wallets.put(JSONObject().put("id", wallet.id).put("name", wallet.name).put("descriptor", wallet.descriptor)
                .put("changeDescriptor", wallet.changeDescriptor).put("isWatchOnly", wallet.isWatchOnly)
                .put("isMultisig", wallet.isMultisig).put("createdAtEpochMs", wallet.createdAtEpochMs).put("network", wallet.network)
                .put("preferredHardwareWallet", wallet.preferredHardwareWallet).put("hasPassphrase", wallet.hasPassphrase)
                .put("identicon", wallet.identiconBytes?.let { Base64.encodeToString(it, Base64.NO_WRAP) })
                .put("masterFingerprint", wallet.masterFingerprint).put("derivationPath", wallet.derivationPath)
                .put("importedViaDevice", wallet.importedViaDevice))
            for (labelRow in repository.labelDao.getForWallet(wallet.id) as List<*>) {
                val label = labelRow as TransactionLabelEntity
                labels.put(JSONObject().put("key", label.key).put("walletId", label.walletId).put("txid", label.txid)
                    .put("label", label.label).put("updatedAt", label.updatedAt))
            }
        }
        val text = JSONObject().put("version", VERSION).put("settings", settings).put("wallets", wallets).put("labels", labels).toString(2)
        val write = WalletSuspendAction(owner, uri, text, null, 11)
        suspendCoroutineUninterceptedOrReturn<Any?> { c -> write.invoke(scope, c) }
        return "Backup saved: ${wallets.length()} wallet(s), ${labels.length()} label(s)"
    }

    private suspend fun import(): String {
        val stream = owner.context.contentResolver.openInputStream(uri)
            ?: throw IllegalStateException("Could not read backup file")
        val text = stream.bufferedReader(Charsets.UTF_8).use { ModifierFactory.readLimited(it, MAX_CHARS) }
        val root = JSONObject(text)
        require(root.optInt("version", -1) == VERSION) { "Not a backup of this app." }
        val settings = root.getJSONObject("settings")
        val editor: SharedPreferences.Editor = owner.nodeConfig.preferences.edit()
        for (key in settings.keys()) {
            if (isSecret(key)) continue
            when (val value = settings.get(key)) {
                is Boolean -> editor.putBoolean(key, value)
                is Int -> editor.putInt(key, value)
                is Long -> editor.putLong(key, value)
                is Double -> editor.putFloat(key, value.toFloat())
                is String -> editor.putString(key, value)
            }
        }
        // Written before returning, so a restart right after the import keeps it.
        check(editor.commit()) { "Could not store the restored settings" }
        val repository = repository
        var restored = 0
        // The stored wallet each wallet of the file is (the file's own id unless a stored one has
        // its descriptor), so that its labels come back on the wallet that shows them.
        val ids = HashMap<String, String>()
        val wallets = root.optJSONArray("wallets") ?: JSONArray()
        for (i in 0 until wallets.length()) {
            val wallet = wallets.getJSONObject(i)
            val id = wallet.getString("id")
            val descriptor = wallet.getString("descriptor")
            val stored = (repository.walletDao.getWalletByName(id) as WalletEntity?)
                ?: (repository.walletDao.getAllWallets() as List<*>).map { it as WalletEntity }.firstOrNull { it.descriptor == descriptor }
            if (stored != null) {
                ids[id] = stored.id
                continue
            }
            val watchOnly = wallet.getBoolean("isWatchOnly") || repository.keyStore.getMnemonic(id) == null
            // A passphrase wallet is rebuilt in memory from its words and passphrase; watch-only,
            // it has neither and opens from its descriptors.
            val hasPassphrase = wallet.optBoolean("hasPassphrase") && !watchOnly
            if (!hasPassphrase) {
                makeEngineWallet(repository, id, descriptor, wallet.getString("changeDescriptor"))
            }
            repository.walletDao.saveWallet(WalletEntity(id, wallet.getString("name"), descriptor,
                wallet.getString("changeDescriptor"), watchOnly,
                wallet.getBoolean("isMultisig"), wallet.getLong("createdAtEpochMs"), wallet.getString("network"),
                wallet.optionalString("preferredHardwareWallet"), hasPassphrase,
                wallet.optionalString("identicon")?.let { Base64.decode(it, Base64.NO_WRAP) }, wallet.optionalString("masterFingerprint"),
                wallet.optionalString("derivationPath"), wallet.optionalString("importedViaDevice")))
            ids[id] = id
            restored++
        }
        val labels = root.optJSONArray("labels") ?: JSONArray()
        for (i in 0 until labels.length()) {
            val label = labels.getJSONObject(i)
            val walletId = label.getString("walletId").let { ids[it] ?: it }
            val txid = label.getString("txid")
            repository.labelDao.save(TransactionLabelEntity("$walletId:$txid", walletId, txid,
                label.getString("label"), label.getLong("updatedAt")))
        }
        // The settings screen shows the restored server, network and switches at once.
        owner.refresh()
        owner.toggleOption(owner.nodeConfig.isBtcPriceEnabled())
        owner.togglePreference(owner.nodeConfig.isExternalFeeLookupEnabled())
        owner.toggleSetting(owner.nodeConfig.isPhoneSignerOptionsEnabled())
        return "Backup restored: $restored wallet(s), ${labels.length()} label(s)"
    }

    /**
     * Makes the engine wallet of restored wallet [id] from its descriptors in its own database
     * file ("wallet_" + id + ".db"), as a descriptor import does, and closes it: the wallet opens
     * from that file (openStoredWallet), at its first address until it is synced.
     */
    private fun makeEngineWallet(repository: WalletRepository, id: String, descriptor: String, changeDescriptor: String) {
        val network = repository.network()
        val kind = NetworkMapper.toNetworkKind(network)
        val path = repository.context.getDatabasePath("wallet_" + id + ".db")
        Descriptor(descriptor, kind).use { external ->
            Descriptor(changeDescriptor, kind).use { change ->
                Persister.newSqlite(path.absolutePath).use { persister ->
                    Wallet(external, change, network, persister).destroy()
                }
            }
        }
    }

    /** The string under name, or null when it is missing or JSON null. */
    private fun JSONObject.optionalString(name: String): String? = if (isNull(name)) null else getString(name)

    private fun isSecret(key: String): Boolean = key.lowercase().let { it == "pin" || it.startsWith("pin_") || it.contains("_pin_") || it.endsWith("_pin") }

    private companion object {
        const val VERSION = 1
        const val MAX_CHARS = 2_000_000
    }
}
