/*
 * Collects unrelated static helpers: a factory for TapCommandBuilder, a loop that asks an NFC card
 * to count down its retry delay, a bit-flag-to-index mapping, and packing four 15-bit fields into
 * one long. It also has slash path joining, a walk up the view tree for a tagged owner, and a hit
 * test on one line of laid-out text. The hit test is the only place where methods here call each
 * other: getOffsetForRectBounds builds a table of character edges and reads right edges back
 * through getArrayOffsetY.
 */
package unnamed;

import android.graphics.RectF;
import android.nfc.tech.IsoDep;
import android.text.Layout;
import android.view.View;
import android.view.ViewParent;

import java.io.IOException;
import java.text.Bidi;
import java.util.Arrays;
import java.util.StringJoiner;

import net.tordario.wallet.R;

public abstract class BidiUtil {
    public static TapCommandBuilder newBuilder() {
        return new TapCommandBuilder(null);
    }

    /**
     * Returns at once when timeoutSecs is zero or less, and throws when it is above 60; otherwise
     * it sends wait commands until the remaining delay reaches zero. Each reply either supplies
     * the new remaining delay in auth_delay or, when that field is absent, the local count drops
     * by one. Example: timeoutSecs 3 with replies of auth_delay 2, 1, 0 sends three commands and
     * returns; with no auth_delay in any reply it also sends three.
     */
    public static final void awaitCardRetryDelay(IsoDep tagTransceiver, long timeoutSecs, String cvcLogTag) throws IOException, WrappedException {
        if (timeoutSecs > 0L) {
            int attempts;

            if (timeoutSecs <= 60L) {
                attempts = 0;
                while (timeoutSecs > 0L) {
                    // Caps the loop at 65 commands, because a card may keep reporting a delay (up
                    // to 86400) that never falls to zero.
                    if (++attempts > 65)
                        throw new IllegalStateException(cvcLogTag + " retry delay did not clear");
                    byte[] cmdResp = tagTransceiver.transceive(TapProtocol.buildCommand(TapProtocol.encode(new KeyValuePair("cmd", "wait")), 203, 0));
                    ResponseMap response = TapProtocol.parseJsonResponse(cmdResp);
                    Object success = TapProtocol.getField(response, "success");
                    // A reply whose success field is missing or not exactly Boolean.TRUE stops the
                    // loop at reportError, and the code after it returns rather than throwing the
                    // IllegalStateException used for the other failures.
                    if (!ComposableDefaults.equalsNullSafe(success, Boolean.TRUE)) {
                        Checks.reportError("Coinkite Tap card wait command did not succeed");
                        return;
                    }

                    Long retryDelaySecs = TapProtocol.getLongField(response, "auth_delay");
                    // Accepts an auth_delay from 0 to 86400 inclusive; a negative or larger value
                    // is reported and ends the wait.
                    if (retryDelaySecs == null || 0L <= (long) retryDelaySecs && (long) retryDelaySecs < 86401L) {
                        if (retryDelaySecs != null)
                            timeoutSecs = (long) retryDelaySecs;
                        else
                            --timeoutSecs;
                    } else {
                        Checks.reportError("Coinkite Tap card wait response contained an invalid authentication delay");
                        return;
                    }
                }

                return;
            }

            // Delays above 60 seconds are refused before any command is sent, with a message
            // naming the required wait.
            String tmp = cvcLogTag + " requires a " + timeoutSecs + "s retry delay before another code attempt";
            throw new IllegalStateException(tmp.toString());
        }

    }

    public static final int DEFAULT_ARG_FLAG = 0;

    /**
     * Maps a single-bit flag to its bit position: 1 gives 0, 64 gives 6, 512 gives 9. Zero,
     * combined flags such as 3, and anything above 512 are reported as invalid, and 0 is returned
     * if reportInvalid returns.
     */
    public static int typeToIndex(int type) {
        byte index;

        switch (type) {
            case 1:
                index = 0;
                break;
            case 2:
                index = 1;
                break;
            case 4:
                index = 2;
                break;
            case 8:
                index = 3;
                break;
            case 16:
                index = 4;
                break;
            case 32:
                index = 5;
                break;
            case 64:
                index = 6;
                break;
            case 128:
                index = 7;
                break;
            case 256:
                index = 8;
                break;
            case 512:
                index = 9;
                break;
            default:
                Checks.reportInvalid(MessageText.format(type, "type needs to be >= FIRST and <= LAST, type="));
                return 0;
        }

        return index;
    }

    /**
     * Packs the four values into one long at 15 bits each: start in bits 0 to 14, end in 15 to 29,
     * extraDataStart in 30 to 44 and extraDataEnd in 45 to 59. Bit 63 is always set, so the result
     * is always negative. Each value is masked to 0..32767, so 32768 packs as 0. Example: start 5,
     * end 10 and both extras 0 give 10 << 15 | 5 = 327685, plus the top bit.
     */
    public static long packRange(int start, int end, int extraDataStart, int extraDataEnd) {
        return (long) (end & 32767) << 15 | start & 32767 | (long) (extraDataStart & 32767) << 30 | (long) (extraDataEnd & 32767) << 45 | 0x8000000000000000L;
    }

    public static String joinPath(String... paths) {
        StringJoiner stringJoiner = new StringJoiner("/");
        // Each element goes through JoinAction together with the joiner, so whether an element is
        // added, and in what form, is decided there; the joiner puts a slash only between added
        // elements.
        Arrays.stream(paths).forEach(new JoinAction(stringJoiner, 1));
        return StringConcat.concat("", stringJoiner.toString());
    }

    /**
     * Walks from the given view up through its parents and returns the first tag stored under
     * view_tree_lifecycle_owner that is a ProviderHolder3; a tag of any other type is skipped as
     * if absent. Returns null once the parent obtained is null or not a View.
     */
    public static final ProviderHolder3 findViewTreeLifecycleOwner(View view) {
        View parent = view;

        while (parent != null) {
            Object candidate = parent.getTag(R.id.view_tree_lifecycle_owner);
            Object recyclerTag;
            if (candidate instanceof ProviderHolder3) {
                recyclerTag = candidate;
            } else {
                recyclerTag = null;
            }

            ProviderHolder3 findLifeCycleOwnerTag = (ProviderHolder3) recyclerTag;
            if (findLifeCycleOwnerTag != null) {
                return findLifeCycleOwnerTag;
            }

            ViewParent parentObj = KeySender.getParent(parent);
            View parentAsView;
            if (parentObj instanceof View) {
                parentAsView = (View) parentObj;
            } else {
                parentAsView = null;
            }

            parent = parentAsView;
        }

        return null;
    }

    /**
     * Reads the right edge of character k from the edge table, which stores each character as a
     * left, right pair counted from viewOffset: for k = viewOffset + 3 it reads index 7.
     */
    public static final float getArrayOffsetY(int k, int viewOffset, float[] array) {
        return array[(k - viewOffset) * 2 + 1];
    }

    /**
     * Scanning runs forward when direction is true, returns the start offset of the first segment
     * under boundsPx whose rectangle passes pred; scanning backward when false, returns the end
     * offset of the last such segment. It returns -1 when the line is empty or nothing matches. It
     * builds a left/right edge for every character and splits the line into bidi runs. Then it
     * finds the character under the bounds' edge in each overlapping run and widens it into
     * segments with offsetMapper for pred to test.
     */
    public static final int getOffsetForRectBounds(TextLineLayout lh, Layout layout, ResultHandler typeInfo, int line, RectF boundsPx, IntMapper offsetMapper, RectCallback pred, boolean direction) {
        int lineTop = layout.getLineTop(line);
        int lineBottom = layout.getLineBottom(line);
        int lineStart = layout.getLineStart(line);
        int lineEnd = layout.getLineEnd(line);
        // An empty line has no characters to measure, and the edge table below would be empty.
        if (lineStart == lineEnd) return -1;

        // Left and right edge of every character on the line, two entries per character
        int arraySize = (lineEnd - lineStart) * 2;
        float[] array = new float[arraySize];
        Layout holderLayout = lh.layout;
        int startOffset = holderLayout.getLineStart(line);
        int endOffset = holderLayout.getLineEnd(line);
        // The edge table is sized from layout but filled from lh.layout, so that line in lh.layout
        // must not hold more characters than in layout.
        if (arraySize < (endOffset - startOffset) * 2) {
            PreconditionUtil.checkArgument("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 2");
        }

        CharPositionCalculator helper = new CharPositionCalculator(lh);
        // Paragraph direction 1 means left-to-right; the four branches below choose which offset
        // yields which edge.
        boolean ltrParagraph = holderLayout.getParagraphDirection(line) == 1;

        int idx = 0;

        for (int k = startOffset; k < endOffset; ++k) {
            boolean rtl = holderLayout.isRtlCharAt(k);
            float left;
            float right;
            // For a left-to-right character offset k gives the left edge and k + 1 the right; for
            // a right-to-left character k gives the right edge and k + 1 the left, so every pair
            // is stored left first whatever the text direction.
            if (ltrParagraph && !rtl) {
                left = helper.getHorizontalPosition(k, false, false, true);
                right = helper.getHorizontalPosition(k + 1, true, true, true);
            } else if (ltrParagraph && rtl) {
                right = helper.getHorizontalPosition(k, false, false, false);
                left = helper.getHorizontalPosition(k + 1, true, true, false);
            } else if (rtl) {
                right = helper.getHorizontalPosition(k, false, false, true);
                left = helper.getHorizontalPosition(k + 1, true, true, true);
            } else {
                left = helper.getHorizontalPosition(k, false, false, false);
                right = helper.getHorizontalPosition(k + 1, true, true, false);
            }

            array[idx] = left;
            array[idx + 1] = right;
            idx += 2;
        }

        Layout layout1 = (Layout) typeInfo.layout;
        int start = layout1.getLineStart(line);
        int end = layout1.getLineEnd(line);
        int runIndex = typeInfo.findRunIndex(start, false);
        int runBase = typeInfo.getRunBase(runIndex);
        Bidi bidi = typeInfo.getBidi(runIndex);
        Bidi lineBidi;
        BidiRun[] bidiRuns;
        // Bidi offsets are relative to the run base, so the line is cut out at start - runBase,
        // and each run's bounds are shifted by start back to absolute offsets; an odd embedding
        // level marks a right-to-left run.
        if (bidi != null && (lineBidi = bidi.createLineBidi(start - runBase, end - runBase)) != null) {
            int runCount = lineBidi.getRunCount();
            bidiRuns = new BidiRun[runCount];

            for (int r = 0; r < runCount; ++r) {
                bidiRuns[r] = new BidiRun(lineBidi.getRunStart(r) + start, lineBidi.getRunLimit(r) + start, (lineBidi.getRunLevel(r) % 2) == 1);
            }
        } else {
            // Without bidi data the whole line is one run whose direction is taken from its first
            // character.
            bidiRuns = new BidiRun[]{new BidiRun(start, end, layout1.isRtlCharAt(start))};
        }

        SteppedIntRange range;
        // Forward scans runs from first to last looking for a start offset; backward scans from
        // last to first looking for an end offset.
        if (direction) {
            range = new ForwardIntRange(0, bidiRuns.length - 1, 1);
        } else {
            int lastRun = bidiRuns.length - 1;
            range = new SteppedIntRange(lastRun, 0, -1);
        }

        int runPos = range.first;
        int last = range.last;
        int step = range.step;
        // Enters the loop only when the range holds at least one run.
        if (step > 0 && runPos <= last || step < 0 && last <= runPos) {
            while (true) {
                BidiRun run = bidiRuns[runPos];
                boolean isRtl = run.isRtl;
                int runStart = run.start;
                int runEnd = run.end;
                float runLeft;
                // A right-to-left run is laid out reversed, so its leftmost edge belongs to its
                // last character and its rightmost edge to its first.
                if (isRtl) {
                    runLeft = array[(runEnd - 1 - lineStart) * 2];
                } else {
                    runLeft = array[(runStart - lineStart) * 2];
                }

                float runRight;
                if (isRtl) {
                    runRight = getArrayOffsetY(runStart, lineStart, array);
                } else {
                    runRight = getArrayOffsetY(runEnd - 1, lineStart, array);
                }

                float boundsLeft = boundsPx.left;
                found:
                {
                    if (direction) {
                        // A run lying wholly left or right of the bounds is skipped, leaving
                        // runStart at -1.
                        if (runRight >= boundsLeft) {
                            float boundsRight = boundsPx.right;
                            if (runLeft <= boundsRight) {
                                int startCandidate;
                                // If the run's leading edge is already inside the bounds, the
                                // run's first logical character is the candidate without
                                // searching.
                                if (!isRtl && boundsLeft <= runLeft || isRtl && boundsRight >= runRight) {
                                    startCandidate = runStart;
                                } else {
                                    // Binary search for the first character inside the bounds
                                    int high = runEnd;
                                    int low = runStart;
                                    // Example, left-to-right run of characters 0 to 4 at line
                                    // start 0 with left edges 0, 10, 20, 30, 40 and bounds.left
                                    // 25: mid 2 (20) moves low to 2, and mid 3 (30) moves high to
                                    // 3. That leaves low at 2, the character spanning 20 to 30
                                    // that holds the bounds' left edge. For right-to-left runs the
                                    // test is against bounds.right and high is kept.
                                    while (high - low > 1) {
                                        int mid = (high + low) / 2;
                                        float midLeft = array[(mid - lineStart) * 2];
                                        if (!isRtl && midLeft > boundsPx.left || isRtl && midLeft < boundsPx.right) {
                                            high = mid;
                                            continue;
                                        }
                                        low = mid;
                                    }
                                    startCandidate = isRtl ? high : low;
                                }

                                // mapInverse of the candidate gives the segment end and mapForward
                                // of that end its start; -1 means no segment. The segment is then
                                // clipped to the run.
                                int segEnd = offsetMapper.mapInverse(startCandidate);
                                if (segEnd != -1) {
                                    int segStart = offsetMapper.mapForward(segEnd);
                                    if (segStart < runEnd) {
                                        if (segStart >= runStart) {
                                            runStart = segStart;
                                        }
                                        if (segEnd > runEnd) {
                                            segEnd = runEnd;
                                        }

                                        // The rectangle always spans the full line height; only
                                        // its horizontal edges change from segment to segment.
                                        RectF rect = new RectF(0.0F, lineTop, 0.0F, lineBottom);
                                        while (true) {
                                            // For a right-to-left segment the left edge comes from
                                            // its last character and the right edge from its
                                            // first.
                                            rect.left = isRtl ? array[(segEnd - 1 - lineStart) * 2] : array[(runStart - lineStart) * 2];
                                            float rectRight;
                                            if (isRtl) {
                                                rectRight = getArrayOffsetY(runStart, lineStart, array);
                                            } else {
                                                // segEnd is exclusive, so it is stepped back to the
                                                // last character; it is recomputed before the next
                                                // test, so the change does not carry over.
                                                segEnd--;
                                                rectRight = getArrayOffsetY(segEnd, lineStart, array);
                                            }
                                            rect.right = rectRight;
                                            // The first segment accepted by pred ends the search
                                            // with runStart holding its start offset.
                                            if ((Boolean) pred.test(rect, boundsPx)) {
                                                break found;
                                            }

                                            // Otherwise the next segment starts at
                                            // mapClamped(runStart), with its end clipped to the
                                            // run; the run is abandoned once that start is -1 or
                                            // reaches runEnd.
                                            runStart = offsetMapper.mapClamped(runStart);
                                            if (runStart == -1 || runStart >= runEnd) {
                                                break;
                                            }
                                            segEnd = offsetMapper.mapInverse(runStart);
                                            if (segEnd > runEnd) {
                                                segEnd = runEnd;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // No segment in this run matched, so -1 makes the check below move on to
                        // the next run.
                        runStart = -1;
                    } else {
                        foundEnd:
                        {
                            if (runRight >= boundsLeft) {
                                float boundsRight = boundsPx.right;
                                if (runLeft <= boundsRight) {
                                    int endCandidate;
                                    // If the run's trailing edge is inside the bounds, its last
                                    // logical character is the candidate.
                                    if (!isRtl && boundsRight >= runRight || isRtl && boundsLeft <= runLeft) {
                                        endCandidate = runEnd - 1;
                                    } else {
                                        // Binary search for the last character inside the bounds
                                        int high = runEnd;
                                        int low = runStart;
                                        // Same search against the opposite edge: for a
                                        // left-to-right run low ends on the last character whose
                                        // left edge is not beyond bounds.right; for a
                                        // right-to-left run high is kept instead.
                                        while (high - low > 1) {
                                            int mid = (high + low) / 2;
                                            float midLeft = array[(mid - lineStart) * 2];
                                            if (!isRtl && midLeft > boundsPx.right || isRtl && midLeft < boundsPx.left) {
                                                high = mid;
                                                continue;
                                            }
                                            low = mid;
                                        }
                                        endCandidate = isRtl ? high : low;
                                    }

                                    // Here the segment comes from endCandidate + 1: mapForward
                                    // gives its start, mapInverse of that start gives its end, and
                                    // both are clipped to the run.
                                    int segStart = offsetMapper.mapForward(endCandidate + 1);
                                    if (segStart != -1) {
                                        int segEnd = offsetMapper.mapInverse(segStart);
                                        if (segEnd > runStart) {
                                            if (segStart < runStart) {
                                                segStart = runStart;
                                            }
                                            if (segEnd <= runEnd) {
                                                runEnd = segEnd;
                                            }

                                            RectF rect = new RectF(0.0F, lineTop, 0.0F, lineBottom);
                                            while (true) {
                                                rect.left = isRtl ? array[(runEnd - 1 - lineStart) * 2] : array[(segStart - lineStart) * 2];
                                                rect.right = isRtl ? getArrayOffsetY(segStart, lineStart, array) : getArrayOffsetY(runEnd - 1, lineStart, array);
                                                if ((Boolean) pred.test(rect, boundsPx)) {
                                                    break foundEnd;
                                                }

                                                // On a rejected segment the next end comes from
                                                // mapWrapped and the start from mapForward, clipped
                                                // to runStart; the run is abandoned once the end is
                                                // -1 or not past runStart.
                                                runEnd = offsetMapper.mapWrapped(runEnd);
                                                if (runEnd == -1 || runEnd <= runStart) {
                                                    break;
                                                }
                                                segStart = offsetMapper.mapForward(runEnd);
                                                if (segStart < runStart) {
                                                    segStart = runStart;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // No segment matched in this run.
                            runEnd = -1;
                        }
                        // Backward results also travel through runStart, so the shared check below
                        // returns the matching segment's end offset, or sees -1 and moves on.
                        runStart = runEnd;
                    }
                }

                if (runStart >= 0) {
                    return runStart;
                }

                // Every run in the range was tried without a match.
                if (runPos == last) {
                    return -1;
                }

                runPos += step;
            }
        }
        return -1;
    }
}
