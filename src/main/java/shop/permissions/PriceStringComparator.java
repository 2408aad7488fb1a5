/*
 * Orders delivery price tiers by their totalPriceFrom strings. Each string is turned into a Float
 * through t_2.x, and a null string stays null; a_2.w then compares the two values.
 */
package shop.permissions;

import app.shop.preorder.ShopPreOrderDeliveryPrice;

import com.afollestad.materialdialogs.utils.a_2;

import com.google.android.play.core.appupdate.t_2;

import java.util.Comparator;

/**
 * Implements the raw Comparator and casts both arguments, so any element that is not a
 * ShopPreOrderDeliveryPrice throws ClassCastException.
 */
public final class PriceStringComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        String totalPriceFrom = ((ShopPreOrderDeliveryPrice) obj).getTotalPriceFrom();
        Float f = null;
        Float f2 = null;
        if (totalPriceFrom != null) {
            f = Float.valueOf(t_2.x(totalPriceFrom));
        } else {
            f = null;
        }
        String totalPriceFrom2 = ((ShopPreOrderDeliveryPrice) obj2).getTotalPriceFrom();
        if (totalPriceFrom2 != null) {
            f2 = Float.valueOf(t_2.x(totalPriceFrom2));
        } else {
            f2 = null;
        }
        return a_2.w(f, f2);
    }
}
