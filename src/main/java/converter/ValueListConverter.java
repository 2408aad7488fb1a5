/*
 * Converts between a JSON string and a List of ShopPreOrderSchedule for the inherited
 * BaseListConverter, following the same steps as the delivery-price converter with a different
 * element type.
 */
package converter;

import java.util.List;

import app.shop.preorder.ShopPreOrderSchedule;
import kotlin.collections.ArraysKt;
import app.converter.BaseListConverter;

public final class ValueListConverter extends BaseListConverter<ShopPreOrderSchedule> {

    public List<ShopPreOrderSchedule> fromJson(String str) {
        // A null or zero-length string returns null, not an empty list, and toJson maps an empty
        // list to null too, so emptiness is never written out.
        if (str == null || str.length() == 0) {
            return null;
        }
        // Parsing targets ShopPreOrderSchedule[].class to get a concrete runtime element type, and
        // ArraysKt.toList then wraps the resulting array as a List.
        Object obj = com.facebook.appevents.ml.d.q().fromJson(str, ShopPreOrderSchedule[].class);
        com.afollestad.materialdialogs.utils.a_2.q(obj, "gson.fromJson(string, clazz)");
        return ArraysKt.toList((ShopPreOrderSchedule[])obj);
    }

    public String toJson(List<ShopPreOrderSchedule> list) {
        if (list == null || list.isEmpty()) {
            return null;
        }
        return com.facebook.appevents.ml.d.q().toJson(list, getType());
    }
}
