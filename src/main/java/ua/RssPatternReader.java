/*
 * Helpers for one-dimensional readers that work on groups of bar-width counts. The class holds
 * per-instance scratch arrays for the counts and their rounding errors, adjusts one count up or
 * down by its rounding error, tests the proportions of four counts, and searches a list of
 * candidate patterns. The arrays are allocated once per instance and never reset here, so every
 * call on one instance shares them.
 */
package ua;

import com.google.zxing.NotFoundException;
import com.google.zxing.oned.OneDReader;

public abstract class RssPatternReader extends OneDReader {
    public final int[] finderCounters = new int[4];
    public final int[] dataCounters = new int[8];
    public final float[] oddRoundingErrors = new float[4];
    public final float[] evenRoundingErrors = new float[4];
    /**
     * Half the eight data counters each: four slots for odd elements and four for even ones.
     */
    public final int[] oddCounts = new int[dataCounters.length / 2];
    public final int[] evenCounts = new int[dataCounters.length / 2];

    public static void decrementMin(int[] counts, float[] roundingErrors) {
        // Finds the element with the lowest rounding error and lowers its count by one; the strict
        // comparison keeps the first index on ties. With errors {0.2, -0.3, -0.3, 0.1}, index 1 is
        // decremented. roundingErrors must be at least as long as counts.
        int elementIndex = 0;
        float minimum = roundingErrors[0];
        for (int i = 1; i < counts.length; i++) {
            if (roundingErrors[i] < minimum) {
                minimum = roundingErrors[i];
                elementIndex = i;
            }
        }
        counts[elementIndex]--;
    }

    public static void incrementMax(int[] counts, float[] roundingErrors) {
        // Mirror of decrementMin: raises by one the count with the highest rounding error, again
        // keeping the first index on ties.
        int elementIndex = 0;
        float maximum = roundingErrors[0];
        for (int i = 1; i < counts.length; i++) {
            if (roundingErrors[i] > maximum) {
                maximum = roundingErrors[i];
                elementIndex = i;
            }
        }
        counts[elementIndex]++;
    }

    // The first two counts must make up the expected share of all four,
    // and no count may be ten or more times the smallest one.
    public static boolean isValidRatio(int[] counts) {
        // With counts {3,8,1,1}, the first pair is 11 of 13, so the ratio is about 0.846 and
        // inside the range; the smallest count is 1 and the largest 8, which is below 10, so the
        // result is true. With {10,10,1,1} the ratio is 20/22, about 0.909, so the result is
        // false. All zeros give 0/0, which is NaN and fails both comparisons.
        int firstPair = counts[0] + counts[1];
        float ratio = (float) firstPair / (counts[2] + firstPair + counts[3]);
        if (ratio >= 0.7916667F && ratio <= 0.89285713F) {
            int minCount = Integer.MAX_VALUE;
            int maxCount = Integer.MIN_VALUE;
            for (int count : counts) {
                if (count > maxCount) {
                    maxCount = count;
                }
                if (count < minCount) {
                    minCount = count;
                }
            }
            // If any count is zero the limit is 0, so a set that holds both a zero and a positive
            // count fails this test.
            if (maxCount < minCount * 10) {
                return true;
            }
        }
        return false;
    }

    public static int findBestPattern(int[] counts, int[][] patterns) throws NotFoundException {
        // Returns the first pattern, in array order, whose variance is under 0.2, not the closest
        // one; 0.45 is the per-element limit passed to the library. An empty list, or no match,
        // throws the shared NotFoundException.
        for (int i = 0; i < patterns.length; i++) {
            float variance = OneDReader.patternMatchVariance(counts, patterns[i], 0.45F);
            if (variance < 0.2F) {
                return i;
            }
        }
        throw NotFoundException.getNotFoundInstance();
    }
}
