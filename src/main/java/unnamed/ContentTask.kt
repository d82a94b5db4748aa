package unnamed

import android.net.Uri
import kotlin.coroutines.Continuation

/**
 * Reads a document the user picked as text, as a coroutine body (a suspend function of its
 * scope) run on the IO dispatcher. kind 14: the recovery backup file at uri, read through the
 * importer's content resolver (UTF-8); fails when the file cannot be opened.
 */
class ContentTask(
    private val importer: RecoveryImporter,
    private val uri: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : BiCallable {
    /** Reads the document at once (the caller already runs it on the IO dispatcher). */
    override fun call(first: Any?, second: Any?): Any? {
        check(kind == 14) { "ContentTask kind $kind" }
        val location = uri as Uri
        val stream = importer.context.contentResolver.openInputStream(location)
            ?: throw IllegalStateException("Cannot open $location")
        return stream.use { it.readBytes().toString(Charsets.UTF_8) }
    }
}
