/*
 * Packs several unrelated behaviours into one class. The int s is fixed by whichever constructor
 * runs, and it decides how the two untyped slots t and u are read. Each method casts t and u to
 * the types its own job needs. Kind 1 acts as a value pair for equals, hashCode and toString, and
 * other kinds fall back to Object's versions. With a bit matrix in t, b, d, e and f scan the
 * matrix for QR code patterns, with f and b building on e. The remaining methods serve as a
 * measurement-value callback, a provider of asset pack objects and a task continuation.
 */
package androidx.room;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.j3_2;
import com.google.android.gms.measurement.internal.t3_2;
import com.google.android.play.core.assetpacks.b2_2;
import com.google.android.play.core.assetpacks.d1_2;
import com.google.android.play.core.assetpacks.l1_2;
import com.google.zxing.NotFoundException;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Objects;

public class i_2 implements t6.a_2, com.google.android.gms.internal.measurement.a0_2, com.google.android.play.core.internal.z_2 {

    // Selects which of the merged behaviours this instance provides.
    public final int s;
    /**
     * Holds the pair's first value, the j3_2 for c, the b2_2 source for a, the matrix for the
     * scanning methods, the client for l, the key string for kind 4, or the identity set for kind
     * 0.
     */
    public Object t;
    /**
     * Holds the pair's second value, the key for c, the provider for a, the request bundle for l,
     * the t3_2 source for kind 4, the RoomDatabase for kind 0, or the object passed to the finder
     * in d.
     */
    public Object u;

    /**
     * Creates kind 1 with both slots null, so it prints as Pair{null null} and hashes to 0.
     */
    public i_2() {
        this.s = 1;
    }

    @Override
    public boolean equals(Object o) {
        // Kind 1 is equal only to a j0.b_2 whose a and b match t and u by null-safe equals; any
        // other object, including another i_2, gives false.
        switch (this.s) {
            case 1:
                if (o instanceof j0.b_2) {
                    j0.b_2 other = (j0.b_2) o;
                    Object otherFirst = other.a;
                    Object first = this.t;
                    boolean same = true;
                    if (otherFirst != first && (otherFirst == null || !otherFirst.equals(first))) {
                        same = false;
                    }
                    if (same) {
                        Object otherSecond = other.b;
                        Object second = this.u;
                        if (otherSecond == second || (otherSecond != null && otherSecond.equals(second))) {
                            return true;
                        }
                    }
                }
                return false;
            default:
                return super.equals(o);
        }
    }

    @Override
    public int hashCode() {
        // XOR of both hashes, with null counted as 0; for example, hashes 5 and 3 give 6, and two
        // equal values always cancel to 0.
        switch (this.s) {
            case 1:
                Object first = this.t;
                int hashCode = first == null ? 0 : first.hashCode();
                Object second = this.u;
                return hashCode ^ (second != null ? second.hashCode() : 0);
            default:
                return super.hashCode();
        }
    }

    @Override
    public String toString() {
        // Kind 1 renders as Pair{first second}, with null printed as null.
        switch (this.s) {
            case 1:
                StringBuilder builder = android.support.v4.media.d.e("Pair{");
                builder.append(this.t);
                builder.append(" ");
                builder.append(this.u);
                builder.append("}");
                return builder.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Stores kind unchecked; a value with no case in the switches gets Object's equals, hashCode
     * and toString.
     */
    public i_2(Object first, Object second, int kind) {
        this.s = kind;
        this.t = first;
        this.u = second;
    }

    @Override
    public j3_2 c(com.google.android.gms.internal.measurement.o value) {
        j3_2 copy = ((j3_2) this.t).a();
        copy.f((String) this.u, value);
        return copy;
    }

    public i_2(ma.b_2 matrix) {
        this.s = 7;
        this.t = matrix;
    }

    @Override
    public Object a() {
        Context context = ((b2_2) this.t).a();
        Object provided = ((com.google.android.play.core.internal.z_2) this.u).a();
        return new com.google.android.play.core.assetpacks.x_2(context, (l1_2) provided);
    }

    public i_2(RoomDatabase roomDatabase) {
        this.s = 0;
        // A set backed by IdentityHashMap compares elements by reference, so two equal but
        // distinct objects are both kept.
        this.t = Collections.newSetFromMap(new IdentityHashMap());
        this.u = roomDatabase;
    }

    /**
     * Adds the run measured from (fromX, fromY) toward (toX, toY) to the run measured in the
     * mirrored direction, shortening the mirrored target so it stays inside the matrix.
     */
    public float f(int fromX, int fromY, int toX, int toY) {
        float firstRun = e(fromX, fromY, toX, toY);
        // Example: fromX 10 and toX 30 give otherToX -10, which is clamped to 0 with scale 10 / 20
        // = 0.5, so the y offset is halved and the direction is kept.
        int otherToX = fromX - (toX - fromX);
        float scale = 1.0f;
        if (otherToX < 0) {
            scale = (float) fromX / (fromX - otherToX);
            otherToX = 0;
        } else {
            Object image = this.t;
            if (otherToX >= ((ma.b_2) image).s) {
                scale = (((ma.b_2) image).s - 1) - fromX;
                float span = otherToX - fromX;
                scale /= span;
                otherToX = ((ma.b_2) image).s - 1;
            }
        }
        // The y clamp works the same way against the matrix's t bound, and scaleY then shortens
        // the x offset so the target stays on the mirrored line.
        int otherToY = (int) (fromY - ((toY - fromY) * scale));
        float scaleY = 1.0f;
        if (otherToY < 0) {
            scaleY = (float) fromY / (fromY - otherToY);
            otherToY = 0;
        } else {
            Object image = this.t;
            if (otherToY >= ((ma.b_2) image).t) {
                scaleY = (((ma.b_2) image).t - 1) - fromY;
                float span = otherToY - fromY;
                scaleY /= span;
                otherToY = ((ma.b_2) image).t - 1;
            }
        }
        // The two runs are added and 1 is subtracted; a NaN from either run makes the result NaN.
        return (firstRun + e(fromX, fromY, (int) ((otherToX - fromX) * scaleY + fromX), otherToY)) - 1.0f;
    }

    @Override
    public Object l(t6.g_2 task) {
        g5.b_2 client = (g5.b_2) this.t;
        Bundle request = (Bundle) this.u;
        // Throws NullPointerException when no client is stored, before the task is examined.
        Objects.requireNonNull(client);
        if (!task.m()) {
            return task;
        }
        Bundle result = (Bundle) task.i();
        if (result != null && result.containsKey("google.messenger")) {
            return client.a(request).n(Runnable::run, d1_2.u);
        }
        return task;
    }

    public i_2(t3_2 source, String key) {
        // Stores key in t and source in u, the reverse of the parameter order.
        this.s = 4;
        this.u = source;
        this.t = key;
    }

    /**
     * Measures along the line in both directions and averages the results, dividing each f result
     * by 7. When one result is NaN only the other counts, so two NaNs give NaN.
     */
    public float b(fa.i_2 point, fa.i_2 otherPoint) {
        float findAlignmentSize = f((int) point.a, (int) point.b, (int) otherPoint.a, (int) otherPoint.b);
        float findAlignmentSize2 = f((int) otherPoint.a, (int) otherPoint.b, (int) point.a, (int) point.b);
        return Float.isNaN(findAlignmentSize) ? findAlignmentSize2 / 7.0f : Float.isNaN(findAlignmentSize2) ? findAlignmentSize / 7.0f : (findAlignmentSize + findAlignmentSize2) / 14.0f;
    }

    public com.google.zxing.qrcode.detector.a_2 d(float moduleSize, int estimateX, int estimateY, float allowanceFactor) throws NotFoundException {
        // Example: module size 4 and factor 5 give allowance 20, so the window spans estimate ± 20
        // clipped to the matrix, and each side must reach 12 pixels or NotFoundException is
        // thrown.
        int allowance = (int) (allowanceFactor * moduleSize);
        int left = Math.max(0, estimateX - allowance);
        int width = Math.min(((ma.b_2) this.t).s - 1, estimateX + allowance) - left;
        float minSize = 3.0f * moduleSize;
        if (width < minSize) {
            throw NotFoundException.getNotFoundInstance();
        }
        int top = Math.max(0, estimateY - allowance);
        int height = Math.min(((ma.b_2) this.t).t - 1, allowance + estimateY) - top;
        if (height >= minSize) {
            com.google.zxing.qrcode.detector.b_2 finder = new com.google.zxing.qrcode.detector.b_2((ma.b_2) this.t, left, top, width, height, moduleSize, (fa.j_2) this.u);
            int startX = finder.c;
            int rows = finder.f;
            int endX = finder.e + startX;
            int middleY = (rows / 2) + finder.d;
            int[] counts = new int[3];
            for (int row = 0; row < rows; row++) {
                // Rows are searched alternately below and above the middle.
                int offset = (row & 1) == 0 ? (row + 1) / 2 : -((row + 1) / 2);
                counts[0] = 0;
                counts[1] = 0;
                counts[2] = 0;
                // Leading unset pixels are skipped, so each scan starts on a set pixel.
                int x = startX;
                while (x < endX && !finder.a.b(x, middleY + offset)) {
                    x++;
                }
                // counts holds the unset run before, the set run, and the unset run after; state
                // indexes the run currently being counted.
                int state = 0;
                for (int column = x; column < endX; column++) {
                    if (finder.a.b(column, middleY + offset)) {
                        if (state == 1) {
                            counts[1] = counts[1] + 1;
                        } else if (state == 2) {
                            // A set pixel after the trailing unset run closes an unset-set-unset
                            // group, which is checked and then passed to the finder with the
                            // current column.
                            if (finder.b(counts)) {
                                com.google.zxing.qrcode.detector.a_2 candidate = finder.c(counts, middleY + offset, column);
                                if (candidate != null) {
                                    return candidate;
                                }
                            }
                            // When no candidate comes back, the trailing unset run becomes the
                            // leading one and the new set pixel starts the middle run.
                            counts[0] = counts[2];
                            counts[1] = 1;
                            counts[2] = 0;
                            state = 1;
                        } else {
                            state++;
                            counts[state] = counts[state] + 1;
                        }
                    } else {
                        if (state == 1) {
                            state++;
                        }
                        counts[state] = counts[state] + 1;
                    }
                }
                // A group still open at the window edge is checked with endX as its end column.
                if (finder.b(counts)) {
                    com.google.zxing.qrcode.detector.a_2 lastCandidate = finder.c(counts, middleY + offset, endX);
                    if (lastCandidate != null) {
                        return lastCandidate;
                    }
                }
            }
            // When every row fails, the first entry in the finder's list is returned if there is
            // one.
            if (!finder.b.isEmpty()) {
                return finder.b.get(0);
            }
            throw NotFoundException.getNotFoundInstance();
        }
        throw NotFoundException.getNotFoundInstance();
    }

    // Walks the line from the start point with Bresenham's algorithm and measures the black-white-black run.
    public float e(int fromX, int fromY, int toX, int toY) {
        // For steep lines x and y are swapped, so the loop always steps one pixel along the longer
        // axis; realX and realY swap them back for matrix reads.
        boolean steep = Math.abs(toY - fromY) > Math.abs(toX - fromX);
        if (steep) {
            int swap = fromX;
            fromX = fromY;
            fromY = swap;
            swap = toX;
            toX = toY;
            toY = swap;
        }
        int dx = Math.abs(toX - fromX);
        int dy = Math.abs(toY - fromY);
        // The error term starts at minus half of dx and gains dy each step; once it is positive, y
        // moves one step and dx is subtracted.
        int error = (-dx) / 2;
        int yStep = -1;
        int xStep = fromX < toX ? 1 : -1;
        if (fromY < toY) {
            yStep = 1;
        }
        // xLimit is one past the end point, so the end pixel itself is still tested.
        int xLimit = toX + xStep;
        int y = fromY;
        int state = 0;
        int x = fromX;
        while (true) {
            if (x != xLimit) {
                int realX = steep ? y : x;
                int realY = steep ? x : y;
                // State 0 waits for a set pixel, state 1 for an unset one, and state 2 for a set
                // one again; that third change returns d1_2.q of the current point and the start
                // point.
                if ((state == 1) == ((ma.b_2) this.t).b(realX, realY)) {
                    if (state == 2) {
                        return d1_2.q(x, y, fromX, fromY);
                    }
                    state++;
                }
                error += dy;
                if (error > 0) {
                    // Reaching toY when y would step again ends the walk early.
                    if (y == toY) {
                        break;
                    }
                    y += yStep;
                    error -= dx;
                }
                x += xStep;
            } else {
                break;
            }
        }
        // If the walk ends while still in state 2, d1_2.q gets (xLimit, toY) as the end point;
        // otherwise NaN signals that no such run was found.
        if (state == 2) {
            return d1_2.q(xLimit, toY, fromX, fromY);
        }
        return Float.NaN;
    }
}
