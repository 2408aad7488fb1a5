/*
 * Localizes donation failures for social projects. getLocalizedMessage reads the exception message
 * and maps AMOUNT_MIN_VALUE, AMOUNT_INVALID and MESSAGE_PERMISSION_DENIED to their string
 * resources; any other message gets ApiException's text. Each matched case returns at once, so the
 * parent is used only for null or unrecognized messages.
 */
package ua.com.wl.dlp.domain.exceptions.api.social_project;

import android.content.Context;

import io.uployal.chilltime.R;

import ua.com.wl.dlp.domain.exceptions.api.ApiException;

import com.afollestad.materialdialogs.utils.a_2;

public final class SocialProjectDonateException extends ApiException {

    public SocialProjectDonateException(String message, Throwable error) {
        super(message, error);
    }

    @Override
    public String getLocalizedMessage(Context context) {
        a_2.r(context, "context");
        final String message = getMessage();
        final String localizedMessage;

        // Guarding against null keeps the String switch from throwing NullPointerException.
        if (message != null) {
            switch (message) {
                case "AMOUNT_MIN_VALUE":
                    localizedMessage = context.getString(R.string.dlp_error_social_project_min_value);
                    a_2.q(localizedMessage, "context.getString(R.stri…social_project_min_value)");
                    return localizedMessage;
                // AMOUNT_INVALID is shown as the not-enough-money text, not as a generic
                // invalid-amount message.
                case "AMOUNT_INVALID":
                    localizedMessage = context.getString(R.string.dlp_error_social_project_not_enough_money);
                    a_2.q(localizedMessage, "context.getString(R.stri…project_not_enough_money)");
                    return localizedMessage;
                case "MESSAGE_PERMISSION_DENIED":
                    localizedMessage = context.getString(R.string.dlp_error_social_project_do_not_have_permission);
                    a_2.q(localizedMessage, "context.getString(R.stri…t_do_not_have_permission)");
                    return localizedMessage;
            }
        }

        localizedMessage = super.getLocalizedMessage(context);
        return localizedMessage;
    }
}
