/*
 * Compares two ShopPreOrderSchedule objects by getWeekDay() via a_2.w; elements of another type
 * throw ClassCastException at the cast.
 */
package ordering;

import app.shop.preorder.ShopPreOrderSchedule;

import com.afollestad.materialdialogs.utils.a_2;

import java.util.Comparator;

public final class SortableItemOrderComparator<T> implements Comparator {

    @Override
    public final int compare(Object obj, Object obj2) {
        return a_2.w(((ShopPreOrderSchedule) obj).getWeekDay(), ((ShopPreOrderSchedule) obj2).getWeekDay());
    }
}
