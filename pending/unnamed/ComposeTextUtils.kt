/*
 * Standalone helpers that share no state. They cover a Scaffold layout that places seven
 * composable slots and string builders that join values with indentation and closing braces. They
 * also slice a TextFieldValue's text around the cursor, copy a stream into a file, create a unique
 * cache file, memory-map a content Uri and run a suspend block with a timeout. Only the timeout
 * pair depends on call order: runWithTimeoutOrNull builds a TimeoutJob and hands it to
 * setupTimeout, and every other method stands alone.
 */
package unnamed

import kotlin.Unit
import android.content.Context
import android.net.Uri
import android.os.Process
import android.os.StrictMode
import android.util.Log
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope

object ComposeTextUtils {
    const val NONE = 0

    /**
     * third and fourth go into the top bar; the content lambda emits first, second, seventh, sixth
     * and fifth in that order and ignores the Scaffold's padding values.
     */
    @Composable
    fun ContainerComposable(
        first: @Composable () -> Unit,
        second: @Composable () -> Unit,
        third: @Composable () -> Unit,
        fourth: @Composable () -> Unit,
        fifth: @Composable () -> Unit,
        sixth: @Composable () -> Unit,
        seventh: @Composable () -> Unit,
    ) {
        Scaffold(
            topBar = {
                third()
                fourth()
            },
            content = { _ ->
                first()

                second()
                seventh()

                sixth()
                fifth()
            },
        )
    }

    fun appendValue(
        builder: StringBuilder,
        element: Any?,
        transform: ((Any?) -> CharSequence?)?
    ) {
        // The branch order matters: a non-null transform wins even for null or Char elements, so
        // "a" with a transform returning "X" appends "X".
        when {
            transform != null -> builder.append(transform(element))
            // A null element goes through append(CharSequence?), which StringBuilder writes as the
            // text "null".
            element == null || element is CharSequence -> builder.append(element as CharSequence?)
            element is Char -> builder.append(element)
            else -> builder.append(element.toString())
        }
    }

    fun copyStreamToFile(file: File, stream: InputStream): Boolean {
        // Disk writes are allowed on this thread only for the copy, and the previous policy is
        // restored in the finally block whether the copy succeeds or fails.
        val currentThreadPolicy = StrictMode.allowThreadDiskWrites()
        var outputStream: FileOutputStream? = null
        try {
            // Opened with append set to false, so any existing contents of file are replaced; the
            // input stream is never closed here and stays owned by the caller.
            outputStream = FileOutputStream(file, false)
            val buffer = ByteArray(1024)
            while (true) {
                val bytesRead = stream.read(buffer)
                if (bytesRead == -1) break
                outputStream.write(buffer, 0, bytesRead)
            }
            return true
        } catch (e: IOException) {
            Log.e(
                "TypefaceCompatUtil",
                "Error copying resource contents to temp file: " + e.message
            )
            return false
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close()
                } catch (ignored: IOException) {
                    // closing failures are ignored
                }
            }
            // Runs after the output stream is closed, so the relaxed policy also covers the close.
            StrictMode.setThreadPolicy(currentThreadPolicy)
        }
    }

    // True when current equals other, or is other wrapped in one outer pair of parentheses
    fun matchesWrapped(current: String, other: String?): Boolean {
        if (current == other) return true
        if (current.isNotEmpty()) {
            var depth = 0
            var index = 0
            while (index < current.length) {
                val c = current[index]
                // Any string that does not start with '(' can only match through the equality
                // check above.
                if (index == 0 && c != '(') return false
                if (c == '(') {
                    depth++
                } else if (c == ')') {
                    // Reaching depth 0 before the last character means the first '(' closed early,
                    // as in "(a)(b)", so the string is not one wrapped value.
                    depth--
                    if (depth == 0 && index != current.length - 1) return false
                }
                index++
            }
            // For "(abc)" compared with "abc", depth returns to 0 only at the last index, and the
            // trimmed inner text "abc" equals other, so the result is true; an unbalanced string
            // such as "((a)" ends with depth 1 and returns false.
            if (depth == 0) {
                return current.substring(1, current.length - 1).trim() == other
            }
            return false
        }
        return false
    }

    /**
     * For [a, b], each element sits on its own indented line, followed by an indented blank line
     * and then "},"; an empty collection gives " }".
     */
    fun joinCollectionNewlines(collection: Collection<*>): String {
        return if (collection.isNotEmpty()) {
            collection.joinToString(separator = ",\n", prefix = "\n", postfix = "\n").prependIndent() + "},"
        } else " }"
    }

    /**
     * Uses selection.min and selection.max, so a backward selection yields the same text as a
     * forward one.
     */
    fun textSelectionText(value: TextFieldValue): AnnotatedString {
        val selection = value.selection
        return value.annotatedString.subSequence(selection.min, selection.max)
    }

    /**
     * Counts from the selection's end, so selected text is never included; with start 5 and
     * maxChars Int.MAX_VALUE the sum overflows to a negative value and the limit becomes the text
     * length.
     */
    fun getTextAfterCursor(value: TextFieldValue, maxChars: Int): AnnotatedString {
        val text = value.annotatedString
        val start = value.selection.max
        val end = start + maxChars
        // fall back to the text length when the addition overflows
        val limit = if (((maxChars xor end) and (start xor end)) < 0) text.text.length else end
        return text.subSequence(start, min(limit, text.text.length))
    }

    /**
     * With the selection starting at 3 and maxChars 10, start is -7 and max clamps it to 0,
     * returning the first 3 characters.
     */
    fun getTextBeforeCursor(value: TextFieldValue, maxChars: Int): AnnotatedString {
        val end = value.selection.min
        val start = end - maxChars
        // clamp to 0 when the subtraction overflows
        val safeStart = if (((end xor start) and (maxChars xor end)) < 0) 0 else start
        return value.annotatedString.subSequence(max(0, safeStart), value.selection.min)
    }

    fun createTempFontFile(context: Context): File? {
        val cacheDir = context.cacheDir ?: return null
        // The process and thread ids keep names from different processes or threads apart, and the
        // numeric suffix separates files made by the same thread.
        val prefix = ".font" + Process.myPid() + "-" + Process.myTid() + "-"

        for (i in 0 until 100) {
            val file = File(cacheDir, prefix + i)
            try {
                // createNewFile returns false when the name already exists, so the loop moves on;
                // after 100 taken or failing names the method returns null.
                if (file.createNewFile()) {
                    return file
                }
            } catch (e: IOException) {
                // try the next name
            }
        }
        return null
    }

    /**
     * Keeps the 5 bits starting at shift, so the result is 0 to 31; value 0b1110100000 with shift
     * 5 gives 0b11101, which is 29.
     */
    fun extractBitField(value: Int, shift: Int): Int {
        return (value shr shift) and 0x1f
    }

    /**
     * Elements join with "," on one indented line, followed by an indented " }";
     * joinWithCloseComma differs only in ending with an indented "},".
     */
    fun joinWithCloseBrace(collection: Collection<*>): String {
        return collection.joinToString(",").prependIndent() + " }".prependIndent()
    }

    fun joinWithCloseComma(collection: Collection<*>): String {
        return collection.joinToString(",").prependIndent() + "},".prependIndent()
    }

    fun mapUriToByteBuffer(context: Context, uri: Uri): MappedByteBuffer? {
        val resolver = context.contentResolver
        try {
            resolver.openFileDescriptor(uri, "r", null).use { descriptor ->
                if (descriptor == null) return null
                FileInputStream(descriptor.fileDescriptor).use { stream ->
                    val channel = stream.channel
                    val size = channel.size()
                    // Maps the whole file read-only from offset 0; under java.nio rules the
                    // mapping stays usable after both use blocks close the stream and the
                    // descriptor.
                    return channel.map(FileChannel.MapMode.READ_ONLY, 0L, size)
                }
            }
        } catch (e: IOException) {
            return null
        }
    }

    /**
     * The timeout is registered before the block starts, with coroutine itself passed as the
     * timeout action. The handle it returns is disposed when coroutine completes, so a block that
     * finishes first cancels its timer. The block then starts undispatched, and its value or the
     * suspension marker is returned.
     */
    fun <T> setupTimeout(coroutine: TimeoutJob<T>, block: suspend CoroutineScope.() -> T): Any? {
        val handle = delayOf(coroutine.continuation.context)
            .invokeOnTimeout(coroutine.timeMillis, coroutine, coroutine.context)
        invokeOnCompletion(coroutine, true, DisposeOnCompletion(handle))
        return startUndispatchedOrReturnIgnoreTimeout(coroutine, false, coroutine, block)
    }

    suspend fun <T> runWithTimeoutOrNull(timeMillis: Long, block: suspend CoroutineScope.() -> T): T? {
        // A zero or negative timeout returns null without running block.
        if (timeMillis <= 0L) return null
        // Kept outside the lambda so the catch can compare the thrown signal's coroutine by
        // identity and rethrow signals that belong to an enclosing timeout.
        var coroutine: TimeoutJob<T>? = null
        try {
            return suspendCoroutineUninterceptedOrReturn { continuation ->
                val timeoutJob = TimeoutJob(timeMillis, continuation)
                coroutine = timeoutJob
                setupTimeout(timeoutJob, block)
            }
        } catch (e: TimeoutSignal) {
            // only this call's own timeout turns into null
            if (e.coroutine !== coroutine) throw e
            return null
        }
    }
}
