/*
 * Maps pre-order creation error codes carried in the exception message to localized strings.
 * getLocalizedMessage switches over five known codes, such as SHOP_REQUIRED or
 * READINESS_TIME_INVALID, and returns the matching resource text. A null message or an unknown
 * code skips the switch, and the text then comes from ApiException instead. The constructor only
 * forwards the message and cause to the parent.
 */
package ua.com.wl.dlp.domain.exceptions.api.orders.pre_order;

import android.content.Context;

import io.uployal.chilltime.R;

import ua.com.wl.dlp.domain.exceptions.api.ApiException;

import com.afollestad.materialdialogs.utils.a_2;

public final class PreOrderCreationException extends ApiException {

    public PreOrderCreationException(String message, Throwable error) {
        super(message, error);
    }

    @Override
    public String getLocalizedMessage(Context context) {
        a_2.r(context, "context");
        final String message = getMessage();
        final String localizedMessage;

        // This null check is needed because a switch on a null String throws NullPointerException;
        // a null message goes to the parent instead.
        if (message != null) {
            // Cases match the whole message exactly and case-sensitively, so "shop_required"
            // matches nothing and falls through to the parent text.
            switch (message) {
                case "SHOP_REQUIRED":
                    localizedMessage = context.getString(R.string.dlp_error_shop_required);
                    a_2.q(localizedMessage, "context.getString(R.stri….dlp_error_shop_required)");
                    return localizedMessage;
                case "READINESS_TIME_INVALID":
                    localizedMessage = context.getString(R.string.dlp_error_pre_order_incorrect_readiness_time);
                    a_2.q(localizedMessage, "context.getString(R.stri…incorrect_readiness_time)");
                    return localizedMessage;
                case "DELIVERY_TYPE_INVALID_CHOICE":
                    localizedMessage = context.getString(R.string.dlp_error_pre_order_invalid_delivery_type);
                    a_2.q(localizedMessage, "context.getString(R.stri…er_invalid_delivery_type)");
                    return localizedMessage;
                case "PRE_ORDER_TRADE_ITEMS_INVALID":
                    localizedMessage = context.getString(R.string.dlp_error_pre_order_invalid_trade_items);
                    a_2.q(localizedMessage, "context.getString(R.stri…rder_invalid_trade_items)");
                    return localizedMessage;
                case "PAY_WITH_BONUSES_INVALID":
                    localizedMessage = context.getString(R.string.dlp_error_pre_order_illegal_flag_use_bonuses);
                    a_2.q(localizedMessage, "context.getString(R.stri…illegal_flag_use_bonuses)");
                    return localizedMessage;
            }
        }

        localizedMessage = super.getLocalizedMessage(context);
        return localizedMessage;
    }
}
