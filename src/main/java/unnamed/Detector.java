/*
 * Locates the four corners of a dark region in a bit matrix. Starting from a small box around a
 * point, findCorners pushes the right, bottom, left and top sides outward in repeated passes until
 * a pass finds no black pixel on any side. It fails with NotFoundException if a side runs off the
 * image. It then scans short diagonal segments at each corner of the box for the first black pixel
 * and returns those points, each shifted by one pixel.
 */
package unnamed;

public final class Detector {
    public final BitMatrix image;
    public final int height;
    public final int width;
    public final int left;
    public final int right;
    public final int top;
    public final int bottom;

    public Detector(BitMatrix image) throws NotFoundException {
        // Default search uses a 10-pixel box centered on the image; for example, a 100x80 image
        // gives left 45, right 55, top 35 and bottom 45.
        this(image, 10, image.width / 2, image.height / 2);
    }

    public Detector(BitMatrix image, int initSize, int x, int y) throws NotFoundException {
        this.image = image;
        this.height = image.height;
        this.width = image.width;
        int halfSize = initSize / 2;
        this.left = x - halfSize;
        this.right = x + halfSize;
        this.top = y - halfSize;
        this.bottom = y + halfSize;
        // The start box must lie inside the image; a bottom or right equal to the height or width
        // already counts as outside.
        if (this.top < 0 || this.left < 0 || this.bottom >= this.height || this.right >= this.width) {
            throw NotFoundException.getNotFoundInstance();
        }
    }

    public final ResultPoint[] findCorners() throws NotFoundException {
        int leftInit = this.left;
        int rightInit = this.right;
        int topInit = this.top;
        int bottomInit = this.bottom;
        int sizeExceeded = 0;
        int foundOnRight = 0;
        int foundOnBottom = 0;
        int foundOnLeft = 0;
        int foundOnTop = 0;
        // Starts at 1 so that the first pass runs; each pass resets it, and any side that moves
        // sets it again.
        int foundOnBorder = 1;
        int maxWidth;
        // Grow the rectangle side by side until every border is white
        search:
        while (true) {
            maxWidth = this.width;
            if (foundOnBorder == 0) {
                break;
            }
            foundOnBorder = 0;
            boolean rightBorderNotWhite = true;
            // Until this side has met black once, white columns also push it outward, so the box
            // first grows to reach content and then keeps growing until the column is white.
            while ((rightBorderNotWhite || foundOnRight == 0) && rightInit < maxWidth) {
                rightBorderNotWhite = containsBlackRun(topInit, bottomInit, rightInit, false);
                if (rightBorderNotWhite) {
                    rightInit++;
                    foundOnRight = 1;
                    foundOnBorder = 1;
                    continue;
                }
                if (foundOnRight == 0) {
                    rightInit++;
                }
            }
            // If the right side reached the image width, control skips the other sides and ends at
            // the failure flag below.
            if (rightInit < maxWidth) {
                boolean bottomBorderNotWhite = true;
                while (true) {
                    int maxHeight = this.height;
                    // Leaves the bottom loop when the row is white after black was seen, or when
                    // the bottom has reached the height.
                    if (!bottomBorderNotWhite && foundOnBottom != 0 || bottomInit >= maxHeight) {
                        if (bottomInit >= maxHeight) {
                            break;
                        }
                        boolean leftBorderNotWhite = true;
                        while ((leftBorderNotWhite || foundOnLeft == 0) && leftInit >= 0) {
                            leftBorderNotWhite = containsBlackRun(topInit, bottomInit, leftInit, false);
                            if (leftBorderNotWhite) {
                                leftInit--;
                                foundOnLeft = 1;
                                foundOnBorder = 1;
                                continue;
                            }
                            if (foundOnLeft == 0) {
                                leftInit--;
                            }
                        }
                        // A side that moved past the image edge breaks out of the pass and ends at
                        // the failure flag.
                        if (leftInit < 0) {
                            break;
                        }
                        boolean topBorderNotWhite = true;
                        while ((topBorderNotWhite || foundOnTop == 0) && topInit >= 0) {
                            topBorderNotWhite = containsBlackRun(leftInit, rightInit, topInit, true);
                            if (topBorderNotWhite) {
                                topInit--;
                                foundOnBorder = 1;
                                foundOnTop = 1;
                                continue;
                            }
                            if (foundOnTop == 0) {
                                topInit--;
                            }
                        }
                        if (topInit < 0) {
                            break;
                        }
                        // All four sides are checked; another pass runs only if one of them moved.
                        continue search;
                    }
                    bottomBorderNotWhite = containsBlackRun(leftInit, rightInit, bottomInit, true);
                    if (bottomBorderNotWhite) {
                        bottomInit++;
                        foundOnBottom = 1;
                        foundOnBorder = 1;
                        continue;
                    }
                    if (foundOnBottom == 0) {
                        bottomInit++;
                    }
                }
            }
            sizeExceeded = 1;
            break;
        }
        if (sizeExceeded != 0) {
            throw NotFoundException.getNotFoundInstance();
        }
        // The box width bounds the length of each diagonal corner search.
        int maxSize = rightInit - leftInit;
        ResultPoint bottomLeftPoint = null;
        int i = 1;
        // Tries diagonals of growing offset i, from (left, bottom-i) to (left+i, bottom), until
        // one crosses a black pixel; the other three corners repeat this with mirrored offsets.
        while (bottomLeftPoint == null && i < maxSize) {
            bottomLeftPoint = findBlackPoint(leftInit, bottomInit - i, leftInit + i, bottomInit);
            i++;
        }
        if (bottomLeftPoint == null) {
            throw NotFoundException.getNotFoundInstance();
        }
        ResultPoint topLeftPoint = null;
        int i2 = 1;
        while (topLeftPoint == null && i2 < maxSize) {
            topLeftPoint = findBlackPoint(leftInit, topInit + i2, leftInit + i2, topInit);
            i2++;
        }
        if (topLeftPoint == null) {
            throw NotFoundException.getNotFoundInstance();
        }
        ResultPoint topRightPoint = null;
        int i3 = 1;
        while (topRightPoint == null && i3 < maxSize) {
            topRightPoint = findBlackPoint(rightInit, topInit + i3, rightInit - i3, topInit);
            i3++;
        }
        if (topRightPoint == null) {
            throw NotFoundException.getNotFoundInstance();
        }
        ResultPoint bottomRightPoint = null;
        int i4 = 1;
        while (bottomRightPoint == null && i4 < maxSize) {
            bottomRightPoint = findBlackPoint(rightInit, bottomInit - i4, rightInit - i4, bottomInit);
            i4++;
        }
        if (bottomRightPoint == null) {
            throw NotFoundException.getNotFoundInstance();
        }
        // maxWidth still holds the image width here, so the offsets chosen below depend on whether
        // the bottom-right point lies in the left half of the image.
        float bottomRightX = bottomRightPoint.x;
        float bottomRightY = bottomRightPoint.y;
        float bottomLeftX = bottomLeftPoint.x;
        float bottomLeftY = bottomLeftPoint.y;
        float topRightX = topRightPoint.x;
        float topRightY = topRightPoint.y;
        float topLeftX = topLeftPoint.x;
        float topLeftY = topLeftPoint.y;
        // Move each corner one pixel towards the center of the rectangle
        ResultPoint[] corners = bottomRightX < (maxWidth / 2.0f) ? new ResultPoint[]{new ResultPoint(topLeftX - 1.0f, topLeftY + 1.0f), new ResultPoint(bottomLeftX + 1.0f, bottomLeftY + 1.0f), new ResultPoint(topRightX - 1.0f, topRightY - 1.0f), new ResultPoint(bottomRightX + 1.0f, bottomRightY - 1.0f)} : new ResultPoint[]{new ResultPoint(topLeftX + 1.0f, topLeftY + 1.0f), new ResultPoint(bottomLeftX + 1.0f, bottomLeftY - 1.0f), new ResultPoint(topRightX - 1.0f, topRightY + 1.0f), new ResultPoint(bottomRightX - 1.0f, bottomRightY - 1.0f)};
        // Order is top-left, bottom-left, top-right, bottom-right.
        return corners;
    }

    /**
     * Scans the inclusive range from start to end along row fixed (horizontal) or column fixed,
     * returning true at the first black pixel.
     */
    public final boolean containsBlackRun(int start, int end, int fixed, boolean horizontal) {
        BitMatrix bitMatrix = this.image;
        int end2 = end + 1;
        int start2 = start;
        if (horizontal) {
            while (start2 < end2) {
                if (bitMatrix.get(start2, fixed)) {
                    return true;
                }
                start2++;
            }
        } else {
            while (start2 < end2) {
                if (bitMatrix.get(fixed, start2)) {
                    return true;
                }
                start2++;
            }
        }
        return false;
    }

    /**
     * Samples steps points from a toward b, with steps being CursorUtils.round of their distance,
     * so b itself is never tested; a step count of 0 skips the loop and returns null.
     */
    public final ResultPoint findBlackPoint(float aX, float aY, float bX, float bY) {
        float distance = CursorUtils.distance(aX, aY, bX, bY);
        int steps = CursorUtils.round(distance);
        float xStep = (bX - aX) / steps;
        float yStep = (bY - aY) / steps;
        for (int i = 0; i < steps; i++) {
            int x = CursorUtils.round((i * xStep) + aX);
            int y = CursorUtils.round((i * yStep) + aY);
            if (this.image.get(x, y)) {
                return new ResultPoint(x, y);
            }
        }
        return null;
    }
}
