package paymentconverter;

import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderPaymentMethod;

/**
 * Room converter of a shop's stored pre-order payment method; the column holds the constant name.
 */
public final class PaymentMethodConverter {

    /**
     * A null column reads back as null.
     */
    public PreOrderPaymentMethod fromJson(String value) {
        return value != null ? PreOrderPaymentMethod.valueOf(value) : null;
    }
}
