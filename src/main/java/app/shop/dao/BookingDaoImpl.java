/*
 * Stores Booking objects as rows of the bookings table and reads them back, implementing RegionDao
 * on top of Room. The constructor builds three adapters, each pairing SQL text from its c() with a
 * binder e() that fills the placeholders from a Booking, plus a parameterless statement that
 * empties the table. upsert, delete, deleteAll, exists, getById and getAll wrap their work in a
 * Callable run by CoroutinesRoom.execute with the caller's Continuation. pagingAll and observeById
 * return a LimitOffsetPagingSource and a Flow tied to the bookings table. Each reader rebuilds a
 * Booking column by column, nesting shop and city columns into BookingDetails and CityInfo.
 */
package app.shop.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.appcompat.widget.n0_2;
import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import ua.com.wl.dlp.data.db.UployalDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.d0_2;
import androidx.room.f_2;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.paging.LimitOffsetPagingSource;

import booking.Booking;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import shop.BookingDetails;
import shop.CityInfo;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class BookingDaoImpl implements RegionDao {
    /**
     * Database handle shared by every adapter, statement and query below. Each adapter receives it
     * at construction and each Callable runs its SQL through it, so every read and write of this
     * DAO goes to the same database instance.
     */
    public final UployalDatabase database;

    /**
     * Adapter used by upsert. Its binder writes 19 parameters, one per column of bookings, and its
     * SQL is an INSERT OR REPLACE. The binder here and the one in updateAdapter list the columns
     * in the same order, so indexes 1 to 19 mean the same thing in both.
     */
    public final f_2 insertAdapter;

    /**
     * Adapter whose SQL is an UPDATE OR ABORT on bookings. Its binder fills the same 19 column
     * parameters as insertAdapter and then binds the id a second time as parameter 20 for the
     * WHERE clause.
     */
    public final f_2 updateAdapter;

    /**
     * Binds a Booking's id to the DELETE of its row.
     */
    public final f_2 deleteAdapter;

    /**
     * Parameterless statement whose SQL removes every row. deleteAll obtains its statement object
     * from here and, after running it, either passes it to d() on failure or clears a_5 on
     * success.
     */
    public final d0_2 deleteStatement;

    /**
     * Builds the four write helpers from the given database. Only SQL text and binding code are
     * set up here; no statement runs until one of the DAO methods is called.
     */
    public BookingDaoImpl(final UployalDatabase database) {
        this.database = database;
        // Binds one Booking into the 19 placeholders of the INSERT: 1 is id, 2 to 11 the scalar
        // booking fields, 12 the position into index_in_response, 13 to 16 the shop fields and 17
        // to 19 the city fields. For a Booking with id 7, a null comment and no shop, index 1 gets
        // 7, index 11 gets NULL and indexes 17 to 19 are bound NULL.
        this.insertAdapter = new f_2(database) {
            @Override
            public void e(e1.f_2 statement, Object item) {
                // item arrives as Object, so anything other than a Booking fails here with a
                // ClassCastException before any parameter is bound.
                final Booking entity = (Booking) item;
                // id is bound without a null check, matching the readers, which take it with
                // getInt into an int and never produce null for it.
                statement.bindLong(1, entity.id);
                // Each nullable field follows the same pattern: a null value is bound as SQL NULL,
                // because bindString rejects null and a null Integer handed to bindLong would
                // throw on unboxing.
                if (entity.status == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.status);
                }
                // datetime_from and datetime_to are stored as the strings held in the Booking,
                // with no parsing or format check here, so their format is whatever the caller
                // supplied.
                if (entity.dateTimeFrom == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.dateTimeFrom);
                }
                if (entity.dateTimeTo == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.dateTimeTo);
                }
                // Integer counts are widened to long by bindLong; the NULL branch keeps a missing
                // count distinct from 0, so tables_count, guests_count and child_guests_count read
                // back as null rather than 0.
                if (entity.tablesCount == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, entity.tablesCount);
                }
                // Booleans are stored as integers: true becomes 1, false becomes 0 and a null
                // Boolean becomes NULL. The readers reverse this with a != 0 test, so 1 reads back
                // as true, 0 as false and NULL as null.
                final Integer tmp;
                tmp = entity.isSingleTable == null ? null : (entity.isSingleTable ? 1 : 0);
                if (tmp == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, tmp);
                }
                if (entity.guestsCount == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, entity.guestsCount);
                }
                if (entity.childGuestsCount == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, entity.childGuestsCount);
                }
                // The field isPreOrderedExists fills the column is_pre_order_exists; the two names
                // differ, so a rename on either side has to keep this pairing.
                final Integer tmp_1;
                tmp_1 = entity.isPreOrderedExists == null ? null : (entity.isPreOrderedExists ? 1 : 0);
                if (tmp_1 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, tmp_1);
                }
                final Integer tmp_2;
                tmp_2 = entity.isSmokingPlaceNeeds == null ? null : (entity.isSmokingPlaceNeeds ? 1 : 0);
                if (tmp_2 == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, tmp_2);
                }
                // comment is free text bound as given; an empty string is stored as an empty
                // string, not as NULL, and reads back the same way.
                if (entity.comment == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.comment);
                }
                // position is bound without a null check into index_in_response, the column
                // pagingAll sorts by, so the order of paged results comes from this value.
                statement.bindLong(12, entity.position);
                // A present shop spreads its fields over parameters 13 to 16 and its optional
                // cityInfo over 17 to 19; the nested objects are flattened into the shop_ and
                // shop_city_ columns of the same row.
                if (!(entity.shop == null)) {
                    if (entity.shop.id == null) {
                        statement.bindNull(13);
                    } else {
                        statement.bindLong(13, entity.shop.id);
                    }
                    // Each shop field is checked separately, so a shop with an id but no name
                    // stores the id and a NULL shop_name.
                    if (entity.shop.name == null) {
                        statement.bindNull(14);
                    } else {
                        statement.bindString(14, entity.shop.name);
                    }
                    if (entity.shop.address == null) {
                        statement.bindNull(15);
                    } else {
                        statement.bindString(15, entity.shop.address);
                    }
                    if (entity.shop.thumbLogoUrl == null) {
                        statement.bindNull(16);
                    } else {
                        statement.bindString(16, entity.shop.thumbLogoUrl);
                    }
                    // With a shop but no cityInfo, only 17 to 19 are NULL while the shop columns
                    // keep their values; the readers then rebuild the shop with a null CityInfo,
                    // provided at least one shop column is set.
                    if (!(entity.shop.cityInfo == null)) {
                        if (entity.shop.cityInfo.id == null) {
                            statement.bindNull(17);
                        } else {
                            statement.bindLong(17, entity.shop.cityInfo.id);
                        }
                        if (entity.shop.cityInfo.name == null) {
                            statement.bindNull(18);
                        } else {
                            statement.bindString(18, entity.shop.cityInfo.name);
                        }
                        if (entity.shop.cityInfo.timezone == null) {
                            statement.bindNull(19);
                        } else {
                            statement.bindString(19, entity.shop.cityInfo.timezone);
                        }
                    } else {
                        statement.bindNull(17);
                        statement.bindNull(18);
                        statement.bindNull(19);
                    }
                } else {
                    // Without a shop, indexes 13 to 16 go to n0_2.g and 17 to 19 are bound NULL
                    // directly. On reading, a row whose seven shop and city columns are all NULL
                    // yields a null shop, so a shop object with every field null also comes back
                    // as null.
                    n0_2.g(statement, 13, 14, 15, 16);
                    statement.bindNull(17);
                    statement.bindNull(18);
                    statement.bindNull(19);
                }
            }

            // The column list fixes the parameter indexes used by e(): the nth column takes
            // placeholder n, so adding, removing or reordering a column needs the same change in
            // the binder, and adding or renaming one also affects the name lookups in every
            // reader.
            @Override
            public String c() {
                // OR REPLACE makes a row with the same id be replaced by this one instead of
                // failing the statement.
                return "INSERT OR REPLACE INTO `bookings` (`id`,`status`,`datetime_from`,`datetime_to`,`tables_count`,`is_single_table`,`guests_count`,`child_guests_count`,`is_pre_order_exists`,`is_smoking_place_needs`,`comment`,`index_in_response`,`shop_id`,`shop_name`,`shop_address`,`shop_thumb_logo_url`,`shop_city_id`,`shop_city_name`,`shop_city_timezone`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // Update adapter: parameters 1 to 19 are bound exactly as in the insert binder and
        // parameter 20 repeats the id for the WHERE clause.
        this.updateAdapter = new f_2(database) {
            @Override
            public void e(e1.f_2 statement, Object item) {
                // The cast and the binding of indexes 1 to 19 repeat the insert binder step for
                // step, so a change to the column set needs the same edit in both binders.
                final Booking entity = (Booking) item;
                statement.bindLong(1, entity.id);
                if (entity.status == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.status);
                }
                if (entity.dateTimeFrom == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.dateTimeFrom);
                }
                if (entity.dateTimeTo == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.dateTimeTo);
                }
                // As in the insert binder, a null tables_count is written as NULL so it stays
                // distinct from a stored 0.
                if (entity.tablesCount == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, entity.tablesCount);
                }
                final Integer tmp;
                tmp = entity.isSingleTable == null ? null : (entity.isSingleTable ? 1 : 0);
                if (tmp == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, tmp);
                }
                if (entity.guestsCount == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, entity.guestsCount);
                }
                if (entity.childGuestsCount == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, entity.childGuestsCount);
                }
                final Integer tmp_1;
                tmp_1 = entity.isPreOrderedExists == null ? null : (entity.isPreOrderedExists ? 1 : 0);
                if (tmp_1 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, tmp_1);
                }
                final Integer tmp_2;
                tmp_2 = entity.isSmokingPlaceNeeds == null ? null : (entity.isSmokingPlaceNeeds ? 1 : 0);
                if (tmp_2 == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, tmp_2);
                }
                if (entity.comment == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.comment);
                }
                // Same position-to-index_in_response binding as the insert, again with no null
                // check.
                statement.bindLong(12, entity.position);
                if (!(entity.shop == null)) {
                    if (entity.shop.id == null) {
                        statement.bindNull(13);
                    } else {
                        statement.bindLong(13, entity.shop.id);
                    }
                    if (entity.shop.name == null) {
                        statement.bindNull(14);
                    } else {
                        statement.bindString(14, entity.shop.name);
                    }
                    if (entity.shop.address == null) {
                        statement.bindNull(15);
                    } else {
                        statement.bindString(15, entity.shop.address);
                    }
                    if (entity.shop.thumbLogoUrl == null) {
                        statement.bindNull(16);
                    } else {
                        statement.bindString(16, entity.shop.thumbLogoUrl);
                    }
                    // Same city flattening as the insert: a missing cityInfo leaves 17 to 19 NULL
                    // while the shop columns stay set.
                    if (!(entity.shop.cityInfo == null)) {
                        if (entity.shop.cityInfo.id == null) {
                            statement.bindNull(17);
                        } else {
                            statement.bindLong(17, entity.shop.cityInfo.id);
                        }
                        if (entity.shop.cityInfo.name == null) {
                            statement.bindNull(18);
                        } else {
                            statement.bindString(18, entity.shop.cityInfo.name);
                        }
                        if (entity.shop.cityInfo.timezone == null) {
                            statement.bindNull(19);
                        } else {
                            statement.bindString(19, entity.shop.cityInfo.timezone);
                        }
                    } else {
                        statement.bindNull(17);
                        statement.bindNull(18);
                        statement.bindNull(19);
                    }
                } else {
                    n0_2.g(statement, 13, 14, 15, 16);
                    statement.bindNull(17);
                    statement.bindNull(18);
                    statement.bindNull(19);
                }
                // Index 20 is the WHERE id placeholder. Because index 1 receives the same id, SET
                // id = ? leaves the key unchanged; a Booking whose id matches no row updates
                // nothing and raises no error.
                statement.bindLong(20, entity.id);
            }

            @Override
            public String c() {
                // OR ABORT is SQLite's default conflict handling: a constraint violation stops
                // this statement and undoes its changes, and unlike OR REPLACE it never removes
                // another row.
                return "UPDATE OR ABORT `bookings` SET `id` = ?,`status` = ?,`datetime_from` = ?,`datetime_to` = ?,`tables_count` = ?,`is_single_table` = ?,`guests_count` = ?,`child_guests_count` = ?,`is_pre_order_exists` = ?,`is_smoking_place_needs` = ?,`comment` = ?,`index_in_response` = ?,`shop_id` = ?,`shop_name` = ?,`shop_address` = ?,`shop_thumb_logo_url` = ?,`shop_city_id` = ?,`shop_city_name` = ?,`shop_city_timezone` = ? WHERE `id` = ?";
            }
        };
        this.deleteAdapter = new f_2(database) {
            @Override
            public void e(e1.f_2 statement, Object item) {
                // Only id is read, so a Booking carrying just the right id removes the stored row
                // even if its other fields differ; an id with no row deletes nothing.
                statement.bindLong(1, ((Booking) item).id);
            }

            @Override
            public String c() {
                return "DELETE FROM `bookings` WHERE `id` = ?";
            }
        };
        // Table-wide delete with no parameters: the condition 1 = 1 is true for every row, so
        // running it removes all bookings, and on an empty table it removes none.
        this.deleteStatement = new d0_2(database) {
            @Override
            public String c() {
                return "DELETE FROM bookings WHERE 1 = 1";
            }
        };
    }

    /**
     * Inserts or replaces one booking and suspends until the write finishes. The true argument is
     * Room's inTransaction flag for CoroutinesRoom.execute; the Callable returns Unit, and an
     * exception from the write reaches the caller through the Continuation.
     */
    @Override
    public Object upsert(final Booking booking, final Continuation<? super Unit> frame) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // a() and j() run before the try, so if either throws, the adapter is never called
                // and the finally block is not entered.
                database.a();
                database.j();
                try {
                    // Hands the booking to insertAdapter, whose binder and INSERT OR REPLACE text
                    // define the row written; a stored row with the same id is replaced by this
                    // one.
                    insertAdapter.g(booking);
                    // o() is reached only when the adapter call returns normally; if it throws,
                    // control goes straight to the finally block without o().
                    database.o();
                    return Unit.INSTANCE;
                } finally {
                    // k() runs on both the normal and the failing path, so each j() that returned
                    // is followed by exactly one k().
                    database.k();
                }
            }
        }, frame);
    }

    /**
     * Removes the row whose id equals booking.id, with the same call shape as upsert: a() and j()
     * first, then the adapter call, o() only on success and k() in finally.
     */
    @Override
    public Object delete(final Booking booking, final Continuation<? super Unit> frame) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.a();
                database.j();
                try {
                    // Uses f() on deleteAdapter where upsert uses g() on insertAdapter; of the
                    // booking, only its id reaches the SQL.
                    deleteAdapter.f(booking);
                    database.o();
                    return Unit.INSTANCE;
                } finally {
                    database.k();
                }
            }
        }, frame);
    }

    /**
     * Empties the bookings table. Unlike upsert and delete, this fetches its statement from
     * deleteStatement before a() and j(), runs it with executeUpdateDelete and cleans up
     * differently on the failing and succeeding paths.
     */
    @Override
    public Object deleteAll(final Continuation<? super Unit> frame) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // stmt is obtained before a() and j(), so each path deals with it afterwards: the
                // catch passes it to d(), while the success path clears a_5 when it is the shared
                // instance c.
                final e1.f_2 stmt = deleteStatement.a();
                database.a();
                database.j();
                final Unit result;
                try {
                    // executeUpdateDelete returns the number of rows removed, which is ignored
                    // here; an empty table simply yields zero.
                    stmt.executeUpdateDelete();
                    database.o();
                    result = Unit.INSTANCE;
                } catch (Throwable e) {
                    database.k();
                    deleteStatement.d(stmt);
                    throw e;
                }
                // On success k() runs here; the catch path has already run its own k() and
                // rethrown, so k() is called exactly once per execution either way.
                database.k();
                // Unlock the shared statement so it can be reused
                if (stmt == deleteStatement.c) {
                    deleteStatement.a_5.set(false);
                }
                // result is always Unit.INSTANCE; reaching this line means the delete ran and o()
                // was called.
                return result;
            }
        }, frame);
    }

    /**
     * Reports whether a row with the given id exists. The query is acquired and bound before
     * execute, so the Callable only runs it; false means no transaction is opened for this read.
     */
    @Override
    public Object exists(int id, Continuation<? super Boolean> frame) {
        final String sql = "SELECT EXISTS(SELECT * FROM bookings WHERE id = ?)";
        // The argument count 1 matches the single placeholder, and bindLong at index 1 widens the
        // int id to a long.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 1);
        int argIndex = 1;
        query.bindLong(argIndex, id);
        // A new CancellationSignal is created per call and given to execute; the query itself is
        // run with a null signal.
        return CoroutinesRoom.execute(database, false, new CancellationSignal(), new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // Runs the bound query against database; the finally block closes the cursor and
                // releases the query on every path.
                final Cursor _cursor = DBUtil.query(database, query, false, null);
                try {
                    Boolean _result = null;
                    // SELECT EXISTS returns one row holding 0 or 1, so a normal read yields true
                    // or false; null is returned only if no row or a NULL value came back.
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        if (_tmp != null) {
                            // Any nonzero value means true: 1 gives true, 0 gives false.
                            _result = _tmp != 0;
                        }
                    }
                    return _result;
                } finally {
                    // The cursor is closed before the query is released, and both happen even when
                    // reading throws; the query object is not used again after this.
                    _cursor.close();
                    query.release();
                }
            }
        }, frame);
    }

    /**
     * Loads one booking by id or returns null when none exists. LIMIT 1 stops after the first
     * match, and the query is acquired and bound once per call before going to
     * CoroutinesRoom.execute without a transaction.
     */
    @Override
    public Object getById(int id, Continuation<? super Booking> frame) {
        final String _sql = "SELECT * FROM bookings WHERE id = ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Booking>() {
            @Override
            public Booking call() throws Exception {
                // A cursor is opened per execution; it and _statement are released in the finally
                // block whatever happens inside.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Columns are looked up by name, so the order produced by SELECT * does not
                    // matter, but a missing column makes getColumnIndexOrThrow throw before any
                    // row is read.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfDateTimeFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "datetime_from");
                    final int _cursorIndexOfDateTimeTo = CursorUtil.getColumnIndexOrThrow(_cursor, "datetime_to");
                    final int _cursorIndexOfTablesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "tables_count");
                    final int _cursorIndexOfIsSingleTable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_single_table");
                    final int _cursorIndexOfGuestsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "guests_count");
                    final int _cursorIndexOfChildGuestsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "child_guests_count");
                    final int _cursorIndexOfIsPreOrderExists = CursorUtil.getColumnIndexOrThrow(_cursor, "is_pre_order_exists");
                    final int _cursorIndexOfIsSmokingPlaceNeeds = CursorUtil.getColumnIndexOrThrow(_cursor, "is_smoking_place_needs");
                    final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
                    // index_in_response is located here but read only after the Booking is built,
                    // since the constructor takes no position.
                    final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "index_in_response");
                    final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_name");
                    final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_address");
                    final int _cursorIndexOfThumbLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_thumb_logo_url");
                    final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_city_id");
                    final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_city_name");
                    final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_city_timezone");
                    final Booking _result;
                    // With no matching row, moveToFirst is false and the method returns null
                    // rather than throwing.
                    if (_cursor.moveToFirst()) {
                        final int _tmpId;
                        // id is read with getInt and no isNull test, so it is always an int in the
                        // result.
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpStatus;
                        // Each nullable column is tested with isNull before reading, because
                        // getInt on a NULL column cannot return null; with the test, a NULL
                        // tables_count becomes null instead of a number.
                        if (_cursor.isNull(_cursorIndexOfStatus)) {
                            _tmpStatus = null;
                        } else {
                            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                        }
                        final String _tmpDateTimeFrom;
                        if (_cursor.isNull(_cursorIndexOfDateTimeFrom)) {
                            _tmpDateTimeFrom = null;
                        } else {
                            _tmpDateTimeFrom = _cursor.getString(_cursorIndexOfDateTimeFrom);
                        }
                        final String _tmpDateTimeTo;
                        if (_cursor.isNull(_cursorIndexOfDateTimeTo)) {
                            _tmpDateTimeTo = null;
                        } else {
                            _tmpDateTimeTo = _cursor.getString(_cursorIndexOfDateTimeTo);
                        }
                        final Integer _tmpTablesCount;
                        if (_cursor.isNull(_cursorIndexOfTablesCount)) {
                            _tmpTablesCount = null;
                        } else {
                            _tmpTablesCount = _cursor.getInt(_cursorIndexOfTablesCount);
                        }
                        // is_single_table is read as an Integer first and then mapped: NULL gives
                        // null, 0 gives false and any other value, such as 1, gives true.
                        final Boolean _tmpIsSingleTable;
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfIsSingleTable)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfIsSingleTable);
                        }
                        if (_tmp == null) {
                            _tmpIsSingleTable = null;
                        } else {
                            _tmpIsSingleTable = _tmp != 0;
                        }
                        final Integer _tmpGuestsCount;
                        if (_cursor.isNull(_cursorIndexOfGuestsCount)) {
                            _tmpGuestsCount = null;
                        } else {
                            _tmpGuestsCount = _cursor.getInt(_cursorIndexOfGuestsCount);
                        }
                        final Integer _tmpChildGuestsCount;
                        if (_cursor.isNull(_cursorIndexOfChildGuestsCount)) {
                            _tmpChildGuestsCount = null;
                        } else {
                            _tmpChildGuestsCount = _cursor.getInt(_cursorIndexOfChildGuestsCount);
                        }
                        final Boolean _tmpIsPreOrderExists;
                        final Integer _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfIsPreOrderExists)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPreOrderExists);
                        }
                        if (_tmp_1 == null) {
                            _tmpIsPreOrderExists = null;
                        } else {
                            _tmpIsPreOrderExists = _tmp_1 != 0;
                        }
                        final Boolean _tmpIsSmokingPlaceNeeds;
                        final Integer _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfIsSmokingPlaceNeeds)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSmokingPlaceNeeds);
                        }
                        if (_tmp_2 == null) {
                            _tmpIsSmokingPlaceNeeds = null;
                        } else {
                            _tmpIsSmokingPlaceNeeds = _tmp_2 != 0;
                        }
                        final String _tmpComment;
                        if (_cursor.isNull(_cursorIndexOfComment)) {
                            _tmpComment = null;
                        } else {
                            _tmpComment = _cursor.getString(_cursorIndexOfComment);
                        }
                        final BookingDetails _tmpShop;
                        // A shop object is built unless all seven shop and city columns are NULL.
                        // For example, a row with only shop_city_timezone set still yields a
                        // BookingDetails whose id, name, address and logo are null and whose
                        // CityInfo holds only the timezone.
                        if (!(_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfThumbLogoUrl) && _cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfTimezone))) {
                            final Integer _tmpId_1;
                            if (_cursor.isNull(_cursorIndexOfId_1)) {
                                _tmpId_1 = null;
                            } else {
                                _tmpId_1 = _cursor.getInt(_cursorIndexOfId_1);
                            }
                            final String _tmpName;
                            if (_cursor.isNull(_cursorIndexOfName)) {
                                _tmpName = null;
                            } else {
                                _tmpName = _cursor.getString(_cursorIndexOfName);
                            }
                            final String _tmpAddress;
                            if (_cursor.isNull(_cursorIndexOfAddress)) {
                                _tmpAddress = null;
                            } else {
                                _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                            }
                            final String _tmpThumbLogoUrl;
                            if (_cursor.isNull(_cursorIndexOfThumbLogoUrl)) {
                                _tmpThumbLogoUrl = null;
                            } else {
                                _tmpThumbLogoUrl = _cursor.getString(_cursorIndexOfThumbLogoUrl);
                            }
                            final CityInfo _tmpCityInfo;
                            // The city follows the same rule on its three columns alone: if
                            // shop_city_id, shop_city_name and shop_city_timezone are all NULL,
                            // cityInfo is null even though the shop exists.
                            if (!(_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfTimezone))) {
                                final Integer _tmpId_2;
                                if (_cursor.isNull(_cursorIndexOfId_2)) {
                                    _tmpId_2 = null;
                                } else {
                                    _tmpId_2 = _cursor.getInt(_cursorIndexOfId_2);
                                }
                                final String _tmpName_1;
                                if (_cursor.isNull(_cursorIndexOfName_1)) {
                                    _tmpName_1 = null;
                                } else {
                                    _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
                                }
                                final String _tmpTimezone;
                                if (_cursor.isNull(_cursorIndexOfTimezone)) {
                                    _tmpTimezone = null;
                                } else {
                                    _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
                                }
                                _tmpCityInfo = new CityInfo(_tmpId_2, _tmpName_1, _tmpTimezone);
                            } else {
                                _tmpCityInfo = null;
                            }
                            // The BookingDetails constructor takes cityInfo third, between name
                            // and address, unlike the column order used by the binder; name and
                            // address are both String, so swapping them here would still compile.
                            _tmpShop = new BookingDetails(_tmpId_1, _tmpName, _tmpCityInfo, _tmpAddress, _tmpThumbLogoUrl);
                        } else {
                            _tmpShop = null;
                        }
                        // Booking is built from eleven values plus the shop; position is not a
                        // constructor argument, so it is assigned on the next lines from
                        // index_in_response.
                        _result = new Booking(_tmpId,_tmpStatus,_tmpDateTimeFrom,_tmpDateTimeTo,_tmpTablesCount,_tmpIsSingleTable,_tmpGuestsCount,_tmpChildGuestsCount,_tmpIsPreOrderExists,_tmpIsSmokingPlaceNeeds,_tmpComment,_tmpShop);
                        final int _tmpPosition;
                        // position is read without an isNull check, matching the insert binder,
                        // which always writes a value there.
                        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                        _result.position = _tmpPosition;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, frame);
    }

    /**
     * Loads every booking into a list. The query has no ORDER BY, so list order is whatever SQLite
     * returns and need not follow index_in_response; an empty table gives an empty list, never
     * null.
     */
    @Override
    public Object getAll(Continuation<? super List<Booking>> frame) {
        final String _sql = "SELECT * FROM bookings";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // A fresh CancellationSignal per call goes to execute, while the query is run below with a
        // null signal.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<Booking>>() {
            @Override
            public List<Booking> call() throws Exception {
                // One cursor covers the whole table; the finally block closes it and releases
                // _statement once all rows are read or an exception escapes.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfDateTimeFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "datetime_from");
                    final int _cursorIndexOfDateTimeTo = CursorUtil.getColumnIndexOrThrow(_cursor, "datetime_to");
                    final int _cursorIndexOfTablesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "tables_count");
                    final int _cursorIndexOfIsSingleTable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_single_table");
                    final int _cursorIndexOfGuestsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "guests_count");
                    final int _cursorIndexOfChildGuestsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "child_guests_count");
                    final int _cursorIndexOfIsPreOrderExists = CursorUtil.getColumnIndexOrThrow(_cursor, "is_pre_order_exists");
                    final int _cursorIndexOfIsSmokingPlaceNeeds = CursorUtil.getColumnIndexOrThrow(_cursor, "is_smoking_place_needs");
                    final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
                    final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "index_in_response");
                    final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_name");
                    final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_address");
                    final int _cursorIndexOfThumbLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_thumb_logo_url");
                    final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_city_id");
                    final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_city_name");
                    final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_city_timezone");
                    // The list is sized from getCount so it does not grow while rows are added.
                    final List<Booking> _result = new ArrayList<Booking>(_cursor.getCount());
                    // The cursor starts before the first row, so moveToNext visits each row
                    // exactly once and returns false after the last.
                    while (_cursor.moveToNext()) {
                        final Booking _item;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpStatus;
                        if (_cursor.isNull(_cursorIndexOfStatus)) {
                            _tmpStatus = null;
                        } else {
                            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                        }
                        final String _tmpDateTimeFrom;
                        if (_cursor.isNull(_cursorIndexOfDateTimeFrom)) {
                            _tmpDateTimeFrom = null;
                        } else {
                            _tmpDateTimeFrom = _cursor.getString(_cursorIndexOfDateTimeFrom);
                        }
                        final String _tmpDateTimeTo;
                        if (_cursor.isNull(_cursorIndexOfDateTimeTo)) {
                            _tmpDateTimeTo = null;
                        } else {
                            _tmpDateTimeTo = _cursor.getString(_cursorIndexOfDateTimeTo);
                        }
                        final Integer _tmpTablesCount;
                        if (_cursor.isNull(_cursorIndexOfTablesCount)) {
                            _tmpTablesCount = null;
                        } else {
                            _tmpTablesCount = _cursor.getInt(_cursorIndexOfTablesCount);
                        }
                        final Boolean _tmpIsSingleTable;
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfIsSingleTable)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfIsSingleTable);
                        }
                        if (_tmp == null) {
                            _tmpIsSingleTable = null;
                        } else {
                            _tmpIsSingleTable = _tmp != 0;
                        }
                        final Integer _tmpGuestsCount;
                        if (_cursor.isNull(_cursorIndexOfGuestsCount)) {
                            _tmpGuestsCount = null;
                        } else {
                            _tmpGuestsCount = _cursor.getInt(_cursorIndexOfGuestsCount);
                        }
                        final Integer _tmpChildGuestsCount;
                        if (_cursor.isNull(_cursorIndexOfChildGuestsCount)) {
                            _tmpChildGuestsCount = null;
                        } else {
                            _tmpChildGuestsCount = _cursor.getInt(_cursorIndexOfChildGuestsCount);
                        }
                        final Boolean _tmpIsPreOrderExists;
                        final Integer _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfIsPreOrderExists)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPreOrderExists);
                        }
                        if (_tmp_1 == null) {
                            _tmpIsPreOrderExists = null;
                        } else {
                            _tmpIsPreOrderExists = _tmp_1 != 0;
                        }
                        final Boolean _tmpIsSmokingPlaceNeeds;
                        final Integer _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfIsSmokingPlaceNeeds)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSmokingPlaceNeeds);
                        }
                        if (_tmp_2 == null) {
                            _tmpIsSmokingPlaceNeeds = null;
                        } else {
                            _tmpIsSmokingPlaceNeeds = _tmp_2 != 0;
                        }
                        final String _tmpComment;
                        if (_cursor.isNull(_cursorIndexOfComment)) {
                            _tmpComment = null;
                        } else {
                            _tmpComment = _cursor.getString(_cursorIndexOfComment);
                        }
                        final BookingDetails _tmpShop;
                        // Same all-NULL test as getById: the shop is null only when all seven shop
                        // and city columns are NULL, and the city only when its three are.
                        if (!(_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfThumbLogoUrl) && _cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfTimezone))) {
                            final Integer _tmpId_1;
                            if (_cursor.isNull(_cursorIndexOfId_1)) {
                                _tmpId_1 = null;
                            } else {
                                _tmpId_1 = _cursor.getInt(_cursorIndexOfId_1);
                            }
                            final String _tmpName;
                            if (_cursor.isNull(_cursorIndexOfName)) {
                                _tmpName = null;
                            } else {
                                _tmpName = _cursor.getString(_cursorIndexOfName);
                            }
                            final String _tmpAddress;
                            if (_cursor.isNull(_cursorIndexOfAddress)) {
                                _tmpAddress = null;
                            } else {
                                _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                            }
                            final String _tmpThumbLogoUrl;
                            if (_cursor.isNull(_cursorIndexOfThumbLogoUrl)) {
                                _tmpThumbLogoUrl = null;
                            } else {
                                _tmpThumbLogoUrl = _cursor.getString(_cursorIndexOfThumbLogoUrl);
                            }
                            final CityInfo _tmpCityInfo;
                            if (!(_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfTimezone))) {
                                final Integer _tmpId_2;
                                if (_cursor.isNull(_cursorIndexOfId_2)) {
                                    _tmpId_2 = null;
                                } else {
                                    _tmpId_2 = _cursor.getInt(_cursorIndexOfId_2);
                                }
                                final String _tmpName_1;
                                if (_cursor.isNull(_cursorIndexOfName_1)) {
                                    _tmpName_1 = null;
                                } else {
                                    _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
                                }
                                final String _tmpTimezone;
                                if (_cursor.isNull(_cursorIndexOfTimezone)) {
                                    _tmpTimezone = null;
                                } else {
                                    _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
                                }
                                _tmpCityInfo = new CityInfo(_tmpId_2, _tmpName_1, _tmpTimezone);
                            } else {
                                _tmpCityInfo = null;
                            }
                            _tmpShop = new BookingDetails(_tmpId_1, _tmpName, _tmpCityInfo, _tmpAddress, _tmpThumbLogoUrl);
                        } else {
                            _tmpShop = null;
                        }
                        // Each row becomes its own Booking with position set after construction,
                        // then is appended in cursor order.
                        _item = new Booking(_tmpId,_tmpStatus,_tmpDateTimeFrom,_tmpDateTimeTo,_tmpTablesCount,_tmpIsSingleTable,_tmpGuestsCount,_tmpChildGuestsCount,_tmpIsPreOrderExists,_tmpIsSmokingPlaceNeeds,_tmpComment,_tmpShop);
                        final int _tmpPosition;
                        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                        _item.position = _tmpPosition;
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, frame);
    }

    /**
     * Returns a paging source over all bookings ordered by index_in_response, so pages follow the
     * position values written by the binders. LimitOffsetPagingSource reads the query in
     * LIMIT/OFFSET windows and, given the table name bookings, is invalidated when that table
     * changes.
     */
    @Override
    public PagingSource<Integer, Booking> pagingAll() {
        final String _sql = "SELECT * FROM bookings ORDER BY index_in_response ASC";
        // The statement is acquired once per pagingAll call and shared by the returned source for
        // all of its page loads; it is not released in this method.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return new LimitOffsetPagingSource<Booking>(_statement, database, "bookings") {
            // Converts the rows of one loaded page; it is called per page with that page's cursor
            // and does not close it itself.
            @Override
            public List<Booking> convertRows(Cursor cursor) {
                final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                final int _cursorIndexOfDateTimeFrom = CursorUtil.getColumnIndexOrThrow(cursor, "datetime_from");
                final int _cursorIndexOfDateTimeTo = CursorUtil.getColumnIndexOrThrow(cursor, "datetime_to");
                final int _cursorIndexOfTablesCount = CursorUtil.getColumnIndexOrThrow(cursor, "tables_count");
                final int _cursorIndexOfIsSingleTable = CursorUtil.getColumnIndexOrThrow(cursor, "is_single_table");
                final int _cursorIndexOfGuestsCount = CursorUtil.getColumnIndexOrThrow(cursor, "guests_count");
                final int _cursorIndexOfChildGuestsCount = CursorUtil.getColumnIndexOrThrow(cursor, "child_guests_count");
                final int _cursorIndexOfIsPreOrderExists = CursorUtil.getColumnIndexOrThrow(cursor, "is_pre_order_exists");
                final int _cursorIndexOfIsSmokingPlaceNeeds = CursorUtil.getColumnIndexOrThrow(cursor, "is_smoking_place_needs");
                final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(cursor, "comment");
                final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(cursor, "index_in_response");
                final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(cursor, "shop_id");
                final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "shop_name");
                final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(cursor, "shop_address");
                final int _cursorIndexOfThumbLogoUrl = CursorUtil.getColumnIndexOrThrow(cursor, "shop_thumb_logo_url");
                final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(cursor, "shop_city_id");
                final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(cursor, "shop_city_name");
                final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(cursor, "shop_city_timezone");
                // Sized to the page's row count; rows are appended in cursor order, which is
                // index_in_response ascending.
                final List<Booking> _result = new ArrayList<Booking>(cursor.getCount());
                while (cursor.moveToNext()) {
                    final Booking _item;
                    final int _tmpId;
                    _tmpId = cursor.getInt(_cursorIndexOfId);
                    final String _tmpStatus;
                    if (cursor.isNull(_cursorIndexOfStatus)) {
                        _tmpStatus = null;
                    } else {
                        _tmpStatus = cursor.getString(_cursorIndexOfStatus);
                    }
                    final String _tmpDateTimeFrom;
                    if (cursor.isNull(_cursorIndexOfDateTimeFrom)) {
                        _tmpDateTimeFrom = null;
                    } else {
                        _tmpDateTimeFrom = cursor.getString(_cursorIndexOfDateTimeFrom);
                    }
                    final String _tmpDateTimeTo;
                    if (cursor.isNull(_cursorIndexOfDateTimeTo)) {
                        _tmpDateTimeTo = null;
                    } else {
                        _tmpDateTimeTo = cursor.getString(_cursorIndexOfDateTimeTo);
                    }
                    final Integer _tmpTablesCount;
                    if (cursor.isNull(_cursorIndexOfTablesCount)) {
                        _tmpTablesCount = null;
                    } else {
                        _tmpTablesCount = cursor.getInt(_cursorIndexOfTablesCount);
                    }
                    final Boolean _tmpIsSingleTable;
                    final Integer _tmp;
                    if (cursor.isNull(_cursorIndexOfIsSingleTable)) {
                        _tmp = null;
                    } else {
                        _tmp = cursor.getInt(_cursorIndexOfIsSingleTable);
                    }
                    if (_tmp == null) {
                        _tmpIsSingleTable = null;
                    } else {
                        _tmpIsSingleTable = _tmp != 0;
                    }
                    final Integer _tmpGuestsCount;
                    if (cursor.isNull(_cursorIndexOfGuestsCount)) {
                        _tmpGuestsCount = null;
                    } else {
                        _tmpGuestsCount = cursor.getInt(_cursorIndexOfGuestsCount);
                    }
                    final Integer _tmpChildGuestsCount;
                    if (cursor.isNull(_cursorIndexOfChildGuestsCount)) {
                        _tmpChildGuestsCount = null;
                    } else {
                        _tmpChildGuestsCount = cursor.getInt(_cursorIndexOfChildGuestsCount);
                    }
                    final Boolean _tmpIsPreOrderExists;
                    final Integer _tmp_1;
                    if (cursor.isNull(_cursorIndexOfIsPreOrderExists)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = cursor.getInt(_cursorIndexOfIsPreOrderExists);
                    }
                    if (_tmp_1 == null) {
                        _tmpIsPreOrderExists = null;
                    } else {
                        _tmpIsPreOrderExists = _tmp_1 != 0;
                    }
                    final Boolean _tmpIsSmokingPlaceNeeds;
                    final Integer _tmp_2;
                    if (cursor.isNull(_cursorIndexOfIsSmokingPlaceNeeds)) {
                        _tmp_2 = null;
                    } else {
                        _tmp_2 = cursor.getInt(_cursorIndexOfIsSmokingPlaceNeeds);
                    }
                    if (_tmp_2 == null) {
                        _tmpIsSmokingPlaceNeeds = null;
                    } else {
                        _tmpIsSmokingPlaceNeeds = _tmp_2 != 0;
                    }
                    final String _tmpComment;
                    if (cursor.isNull(_cursorIndexOfComment)) {
                        _tmpComment = null;
                    } else {
                        _tmpComment = cursor.getString(_cursorIndexOfComment);
                    }
                    final BookingDetails _tmpShop;
                    // Shop and city are rebuilt with the same NULL rules as getById: all seven
                    // columns NULL means no shop, and all three city columns NULL means no city.
                    if (!(cursor.isNull(_cursorIndexOfId_1) && cursor.isNull(_cursorIndexOfName) && cursor.isNull(_cursorIndexOfAddress) && cursor.isNull(_cursorIndexOfThumbLogoUrl) && cursor.isNull(_cursorIndexOfId_2) && cursor.isNull(_cursorIndexOfName_1) && cursor.isNull(_cursorIndexOfTimezone))) {
                        final Integer _tmpId_1;
                        if (cursor.isNull(_cursorIndexOfId_1)) {
                            _tmpId_1 = null;
                        } else {
                            _tmpId_1 = cursor.getInt(_cursorIndexOfId_1);
                        }
                        final String _tmpName;
                        if (cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpAddress;
                        if (cursor.isNull(_cursorIndexOfAddress)) {
                            _tmpAddress = null;
                        } else {
                            _tmpAddress = cursor.getString(_cursorIndexOfAddress);
                        }
                        final String _tmpThumbLogoUrl;
                        if (cursor.isNull(_cursorIndexOfThumbLogoUrl)) {
                            _tmpThumbLogoUrl = null;
                        } else {
                            _tmpThumbLogoUrl = cursor.getString(_cursorIndexOfThumbLogoUrl);
                        }
                        final CityInfo _tmpCityInfo;
                        if (!(cursor.isNull(_cursorIndexOfId_2) && cursor.isNull(_cursorIndexOfName_1) && cursor.isNull(_cursorIndexOfTimezone))) {
                            final Integer _tmpId_2;
                            if (cursor.isNull(_cursorIndexOfId_2)) {
                                _tmpId_2 = null;
                            } else {
                                _tmpId_2 = cursor.getInt(_cursorIndexOfId_2);
                            }
                            final String _tmpName_1;
                            if (cursor.isNull(_cursorIndexOfName_1)) {
                                _tmpName_1 = null;
                            } else {
                                _tmpName_1 = cursor.getString(_cursorIndexOfName_1);
                            }
                            final String _tmpTimezone;
                            if (cursor.isNull(_cursorIndexOfTimezone)) {
                                _tmpTimezone = null;
                            } else {
                                _tmpTimezone = cursor.getString(_cursorIndexOfTimezone);
                            }
                            _tmpCityInfo = new CityInfo(_tmpId_2, _tmpName_1, _tmpTimezone);
                        } else {
                            _tmpCityInfo = null;
                        }
                        _tmpShop = new BookingDetails(_tmpId_1, _tmpName, _tmpCityInfo, _tmpAddress, _tmpThumbLogoUrl);
                    } else {
                        _tmpShop = null;
                    }
                    // position is set after construction, so each item carries the
                    // index_in_response used to order the page.
                    _item = new Booking(_tmpId,_tmpStatus,_tmpDateTimeFrom,_tmpDateTimeTo,_tmpTablesCount,_tmpIsSingleTable,_tmpGuestsCount,_tmpChildGuestsCount,_tmpIsPreOrderExists,_tmpIsSmokingPlaceNeeds,_tmpComment,_tmpShop);
                    final int _tmpPosition;
                    _tmpPosition = cursor.getInt(_cursorIndexOfPosition);
                    _item.position = _tmpPosition;
                    _result.add(_item);
                }
                return _result;
            }
        };
    }

    /**
     * Returns a Flow that emits the booking with the given id, or null when it is absent.
     * createFlow runs the Callable again whenever Room reports a change to the bookings table,
     * with no transaction, so one bound statement serves every emission.
     */
    @Override
    public Flow<Booking> observeById(int id) {
        final String _sql = "SELECT * FROM bookings WHERE id = ? LIMIT 1";
        // Acquired and bound once for the whole life of the Flow, not per emission.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        return CoroutinesRoom.createFlow(database, false, new String[]{"bookings"}, new Callable<Booking>() {
            @Override
            public Booking call() throws Exception {
                // Each emission opens a new cursor on the same bound statement.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfDateTimeFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "datetime_from");
                    final int _cursorIndexOfDateTimeTo = CursorUtil.getColumnIndexOrThrow(_cursor, "datetime_to");
                    final int _cursorIndexOfTablesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "tables_count");
                    final int _cursorIndexOfIsSingleTable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_single_table");
                    final int _cursorIndexOfGuestsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "guests_count");
                    final int _cursorIndexOfChildGuestsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "child_guests_count");
                    final int _cursorIndexOfIsPreOrderExists = CursorUtil.getColumnIndexOrThrow(_cursor, "is_pre_order_exists");
                    final int _cursorIndexOfIsSmokingPlaceNeeds = CursorUtil.getColumnIndexOrThrow(_cursor, "is_smoking_place_needs");
                    final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
                    final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "index_in_response");
                    final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_name");
                    final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_address");
                    final int _cursorIndexOfThumbLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_thumb_logo_url");
                    final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_city_id");
                    final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_city_name");
                    final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_city_timezone");
                    final Booking _result;
                    // A missing row makes this emission null, so after the booking is deleted
                    // collectors receive null rather than the Flow ending.
                    if (_cursor.moveToFirst()) {
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpStatus;
                        if (_cursor.isNull(_cursorIndexOfStatus)) {
                            _tmpStatus = null;
                        } else {
                            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                        }
                        final String _tmpDateTimeFrom;
                        if (_cursor.isNull(_cursorIndexOfDateTimeFrom)) {
                            _tmpDateTimeFrom = null;
                        } else {
                            _tmpDateTimeFrom = _cursor.getString(_cursorIndexOfDateTimeFrom);
                        }
                        final String _tmpDateTimeTo;
                        if (_cursor.isNull(_cursorIndexOfDateTimeTo)) {
                            _tmpDateTimeTo = null;
                        } else {
                            _tmpDateTimeTo = _cursor.getString(_cursorIndexOfDateTimeTo);
                        }
                        final Integer _tmpTablesCount;
                        if (_cursor.isNull(_cursorIndexOfTablesCount)) {
                            _tmpTablesCount = null;
                        } else {
                            _tmpTablesCount = _cursor.getInt(_cursorIndexOfTablesCount);
                        }
                        final Boolean _tmpIsSingleTable;
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfIsSingleTable)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfIsSingleTable);
                        }
                        if (_tmp == null) {
                            _tmpIsSingleTable = null;
                        } else {
                            _tmpIsSingleTable = _tmp != 0;
                        }
                        final Integer _tmpGuestsCount;
                        if (_cursor.isNull(_cursorIndexOfGuestsCount)) {
                            _tmpGuestsCount = null;
                        } else {
                            _tmpGuestsCount = _cursor.getInt(_cursorIndexOfGuestsCount);
                        }
                        final Integer _tmpChildGuestsCount;
                        if (_cursor.isNull(_cursorIndexOfChildGuestsCount)) {
                            _tmpChildGuestsCount = null;
                        } else {
                            _tmpChildGuestsCount = _cursor.getInt(_cursorIndexOfChildGuestsCount);
                        }
                        final Boolean _tmpIsPreOrderExists;
                        final Integer _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfIsPreOrderExists)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPreOrderExists);
                        }
                        if (_tmp_1 == null) {
                            _tmpIsPreOrderExists = null;
                        } else {
                            _tmpIsPreOrderExists = _tmp_1 != 0;
                        }
                        final Boolean _tmpIsSmokingPlaceNeeds;
                        final Integer _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfIsSmokingPlaceNeeds)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSmokingPlaceNeeds);
                        }
                        if (_tmp_2 == null) {
                            _tmpIsSmokingPlaceNeeds = null;
                        } else {
                            _tmpIsSmokingPlaceNeeds = _tmp_2 != 0;
                        }
                        final String _tmpComment;
                        if (_cursor.isNull(_cursorIndexOfComment)) {
                            _tmpComment = null;
                        } else {
                            _tmpComment = _cursor.getString(_cursorIndexOfComment);
                        }
                        final BookingDetails _tmpShop;
                        // Same all-NULL rule for the shop as the other readers, checked freshly on
                        // each emission.
                        if (!(_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfThumbLogoUrl) && _cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfTimezone))) {
                            final Integer _tmpId_1;
                            if (_cursor.isNull(_cursorIndexOfId_1)) {
                                _tmpId_1 = null;
                            } else {
                                _tmpId_1 = _cursor.getInt(_cursorIndexOfId_1);
                            }
                            final String _tmpName;
                            if (_cursor.isNull(_cursorIndexOfName)) {
                                _tmpName = null;
                            } else {
                                _tmpName = _cursor.getString(_cursorIndexOfName);
                            }
                            final String _tmpAddress;
                            if (_cursor.isNull(_cursorIndexOfAddress)) {
                                _tmpAddress = null;
                            } else {
                                _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                            }
                            final String _tmpThumbLogoUrl;
                            if (_cursor.isNull(_cursorIndexOfThumbLogoUrl)) {
                                _tmpThumbLogoUrl = null;
                            } else {
                                _tmpThumbLogoUrl = _cursor.getString(_cursorIndexOfThumbLogoUrl);
                            }
                            final CityInfo _tmpCityInfo;
                            if (!(_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfTimezone))) {
                                final Integer _tmpId_2;
                                if (_cursor.isNull(_cursorIndexOfId_2)) {
                                    _tmpId_2 = null;
                                } else {
                                    _tmpId_2 = _cursor.getInt(_cursorIndexOfId_2);
                                }
                                final String _tmpName_1;
                                if (_cursor.isNull(_cursorIndexOfName_1)) {
                                    _tmpName_1 = null;
                                } else {
                                    _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
                                }
                                final String _tmpTimezone;
                                if (_cursor.isNull(_cursorIndexOfTimezone)) {
                                    _tmpTimezone = null;
                                } else {
                                    _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
                                }
                                _tmpCityInfo = new CityInfo(_tmpId_2, _tmpName_1, _tmpTimezone);
                            } else {
                                _tmpCityInfo = null;
                            }
                            // Arguments go in the constructor's order, cityInfo third, not in
                            // column order.
                            _tmpShop = new BookingDetails(_tmpId_1, _tmpName, _tmpCityInfo, _tmpAddress, _tmpThumbLogoUrl);
                        } else {
                            _tmpShop = null;
                        }
                        // A new Booking is built per emission, so collectors never receive an
                        // object reused from an earlier run.
                        _result = new Booking(_tmpId,_tmpStatus,_tmpDateTimeFrom,_tmpDateTimeTo,_tmpTablesCount,_tmpIsSingleTable,_tmpGuestsCount,_tmpChildGuestsCount,_tmpIsPreOrderExists,_tmpIsSmokingPlaceNeeds,_tmpComment,_tmpShop);
                        final int _tmpPosition;
                        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                        // position is set after construction, as in the other readers.
                        _result.position = _tmpPosition;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed per run; _statement stays acquired because the
                    // next emission runs it again.
                    _cursor.close();
                }
            }

            // The statement is released from finalize, which the JVM calls once this Callable
            // becomes unreachable, since no single run can tell that it is the last one.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }
}
