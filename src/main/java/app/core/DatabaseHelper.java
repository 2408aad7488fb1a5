package app.core;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

/**
 * Stand-in for the transport runtime's event store (its own cursor callback type is not public):
 * keeps, per log source and reason, the count of events dropped before upload.
 */
public final class DatabaseHelper extends SQLiteOpenHelper {

    public static final Encoding TRACER = Encoding.of("proto");

    /**
     * Callback that turns a query cursor into a result.
     */
    public interface CursorMapper {
        Object apply(Object cursor);
    }

    public DatabaseHelper(Context context, String name) {
        super(context, name, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE log_event_dropped (log_source VARCHAR(45) NOT NULL, reason INTEGER NOT NULL,"
                + " events_dropped_count BIGINT NOT NULL, PRIMARY KEY(log_source, reason))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Adds count to the dropped events of logSource for reason, starting the row at count.
     */
    public void insertDropped(long count, LogEventDropped.Reason reason, String logSource) {
        SQLiteDatabase db = getWritableDatabase();
        String[] key = {logSource, Integer.toString(reason.getNumber())};
        boolean exists;
        try (Cursor cursor = db.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", key)) {
            exists = cursor.moveToFirst();
        }
        if (exists) {
            db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?",
                    new Object[]{count, logSource, reason.getNumber()});
        } else {
            ContentValues values = new ContentValues();
            values.put("log_source", logSource);
            values.put("reason", reason.getNumber());
            values.put("events_dropped_count", count);
            db.insert("log_event_dropped", null, values);
        }
    }
}
