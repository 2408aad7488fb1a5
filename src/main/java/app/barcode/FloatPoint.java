/*
 * Immutable float coordinate pair with value equality and two static helpers: a distance call, and
 * an in-place reordering of three points that uses the pairwise distances and a cross-product
 * sign.
 */
package app.barcode;

import com.google.android.play.core.assetpacks.d1_2;

public class FloatPoint {
    public final float x;
    public final float y;

    public FloatPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public static float distance(FloatPoint a, FloatPoint b) {
        return d1_2.p(a.x, a.y, b.x, b.y);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof FloatPoint && this.x == ((FloatPoint) obj).x && this.y == ((FloatPoint) obj).y;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.y) + (Float.floatToIntBits(this.x) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("(");
        sb2.append(this.x);
        sb2.append(',');
        sb2.append(this.y);
        sb2.append(')');
        return sb2.toString();
    }

    public static void orderTriangleVertices(FloatPoint[] points) {
        float a = distance(points[0], points[1]);
        float b = distance(points[1], points[2]);
        float c = distance(points[0], points[2]);
        FloatPoint topLeft;
        FloatPoint topRight;
        FloatPoint bottomLeft;
        // The largest distance marks the longest side, and the vertex off that side goes to
        // topRight; ties prefer b, then c, then a.
        if (b >= a && b >= c) {
            topRight = points[0];
            topLeft = points[1];
            bottomLeft = points[2];
        } else if (c >= b && c >= a) {
            topRight = points[1];
            topLeft = points[0];
            bottomLeft = points[2];
        } else {
            topRight = points[2];
            topLeft = points[0];
            bottomLeft = points[1];
        }
        // Swaps the two ends of the longest side when this cross product is negative; e.g.
        // topRight (0,0), bottomLeft (10,0), topLeft (0,10) gives 10·10 − 0·0 = 100, so no swap.
        if (((bottomLeft.x - topRight.x) * (topLeft.y - topRight.y)) - ((bottomLeft.y - topRight.y) * (topLeft.x - topRight.x)) < 0.0f) {
            FloatPoint temp = bottomLeft;
            bottomLeft = topLeft;
            topLeft = temp;
        }
        // Results overwrite the caller's array, so index 1 holds the vertex off the longest side.
        points[0] = topLeft;
        points[1] = topRight;
        points[2] = bottomLeft;
    }
}
