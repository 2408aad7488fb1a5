package app.scan.detector;

import com.google.android.play.core.assetpacks.d1_2;
import com.google.zxing.NotFoundException;

import app.barcode.FloatPoint;

import com.google.zxing.common.BitMatrix;

/**
 * Finds the four corners of a black region in a pixel matrix. A search square around a given origin grows until
 * none of its borders holds a black pixel; the corners are then searched along diagonal lines inside that square.
 */
public final class CornerDetector {
    public final BitMatrix matrix;
    public final int top;
    public final int bottom;
    public final int right;
    public final int left;
    public final int width;
    public final int height;

    /**
     * <p>Creates an instance of this class and checks that the initial search square lies inside the matrix.
     *
     * @param matrix the matrix with the detected black pixels from the binarized image
     * @param areaSize the side length of the initial search square
     * @param originX origin x coordinate of the search area
     * @param originY origin y coordinate of the search area
     * @throws NotFoundException if the initial search square does not fit into the matrix
     */
    public CornerDetector(BitMatrix matrix, int areaSize, int originX, int originY) throws NotFoundException {
        this.matrix = matrix;
        // width takes matrix.height and height takes matrix.width. Every bound below uses these
        // fields, so top and bottom are checked against width, and left and right against height.
        width = matrix.getHeight();
        height = matrix.getWidth();
        // Example: areaSize 10 at origin (50, 40) gives halfsize 5, left 45, right 55, top 35 and
        // bottom 45. An odd areaSize 9 gives halfsize 4.
        int halfsize = areaSize / 2;
        left = originX - halfsize;
        right = originX + halfsize;
        top = originY - halfsize;
        bottom = originY + halfsize;
        // Only the starting square is checked here; findCorners checks bounds again as the square
        // grows.
        if (top < 0 || left < 0 || bottom >= width || (right >= height)) {
            throw NotFoundException.getNotFoundInstance();
        }
    }

    /**
     * Searches for the 4 corners of the detected black region.
     *
     * @return the 4 found cornerpoints, each of them shifted by 1 pixel.
     * @throws NotFoundException if the search square reaches the matrix border, no black pixel is found on its
     * borders or a corner cannot be found
     */
    public FloatPoint[] findCorners() throws NotFoundException {
        boolean lineFound = true;
        int l = left;
        int r = right;
        int t = top;
        int b = bottom;
        // Until a side's border first holds a black pixel, that side keeps stepping outward even
        // over white borders. After that, it stops at the first white border.
        boolean lineFoundR = false;
        boolean lineFoundB = false;
        boolean lineFoundL = false;
        boolean lineFoundT = false;
        boolean anyLineFound = false;
        boolean sizeExceeded = false;
        // Each pass grows right, bottom, left and top in that order, and each side uses the
        // borders already moved. Passes repeat while any side grew.
        while (lineFound) {
            lineFound = false;
            // Grow to the right while the right border still holds a black pixel
            boolean rightHit = true;
            while ((rightHit || !lineFoundR) && (r < height)) {
                rightHit = hasEdgePixel(t, b, r, false);
                if (rightHit) {
                    r++;
                    lineFound = true;
                    lineFoundR = true;
                } else if (!lineFoundR) {
                    r++;
                }
            }
            // If any side runs off the matrix, the later sides are skipped and the search fails.
            if (r < height) {
                // Grow downwards while the bottom border still holds a black pixel
                boolean bottomHit = true;
                while ((bottomHit || !lineFoundB) && (b < width)) {
                    bottomHit = hasEdgePixel(l, r, b, true);
                    if (bottomHit) {
                        b++;
                        lineFound = true;
                        lineFoundB = true;
                    } else if (!lineFoundB) {
                        b++;
                    }
                }
                if (b < width) {
                    // Grow to the left while the left border still holds a black pixel
                    boolean leftHit = true;
                    while ((leftHit || !lineFoundL) && (l >= 0)) {
                        leftHit = hasEdgePixel(t, b, l, false);
                        if (leftHit) {
                            l--;
                            lineFound = true;
                            lineFoundL = true;
                        } else if (!lineFoundL) {
                            l--;
                        }
                    }
                    if (l >= 0) {
                        // Grow upwards while the top border still holds a black pixel
                        boolean topHit = true;
                        while ((topHit || !lineFoundT) && (t >= 0)) {
                            topHit = hasEdgePixel(l, r, t, true);
                            if (topHit) {
                                t--;
                                lineFound = true;
                                lineFoundT = true;
                            } else if (!lineFoundT) {
                                t--;
                            }
                        }
                        if (t >= 0) {
                            if (lineFound) {
                                // A pass can only complete after all four sides have found black,
                                // so this is set on the first complete pass.
                                anyLineFound = true;
                            }
                            continue;
                        }
                    }
                }
            }
            // The search square ran past the matrix border
            sizeExceeded = true;
            break;
        }

        if (sizeExceeded || !anyLineFound) {
            throw NotFoundException.getNotFoundInstance();
        }

        // Example: l 10 and r 30 give 20, so diagonals with i from 1 to 19 are tried for each
        // corner.
        int cornerSearchSize = r - l;

        // Now we have to iterate over all blackpoints and find the corners.
        FloatPoint topLeft = null;
        FloatPoint topRight = null;
        FloatPoint bottomLeft = null;
        FloatPoint bottomRight = null;

        // Each diagonal cuts off the corner at distance i, moving inward as i grows. The first
        // black pixel on the nearest diagonal becomes the corner.
        for (int i = 1; (i < cornerSearchSize) && (bottomLeft == null); i++) {
            bottomLeft = findBlackPointOnLine(l, b - i, l + i, b);
        }

        if (bottomLeft == null) {
            throw NotFoundException.getNotFoundInstance();
        }

        for (int i = 1; (i < cornerSearchSize) && (topLeft == null); i++) {
            topLeft = findBlackPointOnLine(l, t + i, l + i, t);
        }

        if (topLeft == null) {
            throw NotFoundException.getNotFoundInstance();
        }

        for (int i = 1; (i < cornerSearchSize) && (topRight == null); i++) {
            topRight = findBlackPointOnLine(r, t + i, r - i, t);
        }

        if (topRight == null) {
            throw NotFoundException.getNotFoundInstance();
        }

        for (int i = 1; (i < cornerSearchSize) && (bottomRight == null); i++) {
            bottomRight = findBlackPointOnLine(r, b - i, r - i, b);
        }

        if (bottomRight == null) {
            throw NotFoundException.getNotFoundInstance();
        }

        // Shift each corner by one pixel, depending on which half the bottom right corner lies in
        if (bottomRight.x < height / 2.0f) {
            // Result order is topLeft, bottomLeft, topRight, bottomRight.
            return new FloatPoint[]{
                new FloatPoint(topLeft.x - 1f, topLeft.y + 1f),
                new FloatPoint(bottomLeft.x + 1f, bottomLeft.y + 1f),
                new FloatPoint(topRight.x - 1f, topRight.y - 1f),
                new FloatPoint(bottomRight.x + 1f, bottomRight.y - 1f)};
        } else {
            return new FloatPoint[]{
                new FloatPoint(topLeft.x + 1f, topLeft.y + 1f),
                new FloatPoint(bottomLeft.x + 1f, bottomLeft.y - 1f),
                new FloatPoint(topRight.x - 1f, topRight.y + 1f),
                new FloatPoint(bottomRight.x - 1f, bottomRight.y - 1f)};
        }

    }

    /**
     * Both ends are included. horizontal scans x along row pos, otherwise y along column pos.
     */
    public final boolean hasEdgePixel(int start, int end, int pos, boolean horizontal) {
        if (horizontal) {
            for (int x = start; x <= end; x++) {
                if (matrix.get(x, pos)) {
                    return true;
                }
            }
        } else {
            for (int y = start; y <= end; y++) {
                if (matrix.get(pos, y)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Samples intDistance points from the first point toward the second, and the second point
     * itself is never sampled. When intDistance is 0, no point is sampled and null is returned.
     */
    public final FloatPoint findBlackPointOnLine(float x1_, float y1_, float x2_, float y2_) {
        float distance = d1_2.p(x1_, y1_, x2_, y2_);
        int intDistance = d1_2.f0(distance);
        float xStep = (x2_ - x1_) / (float) intDistance;
        float yStep = (y2_ - y1_) / (float) intDistance;
        for (int i = 0; i < intDistance; i++) {
            if (matrix.get(d1_2.f0(x1_ + (i * xStep)), d1_2.f0(y1_ + (i * yStep)))) {
                return new FloatPoint(d1_2.f0(x1_ + (i * xStep)), d1_2.f0(y1_ + (i * yStep)));
            }
        }
        return null;
    }
}
