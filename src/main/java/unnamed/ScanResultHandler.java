/*
 * Decodes one barcode per image frame and routes its text to the matching accumulator. The first
 * plane is copied into a packed luminance array, decoded through codeScanner, and the text is
 * classified as a weak QR page (raw text starting "B$"), a "pNofM" animated frame, a legacy or
 * BC-UR "ur:" fragment, or a plain single code. Multi-part paths update the shared page, count and
 * progress holders and, once a payload is complete, pass one string to CoroutineLauncher.deliver;
 * a failure in a path resets that path's state. After doneFlag is set, later frames are closed
 * undecoded; otherwise each frame ends with codeScanner.reset and close.
 */
package unnamed;

import android.content.Context;

import java.nio.ByteBuffer;
import java.util.Base64;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ScanResultHandler implements ResultListener2 {
    public final CodeReader codeScanner;
    public final WeakQrParser weakQrParser;
    public final AnimatedQrDecoder animatedDecoder;
    public final UrFragmentDecoder urDecoderFactory;
    public final AtomicReference urDecoderRef;
    public final Context context;
    public final MutableState2 doneFlag;
    public final IntStateHolder pageIndexState;
    public final IntStateHolder totalPagesState;
    public final FloatStateHolder progressState;
    public final ActionFunction2 resultAction;
    public final Executor executor;
    public final MutableState2 resultState;
    public final ActionFunction2 completeAction;
    public final IntStateHolder frameCount;
    public final IntStateHolder scannedCount;

    public ScanResultHandler(CodeReader codeScanner, WeakQrParser weakQrParser, AnimatedQrDecoder animatedDecoder, UrFragmentDecoder urDecoderFactory, AtomicReference urDecoderRef, Context context, MutableState2 doneFlag, IntStateHolder pageIndexState, IntStateHolder totalPagesState, FloatStateHolder progressState, ActionFunction2 resultAction, Executor executor, MutableState2 resultState, ActionFunction2 completeAction, IntStateHolder frameCount, IntStateHolder scannedCount) {
        this.codeScanner = codeScanner;
        this.weakQrParser = weakQrParser;
        this.animatedDecoder = animatedDecoder;
        this.urDecoderFactory = urDecoderFactory;
        this.urDecoderRef = urDecoderRef;
        this.context = context;
        this.doneFlag = doneFlag;
        this.pageIndexState = pageIndexState;
        this.totalPagesState = totalPagesState;
        this.progressState = progressState;
        this.resultAction = resultAction;
        this.executor = executor;
        this.resultState = resultState;
        this.completeAction = completeAction;
        this.frameCount = frameCount;
        this.scannedCount = scannedCount;
    }

    @Override
    public final void onResult(SizedResolution result) {
        try {
            // Once a result was delivered, remaining frames are closed without decoding so their
            // images are released.
            if ((Boolean) doneFlag.getValue()) {
                result.close();
                return;
            }
            // Rows are copied one at a time because rowStride can exceed width; with width 640 and
            // stride 704, row 2 starts at base + 1408 in the buffer and lands at bytes[1280].
            ByteBuffer buffer = result.image.getPlanes()[0].getBuffer();
            int rowStride = result.image.getPlanes()[0].getRowStride();
            int width = result.width;
            int height = result.height;
            // One byte per pixel from the first plane only, packed with no row padding.
            byte[] bytes = new byte[width * height];
            int base = buffer.position();
            for (int row = 0; row < height; row++) {
                buffer.position(base + row * rowStride);
                buffer.get(bytes, row * width, width);
            }
            FrameLuminanceSource source = new FrameLuminanceSource(bytes, width, height, width, height);
            DatabaseFactory bitmap = new DatabaseFactory(new LuminanceBinarizer(source), 13);
            try {
                // The reader set is built on first use when none exists yet.
                if (codeScanner.readers == null) {
                    codeScanner.setHints(null);
                }
                DecodedResult decoded = codeScanner.decode(bitmap);
                String text = decoded.text;
                String trimmed = StringUtils.trim(text).toString();
                String lowerCase = trimmed.toLowerCase(Locale.US);
                // 66 = CASE_INSENSITIVE | UNICODE_CASE
                Pattern compile = Pattern.compile("^p(\\d+)of(\\d+)\\s+(.+)$", 66);
                // For "P2of5 abc" the groups are 2, 5 and abc; matching uses the trimmed text,
                // while the weak-QR test below uses the raw text.
                Matcher matcher = compile.matcher(trimmed);
                RegexMatch animatedMatchResult = CursorUtils.findMatch(matcher, 0, trimmed);
                char[] charTable = CharTable.CHARS;
                int length = text.length();
                // Weak QR frames start with "B$"
                if (length >= 8 && StringUtils2.startsWith(text, "B$", false)) {
                    try {
                        // Each page updates the shown index and total; page 3 of 4 reports 0.75.
                        WeakQrProgress update = weakQrParser.parse(text);
                        int total = update.total;
                        int index = update.index;
                        pageIndexState.setIntValue(index);
                        totalPagesState.setIntValue(total);
                        progressState.setFloatValue((float) index / total);
                        byte[] data = update.data;
                        if (data != null) {
                            // Raising doneFlag before delivery makes later frames take the early
                            // close above.
                            doneFlag.setValue(Boolean.TRUE);
                            int[] formatTable = PayloadFormatter.TABLE;
                            char type = update.type;
                            String payload;
                            // Kinds P and T become Base64 text; any other kind is decoded as UTF-8
                            // and trimmed.
                            if (type != 'P' && type != 'T') {
                                payload = StringUtils.trim(new String(data, Charsets.UTF_8)).toString();
                            } else {
                                payload = Base64.getEncoder().encodeToString(data);
                            }
                            CoroutineLauncher.deliver(resultAction, executor, resultState, doneFlag, completeAction, payload);
                        }
                    } catch (Throwable th) {
                        if (CrossAxisAlignment.isFatal(th)) {
                            throw th;
                        }
                        // A non-fatal failure discards collected pages, zeroes the counters and
                        // lowers doneFlag, so the sequence restarts from the next frame.
                        weakQrParser.parts.clear();
                        weakQrParser.total = 0;
                        weakQrParser.kind = '\0';
                        weakQrParser.encoding = '\0';
                        weakQrParser.received = 0;
                        pageIndexState.setIntValue(0);
                        totalPagesState.setIntValue(0);
                        doneFlag.setValue(Boolean.FALSE);
                    }
                } else if (animatedMatchResult == null) {
                    if (StringUtils2.startsWith(lowerCase, "ur:", false)) {
                        // Legacy fragments go to urDecoderFactory; other ur: strings go through
                        // the BC-UR decoder held in urDecoderRef.
                        if (UrSupport.isLegacyFormat(lowerCase)) {
                            try {
                                UrProgress update = urDecoderFactory.receive(lowerCase);
                                progressState.setFloatValue((float) update.received / update.expected);
                                UrPayload urPayload = update.payload;
                                if (urPayload != null) {
                                    String ur = PayloadFormatter.urToString(urPayload);
                                    if (ur != null && !StringUtils.isBlank(ur)) {
                                        CoroutineLauncher.deliver(resultAction, executor, resultState, doneFlag, completeAction, ur);
                                    }
                                }
                            } catch (Throwable e) {
                                if (CrossAxisAlignment.isFatal(e)) {
                                    throw e;
                                }
                                urDecoderFactory.reset();
                                progressState.setFloatValue(0.0F);
                            }
                        } else {
                            try {
                                UrValidator.validate(lowerCase);
                                UrDecoder urDecoder = (UrDecoder) urDecoderRef.get();
                                FountainDecoder fountain = urDecoder.fountain;
                                int processed = fountain.processedCount;
                                // Limits are checked before adding a part (processed count 0 to
                                // 8191) and after it (at most 2048 distinct parts); exceeding
                                // either takes the reset path in the catch.
                                if (processed < 0 || processed >= 8192) {
                                    throw new IllegalArgumentException("BC-UR decoder state exceeds safety limit");
                                }
                                urDecoder.receivePart(lowerCase);
                                Set parts = fountain.receivedParts;
                                if ((parts == null ? 0 : parts.size()) > 2048) {
                                    throw new IllegalArgumentException("BC-UR sequence exceeds safety limit");
                                }
                                double progress;
                                if (fountain.processedCount == 0) {
                                    progress = 0.0;
                                } else {
                                    Set currentParts = fountain.receivedParts;
                                    // Progress assumes about 1.75 processed parts per distinct
                                    // part and is capped at 0.99; 14 processed with 20 distinct
                                    // parts gives 14 / 35 = 0.4.
                                    double expected = (currentParts != null ? currentParts.size() : 0) * 1.75;
                                    progress = Math.min(0.99, fountain.processedCount / expected);
                                }
                                progressState.setFloatValue((float) progress);
                                EncryptionBuilder decodeResult = urDecoder.result;
                                // Only a result of type 1 carries a UrPayload, and a blank
                                // conversion is not delivered.
                                if (decodeResult != null && decodeResult.type == 1) {
                                    UrPayload urPayload = (UrPayload) decodeResult.value;
                                    int[] formatTable = PayloadFormatter.TABLE;
                                    String ur = PayloadFormatter.urToString(urPayload);
                                    if (ur != null && !StringUtils.isBlank(ur)) {
                                        CoroutineLauncher.deliver(resultAction, executor, resultState, doneFlag, completeAction, ur);
                                    }
                                }
                            } catch (Throwable e) {
                                if (CrossAxisAlignment.isFatal(e)) {
                                    throw e;
                                }
                                // Resetting swaps a fresh decoder into the shared reference rather
                                // than clearing the old one.
                                urDecoderRef.set(new UrDecoder());
                                progressState.setFloatValue(0.0F);
                            }
                        }
                    } else {
                        // Single codes are resolved by their format, falling back to
                        // PayloadFormatter.formatText when resolveText returns null.
                        String resolved = CoroutineLauncher.resolveText(context, text, CoroutineLauncher.formatOf(decoded));
                        CoroutineLauncher.deliver(resultAction, executor, resultState, doneFlag, completeAction, resolved == null ? PayloadFormatter.formatText(text) : resolved);
                    }
                } else {
                    // A null from either number is rejected below, which resets the animated
                    // sequence.
                    Integer num = StringUtils2.toIntOrNull((String) ((GroupValueList) animatedMatchResult.getGroupValues()).get(1));
                    Integer num2 = StringUtils2.toIntOrNull((String) ((GroupValueList) animatedMatchResult.getGroupValues()).get(2));
                    String payload = (String) ((GroupValueList) animatedMatchResult.getGroupValues()).get(3);
                    try {
                        if (num == null || num2 == null) {
                            throw new IllegalArgumentException("Invalid animated QR index");
                        }
                        String assembled = animatedDecoder.addFrame(payload, num, num2);
                        frameCount.setIntValue(animatedDecoder.current);
                        scannedCount.setIntValue(animatedDecoder.frames.size());
                        // Progress is distinct frames over the announced total, e.g. 3 of 5 gives
                        // 0.6.
                        progressState.setFloatValue((float) scannedCount.getIntValue() / num2.intValue());
                        if (assembled != null) {
                            CoroutineLauncher.deliver(resultAction, executor, resultState, doneFlag, completeAction, assembled);
                        }
                    } catch (IllegalArgumentException e) {
                        animatedDecoder.frames.clear();
                        animatedDecoder.expected = 0;
                        animatedDecoder.current = 0;
                        scannedCount.setIntValue(0);
                        frameCount.setIntValue(0);
                        progressState.setFloatValue(0.0F);
                    }
                }
            } catch (NoCodeFoundException e) {
                // No code in this frame
            } catch (Throwable th) {
                // Non-fatal decode failures are dropped so the frame is simply skipped; a fatal
                // one resets the reader and propagates, leaving the frame unclosed.
                try {
                    if (CrossAxisAlignment.isFatal(th)) {
                        throw th;
                    }
                } catch (Throwable fatal) {
                    codeScanner.reset();
                    throw fatal;
                }
            }
            // Resetting after every frame clears reader state before the next decode.
            codeScanner.reset();
            result.close();
        } catch (Throwable th) {
            // Checked exceptions leave onResult unchanged through the generic rethrow.
            throw rethrow(th);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
