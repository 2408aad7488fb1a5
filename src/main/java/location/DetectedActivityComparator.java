/*
 * Sorts DetectedActivity objects so the most confident comes first, breaking ties by type.
 */
package location;

import com.google.android.gms.location.DetectedActivity;

import java.util.Comparator;

public final class DetectedActivityComparator implements Comparator {
    // Higher confidence first, then ascending activity type
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        DetectedActivity detectedActivity = (DetectedActivity) obj;
        DetectedActivity detectedActivity2 = (DetectedActivity) obj2;
        // The operands are swapped in this compareTo to get descending order; e.g. confidences 80
        // and 60 give -1, putting 80 first.
        int compareTo = Integer.valueOf(detectedActivity2.getConfidence()).compareTo(Integer.valueOf(detectedActivity.getConfidence()));
        // Equal confidences fall back to ascending type, so type 3 sorts before type 7.
        return compareTo == 0 ? Integer.valueOf(detectedActivity.getType()).compareTo(Integer.valueOf(detectedActivity2.getType())) : compareTo;
    }
}
