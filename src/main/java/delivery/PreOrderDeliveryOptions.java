package delivery;

import app.shop.preorder.ShopPreOrderDeliveryOption;
import java.util.Objects;

/**
 * How long a shop needs to get a pre-order ready for each delivery type: in place, delivery and takeaway
 * (Room-embedded in shop.permissions.ShopPermissions, permission_pre_order_delivery_options_option_time_*
 * columns). Any of them may be null.
 */
public final class PreOrderDeliveryOptions {

    public final ShopPreOrderDeliveryOption inPlace;

    public final ShopPreOrderDeliveryOption delivery;

    public final ShopPreOrderDeliveryOption takeaway;

    public PreOrderDeliveryOptions(ShopPreOrderDeliveryOption inPlace, ShopPreOrderDeliveryOption delivery, ShopPreOrderDeliveryOption takeaway) {
        this.inPlace = inPlace;
        this.delivery = delivery;
        this.takeaway = takeaway;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PreOrderDeliveryOptions)) {
            return false;
        }
        PreOrderDeliveryOptions that = (PreOrderDeliveryOptions) other;
        return Objects.equals(this.inPlace, that.inPlace)
                && Objects.equals(this.delivery, that.delivery)
                && Objects.equals(this.takeaway, that.takeaway);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.inPlace, this.delivery, this.takeaway);
    }

    @Override
    public String toString() {
        return "PreOrderDeliveryOptions(inPlace=" + this.inPlace + ", delivery=" + this.delivery + ", takeaway=" + this.takeaway + ")";
    }
}
