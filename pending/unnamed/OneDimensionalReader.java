package unnamed;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.Map;

/**
 * Encapsulates functionality and implementation that is common to one-dimensional barcode readers.
 */
public abstract class OneDimensionalReader implements Reader {

    /**
     * Decodes the image; when nothing is found and TRY_HARDER is set, retries with the
     * image rotated counterclockwise and maps the result back.
     */
    @Override
    public Result decode(DatabaseFactory image, Map<DecodeHintType,?> hints)
      throws NotFoundException, ChecksumException {
        try {
            return decodeInternal(image, hints);
        } catch (NotFoundException nfe) {
            // Retry only when hints are present, ask for TRY_HARDER and the source can rotate;
            // otherwise the first NotFoundException propagates unchanged.
            if (hints == null ||
                    !hints.containsKey(DecodeHintType.TRY_HARDER) ||
                    !((OperationBase) ((Binarizer) image.binarizer).source).isRotateSupported()) {
                throw nfe;
            }
            OperationBase source = ((OperationBase) ((Binarizer) image.binarizer).source).rotateCounterClockwise();
            Binarizer binarizer = new Binarizer(source);
            DatabaseFactory invertedImage = new DatabaseFactory(binarizer, 13);
            // If the rotated scan also fails, its exception propagates instead of the original
            // one.
            Result result = decodeInternal(invertedImage, hints);

            Map<ResultMetadataType, Object> metadata = result.metadata;
            // Rotation adds 270 degrees to any orientation already reported, modulo 360; a
            // reversed-row result of 180 becomes 90.
            int orientation = 270;
            ResultMetadataType orientationKey = ResultMetadataType.ORIENTATION;
            if (metadata != null && metadata.containsKey(orientationKey)) {
                Integer currentOrientation = (Integer) metadata.get(orientationKey);
                orientation = (currentOrientation + orientation) % 360;
            }
            Object orientationAdjusted = orientation;
            result.putMetadata(orientationKey, orientationAdjusted);

            ResultPoint[] points = result.resultPoints;
            if (points != null) {
                // Maps points back from the rotated image; with a rotated height of 100, point
                // (10, 20) becomes (79, 10).
                int height = source.height;
                for (int i = 0; i < points.length; i++) {
                    ResultPoint p = points[i];
                    float px = p.x;
                    float py = p.y;
                    // Transpose for 90 degree counterclockwise rotation
                    float qx = height - py - 1;
                    float qy = px;
                    points[i] = new ResultPoint(qx, qy);
                }
            }
            return result;
        }
    }

    @Override
    public void reset() {
        // do nothing
    }

    /**
     * Scans rows alternately below and above the middle of the image, each one forward and
     * then reversed, and returns the first row that decodes.
     *
     * @return The contents of the decoded barcode
     */
    public final Result decodeInternal(DatabaseFactory image, Map<DecodeHintType,?> hints)
      throws NotFoundException {

        OperationBase source = (OperationBase) ((Binarizer) image.binarizer).source;
        int width = source.width;
        int height = source.height;
        BitArray row = new BitArray(width);

        boolean tryHarder = hints != null && hints.containsKey(DecodeHintType.TRY_HARDER);
        int middle = height / 2; // start scanning at the middle row
        int maxLines;
        // Step is height/32, or height/256 with TRY_HARDER, never below 1; a 480-row image gives
        // 15 or 1.
        int rowStep = Math.max(1, height >> (tryHarder ? 8 : 5));
        if (tryHarder) {
            maxLines = height;
        } else {
            // Fifteen rows reach seven steps either side of the middle, about the central 44% of
            // the image.
            maxLines = 15; // 15 rows spaced 1/32 apart
        }

        for (int x = 0; x < maxLines; x++) {
            // Rows visited are middle, middle - step, middle + step, middle - 2*step, and so on.
            int rowStepsAboveOrBelow = (x + 1) / 2;
            boolean isAbove = (x & 0x01) == 0;
            int rowNumber = middle + (rowStep * (isAbove ? rowStepsAboveOrBelow : -rowStepsAboveOrBelow));
            // Leaving the image ends the whole scan; with TRY_HARDER this is what normally stops
            // the loop.
            if (rowNumber < 0 || rowNumber >= height) {
                // Oops, if we run off the top or bottom, stop
                break;
            }

            try {
                row = image.getBlackRow(row, rowNumber);
            } catch (NotFoundException nfe) {
                // No usable data for this row, skip it
                continue;
            }

            for (int attempt = 0; attempt < 2; attempt++) {
                if (attempt == 1) { // trying again?
                    row.reverse(); // reverse the row and continue
                    // The result point callback is only used for the forward scan, so it is
                    // removed from the hints before scanning the reversed row.
                    if (hints != null && hints.containsKey(DecodeHintType.NEED_RESULT_POINT_CALLBACK)) {
                        // The caller's map is left unchanged. The copy stays in use for all later
                        // rows, so no later scan gets the callback either.
                        Map<DecodeHintType,Object> newHints = new EnumMap<>(DecodeHintType.class);
                        newHints.putAll(hints);
                        newHints.remove(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
                        hints = newHints;
                    }
                }
                try {
                    Result result = decodeRow(rowNumber, row, hints);
                    if (attempt == 1) {
                        // A match on the reversed row is reported as upside down.
                        result.putMetadata(ResultMetadataType.ORIENTATION, 180);
                        ResultPoint[] points = result.resultPoints;
                        if (points != null) {
                            // Only the first two points are mirrored, so at least two are
                            // required; x = 100 in a 640-wide row becomes 539.
                            points[0] = new ResultPoint(width - points[0].x - 1, points[0].y);
                            points[1] = new ResultPoint(width - points[1].x - 1, points[1].y);
                        }
                    }
                    return result;
                } catch (ReaderException re) {
                    // try the next attempt
                }
            }
        }

        // Reached only after every visited row failed in both directions.
        throw NotFoundException.getInstance();
    }

    /**
     * Records the size of successive runs of white and black pixels in a row, starting at a given point.
     * The values are recorded in the given array, and the number of runs recorded is equal to the size
     * of the array. If the row starts on a white pixel at the given start point, then the first count
     * recorded is the run of white pixels starting from that point; likewise it is the count of a run
     * of black pixels if the row begin on a black pixels at that point.
     *
     * @param start    offset into row to start at
     * @param row      row to count from
     * @param counters array into which to record counts
     */
    public static void recordPattern(int start, BitArray row, int[] counters) throws NotFoundException {
        int numCounters = counters.length;
        int counterPosition = 0;
        // Counters are zeroed because runs are only ever incremented.
        Arrays.fill(counters, 0, numCounters, 0);
        int end = row.size;
        if (start >= end) {
            throw NotFoundException.getInstance();
        }
        // isWhite holds the bit value that ends the current run; a pixel differing from it extends
        // the run.
        boolean isWhite = !row.get(start);
        int i = start;
        for (; i < end; i++) {
            if (row.get(i) != isWhite) {
                counters[counterPosition]++;
            } else {
                // Breaking here leaves i on the first pixel after the last full run.
                if (++counterPosition == numCounters) {
                    break;
                }
                counters[counterPosition] = 1;
                isWhite ^= true;
            }
        }
        // The last run may only be left open when the row ended
        if (counterPosition != numCounters && (counterPosition != numCounters - 1 || i != end)) {
            throw NotFoundException.getInstance();
        }
    }

    /**
     * Moves backwards from the given point past as many color changes as there are counters,
     * then records the pattern forward from there.
     */
    public static void recordPatternInReverse(int start, BitArray row, int[] counters) throws NotFoundException {
        int transitionsLeft = counters.length;
        boolean last = row.get(start);
        // Crosses one more transition than there are counters, so start lands just before the
        // first wanted run.
        while (start > 0 && transitionsLeft >= 0) {
            start--;
            if (row.get(start) != last) {
                transitionsLeft--;
                last ^= true;
            }
        }
        // Reaching pixel 0 first fails, even when the row begins exactly on a run boundary.
        if (transitionsLeft >= 0) {
            throw NotFoundException.getInstance();
        }
        // Step forward onto the first pixel of the first run to record.
        start++;
        recordPattern(start, row, counters);
    }

    /**
     * Determines how closely a set of observed counts of runs of black/white values matches a given
     * target pattern. This is reported as the ratio of the total variance from the expected pattern
     * proportions across all pattern elements, to the length of the pattern.
     *
     * @param counters    observed counters
     * @param pattern     expected pattern
     * @param maxIndividualVariance The most any counter can differ before we give up
     * @return ratio of total variance between counters and pattern compared to total pattern size
     */
    public static float patternVariance(int[] counters, int[] pattern, float maxIndividualVariance) {
        int numCounters = counters.length;
        int total = 0;
        int patternLength = 0;
        for (int i = 0; i < numCounters; i++) {
            total += counters[i];
            patternLength += pattern[i];
        }
        if (total < patternLength) {
            // If we don't even have one pixel per unit of bar width, assume this is too small
            // to reliably match, so fail:
            return Float.POSITIVE_INFINITY;
        }
        // Counters summing 18 against a pattern of 9 give 2 pixels per unit, so the per-counter
        // limit is doubled too.
        float unitBarWidth = (float) total / patternLength;
        maxIndividualVariance *= unitBarWidth;

        float totalVariance = 0.0f;
        for (int x = 0; x < numCounters; x++) {
            int counter = counters[x];
            float scaledPattern = pattern[x] * unitBarWidth;
            float variance = counter > scaledPattern ? (float) counter - scaledPattern : scaledPattern - (float) counter;
            if (variance > maxIndividualVariance) {
                return Float.POSITIVE_INFINITY;
            }
            totalVariance += variance;
        }
        // Divides by the pixel total, so 3 pixels of total variance over 18 pixels scores about
        // 0.167 at any scale.
        return totalVariance / total;
    }

    /**
     * Attempts to decode a one-dimensional barcode format given a single row of an image.
     */
    public abstract Result decodeRow(int rowNumber, BitArray row, Map<DecodeHintType,?> hints)
      throws NotFoundException, FormatException, ChecksumException;

}
