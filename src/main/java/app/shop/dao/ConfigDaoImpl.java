/*
 * Writes and reads the cached profile and rank through Room. Writes run as blocking blocks through
 * CoroutinesRoom.execute, each inside an explicit transaction. Reads either run once (getFirst,
 * getLatest) or come back as a Flow that Room runs again after any write to the table it names.
 * The bind helpers turn null into SQL NULL and booleans into 1 or 0. The read helpers turn them
 * back, so nulls and flags come through a save and a read unchanged. Rows are turned into objects
 * by column name, so the order of the table's columns does not matter.
 */
package app.shop.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.io.IOException;
import java.util.concurrent.Callable;

import app.rank.Rank;
import app.ranks.RankPermissions;
import app.ranks.RankSelectionCriteria;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import profile.Profile;
import ua.com.wl.dlp.data.db.UployalDatabase;
import ua.com.wl.dlp.data.db.entities.embedded.consumer.profile.Gender;

/**
 * Implements ConfigDao over two one-row tables: `profile` (the signed-in consumer, kept under id 1)
 * and `ranks` (the consumer's current rank; saving one replaces the one before). A rank's
 * permissions and next-rank criteria are kept as JSON text. clear empties both.
 */
public final class ConfigDaoImpl implements ConfigDao {

    /**
     * Every statement, query and transaction in this class runs against this database.
     */
    public final UployalDatabase database;

    public ConfigDaoImpl(final UployalDatabase database) {
        this.database = database;
    }

    /**
     * Swallows the IOException from close so that a failure to close, inside a finally block,
     * cannot hide the statement's result or its own exception.
     */
    static void closeStatement(final SupportSQLiteStatement statement) {
        try {
            statement.close();
        } catch (final IOException ignored) {
        }
    }

    /**
     * A null value becomes SQL NULL instead of being passed to bindString.
     */
    private static void bindText(final SupportSQLiteStatement statement, final int index, final String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    /**
     * Takes a Number so that Integer and Long fields share one path. For example, Integer 5 and
     * Long 5 both bind as 5L, with no loss of range.
     */
    private static void bindInt(final SupportSQLiteStatement statement, final int index, final Number value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindLong(index, value.longValue());
        }
    }

    /**
     * Stores true as 1, false as 0 and null as NULL, which is the encoding that flag() reads back.
     */
    private static void bindFlag(final SupportSQLiteStatement statement, final int index, final Boolean value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindLong(index, value ? 1L : 0L);
        }
    }

    /**
     * getColumnIndexOrThrow throws when the column is absent, so a schema mismatch fails at once
     * instead of reading the wrong column.
     */
    private static String text(final Cursor cursor, final String column) {
        final int index = CursorUtil.getColumnIndexOrThrow(cursor, column);
        return cursor.isNull(index) ? null : cursor.getString(index);
    }

    /**
     * Checks for NULL first, because getInt on a NULL column yields a number; this way an unknown
     * value stays null.
     */
    private static Integer integer(final Cursor cursor, final String column) {
        final int index = CursorUtil.getColumnIndexOrThrow(cursor, column);
        return cursor.isNull(index) ? null : cursor.getInt(index);
    }

    /**
     * Any non-zero value reads as true: 1 gives true, 0 gives false and NULL gives null.
     */
    private static Boolean flag(final Cursor cursor, final String column) {
        final int index = CursorUtil.getColumnIndexOrThrow(cursor, column);
        return cursor.isNull(index) ? null : cursor.getInt(index) != 0;
    }

    /**
     * The arguments are passed by position, so their order must follow the Profile constructor.
     * Gender is stored as the enum constant's name, and Gender.valueOf throws if the stored text
     * names no constant.
     */
    private static Profile readProfile(final Cursor cursor) {
        final String gender = text(cursor, "gender");
        // bonuses_balance is read with getLong, not integer(), so a balance above the int range is
        // not cut down.
        final int bonusesColumn = CursorUtil.getColumnIndexOrThrow(cursor, "bonuses_balance");
        return new Profile(text(cursor, "first_name"), text(cursor, "patronymic"), text(cursor, "family_name"),
                text(cursor, "email"), text(cursor, "phone"), integer(cursor, "city_id"), text(cursor, "city_name"),
                text(cursor, "address"), text(cursor, "birth_date"), gender == null ? null : Gender.valueOf(gender),
                flag(cursor, "is_married"), text(cursor, "comment"), text(cursor, "language"), text(cursor, "timezone"),
                text(cursor, "money_balance"), cursor.isNull(bonusesColumn) ? null : cursor.getLong(bonusesColumn),
                text(cursor, "qr_code"), text(cursor, "invite_code"), text(cursor, "referral_code"),
                integer(cursor, "unread_notifications_count"), flag(cursor, "is_blocked"));
    }

    /**
     * uuid is read with a plain getInt and no null check, while every other column goes through
     * the null-aware helpers.
     */
    private static Rank readRank(final Cursor cursor) {
        final String permissions = text(cursor, "permissions");
        final String criteria = text(cursor, "next_rank_criteria");
        // permissions and next_rank_criteria are parsed from JSON with the same EventDaoImpl.GSON
        // that saveLatest writes them with, so both directions use one format.
        return new Rank(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "uuid")), integer(cursor, "id"),
                integer(cursor, "pid"), text(cursor, "name"), text(cursor, "about"), text(cursor, "icon_url"),
                text(cursor, "color_hex"), flag(cursor, "is_next"), flag(cursor, "is_current"),
                flag(cursor, "is_previous"), flag(cursor, "is_reached"),
                permissions == null ? null : EventDaoImpl.GSON.fromJson(permissions, RankPermissions.class),
                criteria == null ? null : EventDaoImpl.GSON.fromJson(criteria, RankSelectionCriteria.class));
    }

    /** Stores the profile as the one row of `profile`, replacing the one before. */
    @Override
    public Object save(final Profile profile, final Continuation<? super Unit> continuation) {
        // Passing true makes Room run this block as a write, on its transaction executor.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // Room's check against running this blocking work from inside a suspending
                // transaction.
                database.assertNotSuspendingTransaction();
                // The id is fixed at 1, so INSERT OR REPLACE overwrites the row written by the
                // last save. The 21 placeholders fill the columns after id in order; placeholder 1
                // is first_name and placeholder 21 is is_blocked.
                final SupportSQLiteStatement statement = database.compileStatement("INSERT OR REPLACE INTO `profile` (`id`,`first_name`,`patronymic`,`family_name`,`email`,`phone`,`city_id`,`city_name`,`address`,`birth_date`,`gender`,`is_married`,`comment`,`language`,`timezone`,`money_balance`,`bonuses_balance`,`qr_code`,`invite_code`,`referral_code`,`unread_notifications_count`,`is_blocked`) VALUES (1,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
                bindText(statement, 1, profile.firstName);
                bindText(statement, 2, profile.patronymic);
                bindText(statement, 3, profile.familyName);
                bindText(statement, 4, profile.email);
                bindText(statement, 5, profile.phone);
                bindInt(statement, 6, profile.cityId);
                bindText(statement, 7, profile.cityName);
                bindText(statement, 8, profile.address);
                bindText(statement, 9, profile.birthDate);
                // Stores the enum by name(), which readProfile turns back into a constant with
                // Gender.valueOf.
                bindText(statement, 10, profile.gender == null ? null : profile.gender.name());
                bindFlag(statement, 11, profile.isMarried);
                bindText(statement, 12, profile.comment);
                bindText(statement, 13, profile.language);
                bindText(statement, 14, profile.timezone);
                bindText(statement, 15, profile.moneyBalance);
                bindInt(statement, 16, profile.bonusesBalance);
                bindText(statement, 17, profile.qrCode);
                bindText(statement, 18, profile.inviteCode);
                bindText(statement, 19, profile.referralCode);
                bindInt(statement, 20, profile.unreadNotificationsCount);
                bindFlag(statement, 21, profile.isBlocked);
                // setTransactionSuccessful is reached only if executeInsert returns. If it throws,
                // endTransaction rolls the insert back.
                database.beginTransaction();
                try {
                    statement.executeInsert();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // Ends the transaction and closes the statement whether the insert succeeded
                    // or threw.
                    database.endTransaction();
                    closeStatement(statement);
                }
            }
        }, continuation);
    }

    /** Stores the rank as the one row of `ranks`, replacing the one before. */
    @Override
    public Object saveLatest(final Rank rank, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                database.assertNotSuspendingTransaction();
                // Rows are keyed by uuid, so saving a rank whose uuid is already stored replaces
                // that row.
                final SupportSQLiteStatement statement = database.compileStatement("INSERT OR REPLACE INTO `ranks` (`uuid`,`id`,`pid`,`name`,`about`,`icon_url`,`color_hex`,`is_next`,`is_current`,`is_previous`,`is_reached`,`permissions`,`next_rank_criteria`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)");
                // uuid is a primitive and is bound directly; the other fields go through the
                // null-aware helpers.
                statement.bindLong(1, rank.uuid);
                bindInt(statement, 2, rank.id);
                bindInt(statement, 3, rank.pid);
                bindText(statement, 4, rank.name);
                bindText(statement, 5, rank.about);
                bindText(statement, 6, rank.iconUrl);
                bindText(statement, 7, rank.colorHex);
                bindFlag(statement, 8, rank.isNext);
                bindFlag(statement, 9, rank.isCurrent);
                bindFlag(statement, 10, rank.isPrevious);
                bindFlag(statement, 11, rank.isReached);
                // Stores the permissions object as JSON text. A null object stays NULL rather than
                // being written as a JSON null string.
                bindText(statement, 12, rank.permissions == null ? null : EventDaoImpl.GSON.toJson(rank.permissions));
                bindText(statement, 13, rank.nextRankCriteria == null ? null : EventDaoImpl.GSON.toJson(rank.nextRankCriteria));
                database.beginTransaction();
                try {
                    // Deletes every row except this uuid inside the same transaction. For example,
                    // with uuids 3 and 7 stored, saving uuid 7 deletes row 3, then the insert
                    // replaces row 7, leaving one row.
                    final SupportSQLiteStatement others = database.compileStatement("DELETE FROM ranks WHERE uuid != ?");
                    others.bindLong(1, rank.uuid);
                    try {
                        others.executeUpdateDelete();
                    } finally {
                        // The delete statement is closed before the insert runs, even if the
                        // delete throws.
                        closeStatement(others);
                    }
                    // The insert runs after the delete. If either throws, the transaction is never
                    // marked successful and both are undone together.
                    statement.executeInsert();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    closeStatement(statement);
                }
            }
        }, continuation);
    }

    /** The stored profile, again on every change; null while none is stored. */
    @Override
    public Flow<Profile> observeAll() {
        // LIMIT 1 makes the query read a single row, which is the one that save keeps under id 1.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM profile LIMIT 1", 0);
        // Room runs the query again after each write to the profile table and sends the new result
        // down the flow. false means the query runs outside a transaction.
        return CoroutinesRoom.createFlow(database, false, new String[] {"profile"}, new Callable<Profile>() {
            @Override
            public Profile call() {
                final Cursor cursor = DBUtil.query(database, statement, false, null);
                try {
                    // On an empty table moveToFirst returns false, so the flow emits null.
                    return cursor.moveToFirst() ? readProfile(cursor) : null;
                } finally {
                    // Only the cursor is closed here. The query is kept because each change runs
                    // it again.
                    cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The acquired query is released only when the callable is garbage collected,
                // because the flow needs it for as long as it is collected.
                statement.release();
            }
        });
    }

    /** The stored profile, or null. */
    @Override
    public Object getFirst(final Continuation<? super Profile> continuation) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM profile LIMIT 1", 0);
        // The CancellationSignal lets Room cancel the running query when the calling coroutine is
        // cancelled.
        return CoroutinesRoom.execute(database, false, new CancellationSignal(), new Callable<Profile>() {
            @Override
            public Profile call() {
                final Cursor cursor = DBUtil.query(database, statement, false, null);
                try {
                    return cursor.moveToFirst() ? readProfile(cursor) : null;
                } finally {
                    cursor.close();
                    // A one-time read, so the query is released right after its single use, unlike
                    // in the flows.
                    statement.release();
                }
            }
        }, continuation);
    }

    /** The stored rank, again on every change; null while none is stored. */
    @Override
    public Flow<Rank> observeLatest() {
        // saveLatest keeps one row, so LIMIT 1 returns that rank.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM ranks LIMIT 1", 0);
        // Runs the query again after each write to ranks, including the delete and insert of
        // saveLatest and the delete of clear.
        return CoroutinesRoom.createFlow(database, false, new String[] {"ranks"}, new Callable<Rank>() {
            @Override
            public Rank call() {
                final Cursor cursor = DBUtil.query(database, statement, false, null);
                try {
                    // Emits null while ranks is empty, for example after clear.
                    return cursor.moveToFirst() ? readRank(cursor) : null;
                } finally {
                    cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The query is released on garbage collection, as in observeAll, because each
                // change runs it again.
                statement.release();
            }
        });
    }

    /** The stored rank, or null. */
    @Override
    public Object getLatest(final Continuation<? super Rank> continuation) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM ranks LIMIT 1", 0);
        return CoroutinesRoom.execute(database, false, new CancellationSignal(), new Callable<Rank>() {
            @Override
            public Rank call() {
                final Cursor cursor = DBUtil.query(database, statement, false, null);
                try {
                    // Returns null when no rank has been saved, or after clear.
                    return cursor.moveToFirst() ? readRank(cursor) : null;
                } finally {
                    cursor.close();
                    // Released after its single use, because this read runs only once.
                    statement.release();
                }
            }
        }, continuation);
    }

    /** Deletes the stored profile and rank. */
    @Override
    public Object clear(final Continuation<? super Unit> continuation) {
        // Runs as a write on Room's transaction executor, like save.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                database.assertNotSuspendingTransaction();
                // Both deletes share one transaction, so either both tables are emptied or, if one
                // delete throws, neither is.
                database.beginTransaction();
                try {
                    final SupportSQLiteStatement profiles = database.compileStatement("DELETE FROM profile");
                    try {
                        profiles.executeUpdateDelete();
                    } finally {
                        closeStatement(profiles);
                    }
                    // Once this commits, the observeAll and observeLatest flows both run again and
                    // emit null.
                    final SupportSQLiteStatement ranks = database.compileStatement("DELETE FROM ranks");
                    try {
                        ranks.executeUpdateDelete();
                    } finally {
                        closeStatement(ranks);
                    }
                    // Marked successful only after both deletes have run.
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // Commits when both deletes succeeded, and rolls both back otherwise.
                    database.endTransaction();
                }
            }
        }, continuation);
    }
}
