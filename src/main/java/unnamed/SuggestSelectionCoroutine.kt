/*
 * Asks the text classifier for a suggested selection around a packed start/end range and returns
 * the suggested range, packed again, in a CancelResult. On API 31 and above, a classification
 * carried by the suggestion is stored in the holder's classificationResult. Otherwise the holder
 * is asked to classify the range itself.
 */
package unnamed

import android.os.Build
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection

suspend fun TextClassifier.SuggestSelectionCoroutine(range: Long,text: CharSequence,provider: SelectionHolder): CancelResult {
    // The incoming Long packs both offsets, which are unpacked to build the request.
    val offset = CancelResult.start(range)
    val offset1 = CancelResult.end(range)
    val builder = TextSelection.Request.Builder(text, offset, offset1)
    val builder2 = builder.setDefaultLocales(provider.localeList())
    if (Build.VERSION.SDK_INT >= 31)
    {
        TextSelectionApi31.configure(builder2)
    }
    val req = builder2.build()
    val suggestSelection = suggestSelection(req)
    val num = AppUtils.packRange(suggestSelection.selectionStartIndex, suggestSelection.selectionEndIndex)
    // getTextClassification exists only from API 31, so the SDK check must come before the null
    // check.
    if (Build.VERSION.SDK_INT < 31 || suggestSelection.textClassification == null)
    {
        provider.classifyRange(text, num, this)
        return CancelResult(num)
    }
    val classification = suggestSelection.textClassification
    val e2 = provider.mutex
    val lock = e2
    // The lock covers only the write to classificationResult.
    lock.lock()
    try
    {
        provider.classificationResult.value = TextClassificationResult(text, num, classification)
        return CancelResult(num)
    }
    finally
    {
        lock.unlock()
    }
}
