/*
 * Wraps a database failure with no message of its own, so the user-facing text depends only on the
 * cause.
 */
package ua.com.wl.dlp.domain.exceptions.db;

import android.content.Context;

import com.afollestad.materialdialogs.utils.a_2;

import io.uployal.chilltime.R;

import ua.com.wl.dlp.domain.exceptions.CoreRuntimeException;

public final class DatabaseException extends CoreRuntimeException {

    public DatabaseException(Throwable cause) {
        super(null, cause);
        a_2.r(cause, "cause");
    }

    @Override
    public String getLocalizedMessage(Context context) {
        a_2.r(context, "context");
        Throwable cause = getCause();
        // A SqLiteQueryException cause, DbRecordException included, gives its own text; any other
        // cause gets the generic query error.
        return cause instanceof SqLiteQueryException ? ((SqLiteQueryException) cause).getLocalizedMessage(context) : context.getString(R.string.dlp_error_db_query);
    }
}
