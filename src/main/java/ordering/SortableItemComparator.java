/*
 * Orders ShopPreOrderSchedule entries by their getWeekDay() values through a_2.w; an element of
 * any other type fails the cast with ClassCastException.
 */
package ordering;

import app.shop.preorder.ShopPreOrderSchedule;

import com.afollestad.materialdialogs.utils.a_2;

import java.util.Comparator;

public final class SortableItemComparator<T> implements Comparator {

    @Override
    public final int compare(Object obj, Object obj2) {
        return a_2.w(((ShopPreOrderSchedule) obj).getWeekDay(), ((ShopPreOrderSchedule) obj2).getWeekDay());
    }
}
