/*
 * Converts a shop's available services between a list of ShopIcon and JSON array text; a null or
 * empty value on either side becomes null.
 */
package serviceconverter;

import java.util.Arrays;
import java.util.List;

import app.converter.BaseListConverter;
import com.facebook.appevents.ml.d;
import ua.com.wl.dlp.data.db.entities.embedded.shop.ShopIcon;

/**
 * Room converter of a shop's available services, stored as a JSON array.
 */
public final class ServiceListConverter extends BaseListConverter<ShopIcon> {

    public List<ShopIcon> fromJson(String value) {
        if (value == null || value.length() == 0) {
            return null;
        }
        // Reads into an array and then wraps it, so the list is fixed-size.
        return Arrays.asList(d.q().fromJson(value, ShopIcon[].class));
    }

    public String toJson(List<ShopIcon> list) {
        if (list == null || list.isEmpty()) {
            return null;
        }
        return d.q().toJson(list, getType());
    }
}
