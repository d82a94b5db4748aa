/*
 * Holds the four corners of a detected region, the matrix they lie in and an integer bounding box
 * derived from the corners. The first constructor needs at least one complete side, meaning both
 * of its points. A missing side is placed on the image's edge at the heights of the opposite side.
 * The second constructor copies every field from an existing instance.
 */
package unnamed;

public final class DetectedQuad {

    public DetectedQuad(BitMatrix image, ResultPoint topLeft, ResultPoint bottomLeft, ResultPoint topRight, ResultPoint bottomRight)
            throws NotFoundException {

        boolean leftExists = topLeft != null && bottomLeft != null;
        boolean rightExists = topRight != null && bottomRight != null;

        // Throws when neither side is complete; for example, when only topLeft and topRight are
        // present.
        if (!(leftExists || rightExists)) {
            throw NotFoundException.getInstance();
        }

        // A missing side is placed on the matching edge of the image.
        if (!leftExists) {
            topLeft = new ResultPoint(0, topRight.y);
            bottomLeft = new ResultPoint(0, bottomRight.y);
        } else if (!rightExists) {
            // For an image 100 pixels wide, the missing right side is placed at x = 99.
            topRight = new ResultPoint(image.width - 1, topLeft.y);
            bottomRight = new ResultPoint(image.width - 1, bottomLeft.y);
        }

        this.bitMatrix = image;
        this.topLeft = topLeft;
        this.bottomLeft = bottomLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        // The casts truncate toward zero, so topLeft.x = 10.7 and bottomLeft.x = 12 give minX =
        // 10.
        this.minX = (int) Math.min(topLeft.x, bottomLeft.x);
        this.maxX = (int) Math.max(topRight.x, bottomRight.x);
        this.minY = (int) Math.min(topLeft.y, topRight.y);
        this.maxY = (int) Math.max(bottomLeft.y, bottomRight.y);
    }

    public DetectedQuad(DetectedQuad detectorResult) {
        bitMatrix = detectorResult.bitMatrix;
        topLeft = detectorResult.topLeft;
        bottomLeft = detectorResult.bottomLeft;
        topRight = detectorResult.topRight;
        bottomRight = detectorResult.bottomRight;
        minX = detectorResult.minX;
        maxX = detectorResult.maxX;
        minY = detectorResult.minY;
        maxY = detectorResult.maxY;
    }

    public final BitMatrix bitMatrix;
    public final ResultPoint topLeft;
    public final ResultPoint bottomLeft;
    public final ResultPoint topRight;
    public final ResultPoint bottomRight;
    public final int minX, maxX;
    public final int minY, maxY;
}
