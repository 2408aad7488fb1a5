/*
 * Orders ActivityTransition objects by activity type ascending, then by transition type ascending,
 * returning only -1, 0 or 1.
 */
package location;

import com.google.android.gms.location.ActivityTransition;

import java.util.Comparator;

public final class ActivityTransitionComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        ActivityTransition activityTransition = (ActivityTransition) obj;
        ActivityTransition activityTransition2 = (ActivityTransition) obj2;
        int activityType = activityTransition.getActivityType();
        int activityType2 = activityTransition2.getActivityType();
        if (activityType != activityType2) {
            // Comparing with < rather than subtracting cannot overflow; e.g. types 3 and 7 give -1
            // without looking at transition types.
            return activityType < activityType2 ? -1 : 1;
        }
        int transitionType = activityTransition.getTransitionType();
        int transitionType2 = activityTransition2.getTransitionType();
        // Zero comes back only when both activity type and transition type match.
        if (transitionType == transitionType2) {
            return 0;
        }
        return transitionType < transitionType2 ? -1 : 1;
    }
}
