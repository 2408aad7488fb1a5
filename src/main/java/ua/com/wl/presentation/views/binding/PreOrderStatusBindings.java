/*
 * Static helpers that show a pre-order's status as text and icon. Each of the six statuses maps to
 * one string and one drawable. Two pairs exist, one for list items (PreOrderItem) and one for a
 * whole pre-order (PreOrder). They differ in how a missing status is handled: text is cleared,
 * while an icon is left as it was. WhenMappings supplies the case numbers for the pre-order enums.
 */
package ua.com.wl.presentation.views.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import io.uployal.chilltime.R;

import ua.com.wl.dlp.data.api.responses.embedded.orders.pre_order.PreOrderStatusEnum;

import com.afollestad.materialdialogs.utils.a_2;

import preorder.PreOrder;
import preorder.PreOrderItem;

public final class PreOrderStatusBindings {

    /**
     * Labels a list item's status. A null item, a null status or a status outside the six cases
     * leaves str null, so setText(null) clears any earlier label.
     */
    public static final void setPreOrderStatusText(AppCompatTextView view, PreOrderItem item) {
        a_2.r(view, "view");
        String str = null;
        PreOrderStatusEnum preOrderStatusEnum = item != null ? item.getStatus() : null;
        if (preOrderStatusEnum != null) {
            switch (preOrderStatusEnum) {
                case OPENED:
                    str = view.getContext().getString(R.string.pre_order_text_status_opened);
                    break;
                case REJECTED:
                    str = view.getContext().getString(R.string.pre_order_text_status_rejected);
                    break;
                case CONFIRMED:
                    str = view.getContext().getString(R.string.pre_order_text_status_confirmed);
                    break;
                case PROCESSED:
                    str = view.getContext().getString(R.string.pre_order_text_status_processed);
                    break;
                case IN_DELIVERY:
                    str = view.getContext().getString(R.string.pre_order_text_status_in_delivery);
                    break;
                case CLOSED:
                    str = view.getContext().getString(R.string.pre_order_text_status_closed);
                    break;
            }
        }
        view.setText(str);
    }

    /**
     * Sets the list item's status icon. For a null item, a null status or an unlisted status the
     * method returns without touching the image, so the view keeps whatever drawable it already
     * had.
     */
    public static final void setPreOrderStatusIcon(AppCompatImageView view, PreOrderItem item) {
        a_2.r(view, "view");
        PreOrderStatusEnum status = item != null ? item.getStatus() : null;
        if (status != null) {
            switch (status) {
                case OPENED:
                    view.setImageResource(R.drawable.ic_pre_order_status_opened);
                    return;
                case REJECTED:
                    view.setImageResource(R.drawable.ic_pre_order_status_rejected);
                    return;
                case CONFIRMED:
                    view.setImageResource(R.drawable.ic_pre_order_status_confirmed);
                    return;
                case PROCESSED:
                    view.setImageResource(R.drawable.ic_pre_order_status_processed);
                    return;
                case IN_DELIVERY:
                    view.setImageResource(R.drawable.ic_pre_order_status_in_delivery);
                    return;
                case CLOSED:
                    view.setImageResource(R.drawable.ic_pre_order_status_closed);
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * The status label of a pre-order's details screen: the same labels as setPreOrderStatusText,
     * and a null pre-order, status or unlisted status clears the text.
     */
    public static final void setStatusText(AppCompatTextView view, PreOrder preOrder) {
        a_2.r(view, "view");
        PreOrderStatusEnum status = preOrder != null ? preOrder.getStatus() : null;
        // 0 stands for "no label", since Android resource ids are never 0.
        int textRes = 0;
        if (status != null) {
            switch (status) {
                case OPENED: textRes = R.string.pre_order_text_status_opened; break;
                case REJECTED: textRes = R.string.pre_order_text_status_rejected; break;
                case CONFIRMED: textRes = R.string.pre_order_text_status_confirmed; break;
                case PROCESSED: textRes = R.string.pre_order_text_status_processed; break;
                case IN_DELIVERY: textRes = R.string.pre_order_text_status_in_delivery; break;
                case CLOSED: textRes = R.string.pre_order_text_status_closed; break;
            }
        }
        // Resolving the string only when textRes is set keeps getString from being called with id
        // 0.
        view.setText(textRes != 0 ? view.getContext().getString(textRes) : null);
    }

    /**
     * The status icon of a pre-order's details screen: the same icons as setPreOrderStatusIcon,
     * and a null pre-order, status or unlisted status leaves the icon as it is.
     */
    public static final void setStatusIcon(AppCompatImageView view, PreOrder preOrder) {
        a_2.r(view, "view");
        PreOrderStatusEnum status = preOrder != null ? preOrder.getStatus() : null;
        if (status != null) {
            switch (status) {
                case OPENED: view.setImageResource(R.drawable.ic_pre_order_status_opened); break;
                case REJECTED: view.setImageResource(R.drawable.ic_pre_order_status_rejected); break;
                case CONFIRMED: view.setImageResource(R.drawable.ic_pre_order_status_confirmed); break;
                case PROCESSED: view.setImageResource(R.drawable.ic_pre_order_status_processed); break;
                case IN_DELIVERY: view.setImageResource(R.drawable.ic_pre_order_status_in_delivery); break;
                case CLOSED: view.setImageResource(R.drawable.ic_pre_order_status_closed); break;
            }
        }
    }

    /**
     * Case numbers of the pre-order switches the layouts' bindings run (PreOrderFragmentBinding2):
     * each constant maps to its position in declaration order counted from 1, and case 1 of the
     * delivery type is DELIVERY, of the payment method CASH, of the status OPENED.
     */
    public static final class WhenMappings {
        public static final int[] $SwitchMap$ua$com$wl$dlp$data$api$responses$embedded$orders$pre_order$payment$PreOrderDeliveryTypeEnum =
                cases(ua.com.wl.dlp.data.api.responses.embedded.orders.pre_order.payment.PreOrderDeliveryTypeEnum.values().length);
        public static final int[] $SwitchMap$ua$com$wl$dlp$data$api$responses$embedded$orders$pre_order$payment$PreOrderPaymentMethodEnum =
                cases(ua.com.wl.dlp.data.api.responses.embedded.orders.pre_order.payment.PreOrderPaymentMethodEnum.values().length);
        public static final int[] $SwitchMap$ua$com$wl$dlp$data$api$responses$embedded$orders$pre_order$PreOrderStatusEnum =
                cases(PreOrderStatusEnum.values().length);

        /**
         * Fills each ordinal with its case number: an enum with three constants gives {1, 2, 3}.
         * Because the size comes from values().length, added constants get numbers automatically
         * in declaration order.
         */
        private static int[] cases(int count) {
            int[] map = new int[count];
            for (int ordinal = 0; ordinal < count; ordinal++) {
                map[ordinal] = ordinal + 1;
            }
            return map;
        }
    }
}
