/*
 * Turns a list of TradeItem into one JSON string and back. On either side, null or empty input
 * yields null, so empty lists do not survive a round trip.
 */
package app.converter.list;

import com.facebook.appevents.ml.d;

import app.data.trade.TradeItem;

import app.converter.BaseListConverter;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class ThirdItemListConverter extends BaseListConverter<TradeItem> {
    public List<TradeItem> fromJson(String value) {
        if (value == null || value.length() == 0) {
            return null;
        }

        // The string is read as a TradeItem array and then turned into a List, because generic
        // List types have no class literal.
        Object object = d.q().fromJson(value, TradeItem[].class);

        return ArraysKt.toList((TradeItem[]) object);
    }

    public String toJson(List<TradeItem> list) {
        if (list == null || list.isEmpty()) {
            return null;
        }

        return d.q().toJson(list, getType());
    }
}
