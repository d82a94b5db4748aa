/*
 * Applies clipboard actions to a text field state held by DeferredHolder, and run chooses the
 * action from kind: report the selection, cut, or paste. Paste reads the first clip item.
 * Annotation spans with a span-style key become styled ranges: each value is Base64-decoded into a
 * Parcel, tagged fields are parsed from it, and the result is spliced in around the cursor. Cut
 * and paste both emit a new field value with a collapsed cursor, clear the handle state and set
 * forceNextSnapshot, in that order. Cut writes to the clipboard only after the field has been
 * updated.
 */
package unnamed

import android.os.Parcel
import android.text.Annotation
import android.text.Spanned
import android.util.Base64

internal class ClipboardSpanParser(
    private val model: DeferredHolder,
    private val kind: Int,
) {
    suspend fun run() {
        // Kind 0 reports the selection and 1 cuts; every other value, negatives included, pastes.
        when (kind) {
            0 -> reportSelection()
            1 -> cutToClipboard()
            else -> pasteFromClipboard()
        }
    }

    suspend fun pasteFromClipboard() {
        // A missing clipboard or a null clip entry ends the paste with no change, and only the
        // first item of the clip is ever read.
        val clipboard = model.clipboard ?: return
        val entry = clipboard.getClipEntry() ?: return
        val item = entry.clipData.getItemAt(0)
        val charSequence: CharSequence? = item?.text
        val text: String
        val annotatedString: AnnotatedString?
        val finalText: AnnotatedString
        val finalCursorPosition: Int

        // A null text leaves annotatedString null, so the edit below is skipped; plain text
        // without spans becomes an AnnotatedString with no styles.
        if (charSequence == null) {
            annotatedString = null
        } else if (charSequence !is Spanned) {
            text = charSequence.toString()
            annotatedString = AnnotatedString(text)
        } else {
            val anns = charSequence.getSpans(
                0,
                charSequence.length,
                Annotation::class.java,
            )
            val spans = ArrayList<AnnotatedString.Range<SpanStyle>>()
            for (annotation in anns) {
                // Only annotations with this exact key are parsed, and other annotations are
                // dropped though their text is still pasted. Each kept range keeps its start and
                // end from the clip text, so it is relative to the pasted string and not to the
                // whole field.
                if (annotation.key == "androidx.compose.text.SpanStyle") {
                    val start = charSequence.getSpanStart(annotation)
                    val end = charSequence.getSpanEnd(annotation)
                    val parcel = Parcel.obtain()
                    // Flag 0 is Base64.DEFAULT; the bytes are copied into the parcel and the
                    // position is rewound to 0 so parseSpanStyle starts at the first tag byte.
                    val bytes = Base64.decode(annotation.value, 0)
                    parcel.unmarshall(bytes, 0, bytes.size)
                    parcel.setDataPosition(0)
                    val spanStyle = this.parseSpanStyle(parcel = parcel)
                    spans.add(AnnotatedString.Range(start, end, spanStyle))
                }
            }

            val string = charSequence.toString()
            annotatedString = AnnotatedString(
                text = string,
                spanStyles = spans
            )
        }
        // A read-only field ignores the paste entirely, even when the clip held text.
        if (annotatedString != null && model.editable) {
            val textBeforeCursor =
                ComposeTextUtils.getTextBeforeCursor(model.value, model.value.annotatedString.text.length)
            val withPasted = AnnotatedString.Builder(textBeforeCursor)
            withPasted.append(annotatedString)
            val pastedText = withPasted.toAnnotatedString()
            val textAfterCursor =
                ComposeTextUtils.getTextAfterCursor(model.value, model.value.annotatedString.text.length)
            val withRest = AnnotatedString.Builder(pastedText)
            withRest.append(textAfterCursor)
            finalText = withRest.toAnnotatedString()
            // The cursor lands just after the pasted text: pasting "abc" over a selection from 5
            // to 9 puts it at 3 + 5 = 8.
            finalCursorPosition = annotatedString.text.length + model.value.selection.min
            val textFieldValue =
                DeferredHolder.createTextFieldValue(
                    finalText,
                    TextRange(finalCursorPosition, finalCursorPosition),
                )
            model.emit(textFieldValue)
            model.setHandleState(HandleState.None)
            model.undoManager.forceNextSnapshot = true
        }
    }

    suspend fun cutToClipboard() {
        // Cutting needs a non-collapsed selection, an editable field and a visual transformation
        // that is not PasswordVisualTransformation; otherwise cutText stays null and neither the
        // field nor the clipboard changes.
        val cutText: AnnotatedString?
        if (!model.value.selection.collapsed &&
            model.editable &&
            model.visualTransformation !is PasswordVisualTransformation
        ) {
            cutText = ComposeTextUtils.getSelectedText(model.value)
            val textBeforeCursor =
                ComposeTextUtils.getTextBeforeCursor(model.value, model.value.annotatedString.text.length)
            val textAfterCursor =
                ComposeTextUtils.getTextAfterCursor(model.value, model.value.annotatedString.text.length)
            val builder = AnnotatedString.Builder(textBeforeCursor)
            builder.append(textAfterCursor)
            val remainingText = builder.toAnnotatedString()
            // The cursor collapses to the selection start, so cutting the range 2 to 6 leaves it
            // at 2.
            val cursorPosition = model.value.selection.min
            val textFieldValue =
                DeferredHolder.createTextFieldValue(
                    remainingText,
                    TextRange(cursorPosition, cursorPosition),
                )
            model.emit(textFieldValue)
            model.setHandleState(HandleState.None)
            model.undoManager.forceNextSnapshot = true
        } else {
            cutText = null
        }
        // With no clipboard, the selected text is still removed from the field but is not stored
        // anywhere.
        if (cutText != null) {
            val clipboard = model.clipboard
            if (clipboard != null) {
                clipboard.setClipEntry(cutText.toClipEntry())
            }
        }
    }

    suspend fun reportSelection() {
        // prepareSelection runs before the selection is read; a null selection or a missing
        // callback ends the call without reporting anything.
        model.prepareSelection()
        val selection = model.selectedTextAndRange() ?: return
        val text: String = selection.first
        val range: TextRange = selection.second
        val callback = model.selectionCallback ?: return
        callback.onSelected(text, range)
    }

    // Reads tag-prefixed style fields until the parcel runs out or a field is truncated.
    private fun parseSpanStyle(parcel: Parcel): SpanStyle {

        // Any field whose tag never appears in the parcel keeps this unspecified or null default.
        var color = ColorFactory.unspecified
        var fontSize = ColorConstants.unspecified
        var fontWeight: FontWeight? = null
        var fontStyle: FontStyle? = null
        var fontSynthesis: FontSynthesis? = null
        var fontFeatureSettings: String? = null
        var letterSpacing = ColorConstants.unspecified
        var baselineShift: BaselineShift? = null
        var textGeometricTransform: TextGeometricTransform? = null
        var textDecoration: TextDecoration? = null
        var background = ColorFactory.unspecified
        var shadow: Shadow? = null

        // Each pass reads one tag byte, and at least two bytes must remain to start one. An
        // unknown tag consumes only its own byte before the loop continues. Every break below
        // leaves the while loop, not just the when, so a short field ends parsing and the style
        // built so far is returned.
        while (parcel.dataAvail() > 1) {
            val readByte = parcel.readByte()
            when (readByte) {
                1.toByte() -> {
                    if (parcel.dataAvail() < 8) break
                    color = parcel.readLong()
                    // color space ids from 16 upward move up by one
                    val colorSpace = color and 0x3fL
                    // Example: low six bits of 16 become 17 and 20 become 21, ids 0 to 15 stay as
                    // read, and the upper 58 bits are kept unchanged.
                    if (colorSpace >= 16L) {
                        color = (color and 0x3fL.inv()) or (colorSpace + 1L)
                    }
                }

                2.toByte() -> {
                    // Five bytes cover a unit byte plus a float. Unit byte 1 gives 4294967296 (1
                    // shl 32) and 2 gives 8589934592 (2 shl 32), which packTextUnit combines with
                    // the float; any other unit byte yields the unspecified size.
                    if (parcel.dataAvail() < 5) break
                    val readByte2 = parcel.readByte()
                    val unitType = when (readByte2) {
                        1.toByte() -> 4294967296L
                        2.toByte() -> 8589934592L
                        else -> 0L
                    }
                    fontSize = if (unitType == 0L) {
                        ColorConstants.unspecified
                    } else {
                        packTextUnit(
                            unitType,
                            parcel.readFloat()
                        )
                    }
                }

                3.toByte() -> {
                    if (parcel.dataAvail() < 4) break
                    val readInt = parcel.readInt()
                    fontWeight = FontWeight(readInt)
                }

                4.toByte() -> {
                    if (parcel.dataAvail() >= 1) {
                        val readByte3 = parcel.readByte()
                        // Only byte 1 gives style 1, and every other byte gives 0.
                        fontStyle = FontStyle(if (readByte3 == 1.toByte()) 1 else 0)
                    } else break
                }

                5.toByte() -> {
                    if (parcel.dataAvail() >= 1) {
                        val readByte3 = parcel.readByte()
                        // Byte 1 maps to 65535, 2 to 1 and 3 to 2; 0 and any unlisted byte give 0.
                        val synthesis = when (readByte3) {
                            0.toByte() -> 0
                            1.toByte() -> 65535
                            3.toByte() -> 2
                            2.toByte() -> 1
                            else -> 0
                        }
                        fontSynthesis = FontSynthesis(synthesis)
                    } else break
                }

                6.toByte() -> {
                    // Unlike the other tags, this one reads a string with no remaining-size check
                    // first.
                    fontFeatureSettings = parcel.readString()
                }

                7.toByte() -> {
                    // Uses the same unit-byte mapping as the font size tag, with the same
                    // five-byte minimum.
                    if (parcel.dataAvail() >= 5) {
                        val readByte4 = parcel.readByte()
                        val unitType = when (readByte4) {
                            1.toByte() -> 4294967296L
                            2.toByte() -> 8589934592L
                            else -> 0L
                        }
                        letterSpacing = if (unitType == 0L) {
                            ColorConstants.unspecified
                        } else {
                            packTextUnit(
                                unitType,
                                parcel.readFloat()
                            )
                        }
                    } else break
                }

                8.toByte() -> {
                    if (parcel.dataAvail() >= 4) {
                        val readFloat3 = parcel.readFloat()
                        baselineShift = BaselineShift(readFloat3)
                    } else break
                }

                9.toByte() -> {
                    // Two floats, 8 bytes, are needed, and they go to TextGeometricTransform in
                    // the order read.
                    if (parcel.dataAvail() < 8) break
                    val readFloat = parcel.readFloat()
                    val readFloat2 = parcel.readFloat()
                    textGeometricTransform = TextGeometricTransform(readFloat, readFloat2)
                }

                10.toByte() -> {
                    if (parcel.dataAvail() >= 8) {
                        background = parcel.readLong()
                        // The background colour gets the same colour-space shift as tag 1.
                        val colorSpace = background and 0x3fL
                        if (colorSpace >= 16L) {
                            background = (background and 0x3fL.inv()) or (colorSpace + 1L)
                        }
                    } else break
                }

                11.toByte() -> {
                    if (parcel.dataAvail() >= 4) {
                        val readInt2 = parcel.readInt()
                        // Bit 1 means underline and bit 2 line-through, and higher bits are
                        // ignored. A value of 3 sets both and ORs their masks together, while 0
                        // gives TextDecoration.None.
                        val lineThrough = (readInt2 and 2) != 0
                        val underline = (readInt2 and 1) != 0
                        if (lineThrough && underline) {
                            val decorations = listOf(TextDecoration.LineThrough, TextDecoration.Underline)
                            var mask = 0
                            for (decoration in decorations) {
                                mask = mask or decoration.mask
                            }
                            textDecoration = TextDecoration(mask)
                        } else {
                            textDecoration = if (lineThrough) {
                                TextDecoration.LineThrough
                            } else if (underline) {
                                TextDecoration.Underline
                            } else {
                                TextDecoration.None
                            }
                        }
                    } else break
                }

                12.toByte() -> {
                    // Twenty bytes are one 8-byte colour and three 4-byte floats: two for the
                    // offset, and the last passed to Shadow as its third argument.
                    if (parcel.dataAvail() >= 20) {
                        var readLong2: Long = parcel.readLong()
                        val colorSpace = readLong2 and 0x3fL
                        if (colorSpace >= 16L) {
                            readLong2 = (readLong2 and 0x3fL.inv()) or (colorSpace + 1L)
                        }
                        val readFloat4 = parcel.readFloat()
                        val readFloat5 = parcel.readFloat()
                        // x in the high 32 bits, y in the low 32 bits
                        val offset = (readFloat4.toRawBits().toLong() shl 32) or
                            (readFloat5.toRawBits().toLong() and 0xffffffffL)
                        val readFloat6 = parcel.readFloat()
                        shadow = Shadow(readLong2, offset, readFloat6)
                    } else break
                }

            }
        }
        // Arguments are positional; the two null slots are ones that no tag in the parcel sets.
        return SpanStyle(
            color,
            fontSize,
            fontWeight,
            fontStyle,
            fontSynthesis,
            null,
            fontFeatureSettings,
            letterSpacing,
            baselineShift,
            textGeometricTransform,
            null,
            background,
            textDecoration,
            shadow,
        )
    }
}
