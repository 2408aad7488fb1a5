/*
 * Turns a coupon wallet API failure into user-facing text. It checks the exception message against
 * the codes URL_INVALID and CONFIG_UNSUPPORTED, in that order, and returns the matching string
 * resource. Any other message is handed to ApiException's localization.
 */
package ua.com.wl.dlp.domain.exceptions.api.coupon;

import android.content.Context;

import io.uployal.chilltime.R;

import ua.com.wl.dlp.domain.exceptions.api.ApiException;

import com.afollestad.materialdialogs.utils.a_2;

public final class CouponWalletException extends ApiException {

    public CouponWalletException(String message, Throwable error) {
        super(message, error);
    }

    @Override
    public String getLocalizedMessage(Context context) {
        a_2.r(context, "context");
        final String message = getMessage();
        final String resultMessage;

        if (a_2.g(message, "URL_INVALID")) {
            resultMessage = context.getString(R.string.dlp_error_coupon_invalid_url);
            a_2.q(resultMessage, "context.getString(R.stri\u2026error_coupon_invalid_url)");
        } else if (a_2.g(message, "CONFIG_UNSUPPORTED")) {
            resultMessage = context.getString(R.string.dlp_error_coupon_unsupported_config);
            a_2.q(resultMessage, "context.getString(R.stri\u2026oupon_unsupported_config)");
        } else {
            // Any unmatched message ends here, so a new coupon error code needs its own branch
            // above or the user sees the generic parent text.
            return super.getLocalizedMessage(context);
        }

        return resultMessage;
    }
}
