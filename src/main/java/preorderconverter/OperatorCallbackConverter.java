package preorderconverter;

import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderOperatorCallback;

/**
 * Room converter of a shop's stored pre-order operator callback choice; the column holds the
 * constant name.
 */
public final class OperatorCallbackConverter {

    /**
     * A null column reads back as null.
     */
    public PreOrderOperatorCallback fromJson(String value) {
        return value != null ? PreOrderOperatorCallback.valueOf(value) : null;
    }
}
