/*
 * Maps a record-level query failure's message key to a localized text.
 */
package ua.com.wl.dlp.domain.exceptions.db;

import android.content.Context;

import com.afollestad.materialdialogs.utils.a_2;

import io.uployal.chilltime.R;

public final class DbRecordException extends SqLiteQueryException {

    public DbRecordException(String message) {
        super(message);
        a_2.r(message, "message");
    }

    @Override
    public String getLocalizedMessage(Context context) {
        a_2.r(context, "context");
        String message = getMessage();
        // Keys are tried in order, not-exists then not-exists-anymore, and the first one for which
        // a_2.g gives true picks the string; otherwise the parent's text is used.
        return a_2.g(message, "ENTITY_IS_NOT_EXISTS") ? context.getString(R.string.dlp_error_db_entity_is_not_exists) : (a_2.g(message, "ENTITY_IS_NOT_EXISTS_ANYMORE") ? context.getString(R.string.dlp_error_db_entity_is_not_exists_anymore) : super.getLocalizedMessage(context));
    }
}
