package preorderconverter;

import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderDeliveryType;

/**
 * Room converter of a shop's stored pre-order delivery type; the column holds the constant name.
 */
public final class DeliveryTypeConverter {

    /**
     * A null column reads back as null.
     */
    public PreOrderDeliveryType fromJson(String value) {
        return value != null ? PreOrderDeliveryType.valueOf(value) : null;
    }
}
