package unnamed

import android.content.SharedPreferences
import android.net.Uri
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Moves the app's settings between its preferences and a backup file the user picked, chosen by
 * [kind]: 0 writes them to [uri] as JSON ({"version":1,"settings":{...}}), 1 reads such a file
 * and stores every setting it holds. Keys that hold a PIN ("pin", "pin_...", "..._pin_...") are never written nor read. The file
 * work runs on the IO dispatcher.
 */
internal class BackupFileTransfer(
    private val owner: BackupViewModel,
    private val uri: Uri,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> kotlin.Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            when (kind) {
                0 -> export()
                1 -> import()
                else -> throw IllegalStateException("BackupFileTransfer kind $kind")
            }
        }
    }

    private fun export() {
        val settings = JSONObject()
        for ((key, value) in owner.nodeConfig.preferences.all) {
            if (!isSecret(key) && value != null && value !is Set<*>) {
                settings.put(key, value)
            }
        }
        val text = JSONObject().put("version", VERSION).put("settings", settings).toString(2)
        val stream = owner.context.contentResolver.openOutputStream(uri)
            ?: throw IllegalStateException("Could not open backup file")
        stream.use { it.write(text.toByteArray(Charsets.UTF_8)) }
    }

    private fun import() {
        val stream = owner.context.contentResolver.openInputStream(uri)
            ?: throw IllegalStateException("Could not read backup file")
        val text = stream.bufferedReader(Charsets.UTF_8).use { ModifierFactory.readLimited(it, MAX_CHARS) }
        val root = JSONObject(text)
        require(root.optInt("version", -1) == VERSION) { "Not a settings backup of this app." }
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
    }

    private fun isSecret(key: String): Boolean = key.lowercase().let { it == "pin" || it.startsWith("pin_") || it.contains("_pin_") || it.endsWith("_pin") }

    private companion object {
        const val VERSION = 1
        const val MAX_CHARS = 2_000_000
    }
}
