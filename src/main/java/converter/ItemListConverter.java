/*
 * Converts between a JSON string and a List of ShopPreOrderDeliveryPrice for the inherited
 * BaseListConverter: fromJson parses the text as an array and wraps it in a List, and toJson
 * writes the list using the type from getType().
 */
package converter;

import com.facebook.appevents.ml.d;

import java.util.List;

import app.shop.preorder.ShopPreOrderDeliveryPrice;
import kotlin.collections.ArraysKt;
import app.converter.BaseListConverter;

public final class ItemListConverter extends BaseListConverter<ShopPreOrderDeliveryPrice> {

    public List<ShopPreOrderDeliveryPrice> fromJson(String str) {
        // Null and empty input both give null rather than an empty list, so an empty list sent
        // through toJson and back comes out as null.
        if (str == null || str.length() == 0) {
            return null;
        }
        // The target is the array class ShopPreOrderDeliveryPrice[].class because under erasure a
        // class literal cannot carry List<ShopPreOrderDeliveryPrice>; ArraysKt.toList then turns
        // the array into a List.
        Object obj = d.q().fromJson(str, ShopPreOrderDeliveryPrice[].class);
        com.afollestad.materialdialogs.utils.a_2.q(obj, "gson.fromJson(string, clazz)");
        return ArraysKt.toList((ShopPreOrderDeliveryPrice[])obj);
    }

    public String toJson(List<ShopPreOrderDeliveryPrice> list) {
        if (list == null || list.isEmpty()) {
            return null;
        }
        return d.q().toJson(list, getType());
    }
}
