/*
 * Turns a list of ProductItem into one JSON string and back. On either side, null or empty input
 * yields null, so an empty list is read back as null.
 */
package app.converter.list;

import com.facebook.appevents.ml.d;

import products.ProductItem;

import app.converter.BaseListConverter;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class SecondItemListConverter extends BaseListConverter<ProductItem> {
    public List<ProductItem> fromJson(String value) {
        if (value == null || value.length() == 0) {
            return null;
        }

        // Reading goes through ProductItem[].class and then becomes a List, because a generic List
        // type has no class literal.
        Object object = d.q().fromJson(value, ProductItem[].class);

        return ArraysKt.toList((ProductItem[]) object);
    }

    public String toJson(List<ProductItem> list) {
        if (list == null || list.isEmpty()) {
            return null;
        }

        return d.q().toJson(list, getType());
    }
}
