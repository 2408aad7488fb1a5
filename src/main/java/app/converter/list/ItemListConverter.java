/*
 * Turns a list of OrderPromotion into one JSON string and back. On either side, null or empty
 * input maps to null, so an empty list comes back as null and not as an empty list.
 */
package app.converter.list;

import com.facebook.appevents.ml.d;

import app.data.promotion.OrderPromotion;

import app.converter.BaseListConverter;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class ItemListConverter extends BaseListConverter<OrderPromotion> {
    public List<OrderPromotion> fromJson(String value) {
        if (value == null || value.length() == 0) {
            return null;
        }

        // The text is read as an OrderPromotion array and then wrapped as a List, because a
        // generic List has no class literal.
        Object object = d.q().fromJson(value, OrderPromotion[].class);

        return ArraysKt.toList((OrderPromotion[]) object);
    }

    public String toJson(List<OrderPromotion> list) {
        if (list == null || list.isEmpty()) {
            return null;
        }

        return d.q().toJson(list, getType());
    }
}
