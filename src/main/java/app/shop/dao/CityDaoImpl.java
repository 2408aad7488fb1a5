/*
 * Maps City objects to the cities table (id, name, is_native) and back. Writes go through two
 * bound-statement adapters and one shared reusable statement. Each write runs inside a Callable
 * that brackets the work with calls on the database, the last of them in a finally block. Reads
 * build a one-use query, run it in a Callable, read rows through a Cursor and close the cursor in
 * finally. One-shot calls return through the passed Continuation, observeNativeCity returns a
 * Flow, and pagingAll hands its query and a row mapper to a paging source. setNative rewrites the
 * flag on every row so that only the chosen id ends up flagged.
 */
package app.shop.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.paging.PagingSource;
import androidx.room.RoomDatabase;
import ua.com.wl.dlp.data.db.UployalDatabase;
import androidx.room.a0_2;
import androidx.room.d0_2;

import app.shop.model.City;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class CityDaoImpl implements CityDao {
    /**
     * Shared by every query and adapter below; the constructor hands it to each adapter and to the
     * reusable statement.
     */
    public final UployalDatabase database;
    /**
     * Binds a City into the INSERT OR REPLACE below, so inserting an existing id replaces that row
     * instead of failing.
     */
    public final androidx.room.f_2 insertAdapter;
    /**
     * Binds a City into the UPDATE OR ABORT statement, which is keyed on the City's own id.
     */
    public final androidx.room.f_2 updateAdapter;
    /**
     * One statement object reused by every setNative call; see the release step at the end of that
     * method.
     */
    public final d0_2 setNativeStatement;

    public CityDaoImpl(final UployalDatabase database) {
        this.database = database;
        this.insertAdapter = new androidx.room.f_2(database) {
            @Override
            public String c() {
                // The column order here fixes the placeholder indexes used in e(): 1 is id, 2 is
                // name, 3 is is_native.
                return "INSERT OR REPLACE INTO `cities` (`id`,`name`,`is_native`) VALUES (?,?,?)";
            }

            @Override
            public void e(final e1.f_2 statement, final Object value) {
                final City entity = (City) value;
                statement.h0(1, entity.cityId);
                // A null name goes through the separate null bind; the string bind is used only
                // for a non-null name.
                if (entity.cityName == null) {
                    statement.L(2);
                } else {
                    statement.C(2, entity.cityName);
                }
                // The boolean is stored as 1 or 0, and the reads turn it back into a boolean with
                // a nonzero test.
                statement.h0(3, entity.isNative ? 1L : 0L);
            }

        };
        this.updateAdapter = new androidx.room.f_2(database) {
            @Override
            public String c() {
                // The fourth placeholder is the WHERE key. Binding the same cityId into it and
                // into column 1 leaves the id unchanged, so the matched row is rewritten in place.
                return "UPDATE OR ABORT `cities` SET `id` = ?,`name` = ?,`is_native` = ? WHERE `id` = ?";
            }

            @Override
            public void e(final e1.f_2 statement, final Object value) {
                final City entity = (City) value;
                statement.h0(1, entity.cityId);
                if (entity.cityName == null) {
                    statement.L(2);
                } else {
                    statement.C(2, entity.cityName);
                }
                statement.h0(3, entity.isNative ? 1L : 0L);
                // Uses entity.cityId again, so a City whose id has no row matches nothing and
                // changes nothing.
                statement.h0(4, entity.cityId);
            }

        };
        this.setNativeStatement = new d0_2(database) {
            @Override
            public String c() {
                // SELECT id = ? evaluates on each row to 1 when the row's id equals the bound
                // value and to 0 otherwise, so one UPDATE both sets the chosen city and clears all
                // others. With ids 1, 2, 3 and cityId 2, the flags become 0, 1, 0. If no id
                // matches, every row ends at 0.
                return "UPDATE cities SET is_native = (SELECT id = ?)";
            }
        };
    }

    @Override
    public Object insert(final City city, final Continuation<? super Unit> continuation) {
        // The write runs inside the Callable. database.o() is reached only if g(city) returns
        // without throwing, while k() in finally runs on every path.
        return androidx.room.c_2.c(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                CityDaoImpl.this.database.a();
                CityDaoImpl.this.database.j();
                try {
                    CityDaoImpl.this.insertAdapter.g(city);
                    CityDaoImpl.this.database.o();
                    return Unit.INSTANCE;
                } finally {
                    CityDaoImpl.this.database.k();
                }
            }
        }, continuation);
    }

    @Override
    public Object update(final City city, final Continuation<? super Unit> continuation) {
        // Uses the same bracket as insert: an exception from f(city) skips o() and goes straight
        // to the finally block.
        return androidx.room.c_2.c(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                CityDaoImpl.this.database.a();
                CityDaoImpl.this.database.j();
                try {
                    CityDaoImpl.this.updateAdapter.f(city);
                    CityDaoImpl.this.database.o();
                    return Unit.INSTANCE;
                } finally {
                    CityDaoImpl.this.database.k();
                }
            }
        }, continuation);
    }

    @Override
    public Object getById(final int cityId, final Continuation<? super City> continuation) {
        // The query object is built on each call with one placeholder, and e() releases it in the
        // finally block after the cursor closes.
        final a0_2 statement = a0_2.c("SELECT * FROM cities WHERE id = ? LIMIT 1", 1);
        statement.h0(1, cityId);
        final CancellationSignal cancellationSignal = new CancellationSignal();
        return androidx.room.c_2.b(this.database, false, cancellationSignal, new Callable<City>() {
            @Override
            public City call() {
                Cursor cursor = d1.b_2.b(CityDaoImpl.this.database, statement, false, null);
                try {
                    // Indexes come from the column names id, name and is_native, and are used for
                    // every row that is read.
                    int idColumn = d1.a_2.b(cursor, "id");
                    int nameColumn = d1.a_2.b(cursor, "name");
                    int isNativeColumn = d1.a_2.b(cursor, "is_native");
                    City city;
                    // Only the first row is read, and LIMIT 1 makes it the only one. An unknown id
                    // leaves the cursor empty, and the method yields null.
                    if (cursor.moveToFirst()) {
                        int id = cursor.getInt(idColumn);
                        String nameValue = null;
                        if (!cursor.isNull(nameColumn)) {
                            nameValue = cursor.getString(nameColumn);
                        }
                        // is_native becomes true for any nonzero value, so the 1 written by the
                        // adapters maps back to true.
                        city = new City(id, nameValue, cursor.getInt(isNativeColumn) != 0);
                    } else {
                        city = null;
                    }
                    return city;
                } finally {
                    cursor.close();
                    statement.e();
                }
            }
        }, continuation);
    }

    @Override
    public Object exists(final int cityId, final Continuation<? super Boolean> continuation) {
        // EXISTS yields a single row holding 0 or 1, which is read from column 0.
        final a0_2 statement = a0_2.c("SELECT EXISTS(SELECT * FROM cities WHERE id = ?)", 1);
        statement.h0(1, cityId);
        final CancellationSignal cancellationSignal = new CancellationSignal();
        return androidx.room.c_2.b(this.database, false, cancellationSignal, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Stays null if the cursor has no row or column 0 is SQL NULL; otherwise 1 gives
                // true and 0 gives false.
                Boolean valueBoolean = null;
                Cursor valueCursor = d1.b_2.b(database, statement, false, null);
                try {
                    if (valueCursor.moveToFirst()) {
                        Integer valueInteger = valueCursor.isNull(0) ? null : valueCursor.getInt(0);
                        if (valueInteger != null) {
                            valueBoolean = valueInteger != 0;
                        }
                    }
                    return valueBoolean;
                } finally {
                    valueCursor.close();
                    statement.e();
                }
            }
        }, continuation);
    }

    @Override
    public Object getAll(final Continuation<? super List<City>> continuation) {
        // The query has no placeholders, so the argument count is 0 and nothing is bound before it
        // runs.
        final a0_2 statement = a0_2.c("SELECT * FROM cities ORDER BY name", 0);
        final CancellationSignal cancellationSignal = new CancellationSignal();
        return androidx.room.c_2.b(this.database, false, cancellationSignal, new Callable<List<City>>() {
            @Override
            public List<City> call() {
                Cursor cursor = d1.b_2.b(CityDaoImpl.this.database, statement, false, null);
                try {
                    final int idColumn = d1.a_2.b(cursor, "id");
                    final int nameColumn = d1.a_2.b(cursor, "name");
                    final int isNativeColumn = d1.a_2.b(cursor, "is_native");
                    // The list is sized to the row count; an empty table yields an empty list, not
                    // null.
                    final ArrayList<City> items = new ArrayList<City>(cursor.getCount());
                    // Starting before the first row, moveToNext visits the rows in the name order
                    // that the query sets.
                    while (cursor.moveToNext()) {
                        final int id = cursor.getInt(idColumn);
                        String nameValue = null;
                        if (!cursor.isNull(nameColumn)) {
                            nameValue = cursor.getString(nameColumn);
                        }
                        items.add(new City(id, nameValue, cursor.getInt(isNativeColumn) != 0));
                    }
                    return items;
                } finally {
                    cursor.close();
                    statement.e();
                }
            }
        }, continuation);
    }

    @Override
    public Object hasNativeCity(final Continuation<? super Boolean> continuation) {
        // True when at least one row carries is_native = 1. After setNative with an existing id,
        // exactly that row does.
        final a0_2 statement = a0_2.c("SELECT EXISTS(SELECT * FROM cities WHERE is_native = 1)", 0);
        final CancellationSignal cancellationSignal = new CancellationSignal();
        return androidx.room.c_2.b(this.database, false, cancellationSignal, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Boolean valueBoolean = null;
                Cursor valueCursor = d1.b_2.b(database, statement, false, null);
                try {
                    if (valueCursor.moveToFirst()) {
                        Integer valueInteger = valueCursor.isNull(0) ? null : valueCursor.getInt(0);
                        if (valueInteger != null) {
                            valueBoolean = valueInteger != 0;
                        }
                    }
                    return valueBoolean;
                } finally {
                    valueCursor.close();
                    statement.e();
                }
            }
        }, continuation);
    }

    @Override
    public Object isNativeById(final int cityId, final Continuation<? super Boolean> continuation) {
        // Both conditions must hold on the same row, so the result is false for an unknown id and
        // also for a known id that is not native.
        final a0_2 statement = a0_2.c("SELECT EXISTS(SELECT * FROM cities WHERE id = ? AND is_native = 1)", 1);
        statement.h0(1, cityId);
        final CancellationSignal cancellationSignal = new CancellationSignal();
        return androidx.room.c_2.b(this.database, false, cancellationSignal, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Boolean valueBoolean = null;
                Cursor valueCursor = d1.b_2.b(database, statement, false, null);
                try {
                    if (valueCursor.moveToFirst()) {
                        Integer valueInteger = valueCursor.isNull(0) ? null : valueCursor.getInt(0);
                        if (valueInteger != null) {
                            valueBoolean = valueInteger != 0;
                        }
                    }
                    return valueBoolean;
                } finally {
                    valueCursor.close();
                    statement.e();
                }
            }
        }, continuation);
    }

    @Override
    public Object getNativeCity(final Continuation<? super City> continuation) {
        // LIMIT 1 with no ORDER BY returns a single flagged row; the result is null when no row is
        // flagged.
        final a0_2 statement = a0_2.c("SELECT * FROM cities WHERE is_native = 1 LIMIT 1", 0);
        final CancellationSignal cancellationSignal = new CancellationSignal();
        return androidx.room.c_2.b(this.database, false, cancellationSignal, new Callable<City>() {
            @Override
            public City call() {
                Cursor cursor = d1.b_2.b(CityDaoImpl.this.database, statement, false, null);
                try {
                    int idColumn = d1.a_2.b(cursor, "id");
                    int nameColumn = d1.a_2.b(cursor, "name");
                    int isNativeColumn = d1.a_2.b(cursor, "is_native");
                    City city;
                    if (cursor.moveToFirst()) {
                        int id = cursor.getInt(idColumn);
                        String nameValue = null;
                        if (!cursor.isNull(nameColumn)) {
                            nameValue = cursor.getString(nameColumn);
                        }
                        city = new City(id, nameValue, cursor.getInt(isNativeColumn) != 0);
                    } else {
                        city = null;
                    }
                    return city;
                } finally {
                    cursor.close();
                    statement.e();
                }
            }
        }, continuation);
    }

    @Override
    public Flow<City> observeNativeCity() {
        final a0_2 statement = a0_2.c("SELECT * FROM cities WHERE is_native = 1 LIMIT 1", 0);
        // The String array names cities, the one table this query reads. The Callable maps the
        // first flagged row, or yields null when none is flagged.
        return androidx.room.c_2.a(this.database, false, new String[] { "cities" }, new Callable<City>() {
            @Override
            public City call() {
                Cursor cursor = d1.b_2.b(CityDaoImpl.this.database, statement, false, null);
                try {
                    int idColumn = d1.a_2.b(cursor, "id");
                    int nameColumn = d1.a_2.b(cursor, "name");
                    int isNativeColumn = d1.a_2.b(cursor, "is_native");
                    City city;
                    if (cursor.moveToFirst()) {
                        int id = cursor.getInt(idColumn);
                        String nameValue = null;
                        if (!cursor.isNull(nameColumn)) {
                            nameValue = cursor.getString(nameColumn);
                        }
                        city = new City(id, nameValue, cursor.getInt(isNativeColumn) != 0);
                    } else {
                        city = null;
                    }
                    return city;
                } finally {
                    cursor.close();
                }
            }

            // The query is reused on every emission, so it is released only when the callable is collected.
            @Override
            public void finalize() {
                statement.e();
            }
        });
    }

    @Override
    public PagingSource<Integer, City> pagingAll() {
        // Uses the same SELECT as getAll. The paging base receives the query, the database and the
        // table name, and f maps whichever cursor it is given.
        final a0_2 statement = a0_2.c("SELECT * FROM cities ORDER BY name", 0);
        return new androidx.room.paging.a_2<City>(statement, this.database, "cities") {
            @Override
            public List<City> f(final Cursor cursor) {
                final int idColumn = d1.a_2.b(cursor, "id");
                final int nameColumn = d1.a_2.b(cursor, "name");
                final int isNativeColumn = d1.a_2.b(cursor, "is_native");
                final ArrayList<City> items = new ArrayList<City>(cursor.getCount());
                while (cursor.moveToNext()) {
                    final int id = cursor.getInt(idColumn);
                    String nameValue = null;
                    if (!cursor.isNull(nameColumn)) {
                        nameValue = cursor.getString(nameColumn);
                    }
                    items.add(new City(id, nameValue, cursor.getInt(isNativeColumn) != 0));
                }
                return items;
            }
        };
    }

    @Override
    public Object setNative(final int cityId, final Continuation<? super Unit> continuation) {
        return androidx.room.c_2.c(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The shared statement is obtained with a(), and cityId is bound at index 1 before
                // the database bracket starts.
                final e1.f_2 acquire = setNativeStatement.a();
                acquire.h0(1, cityId);
                database.a();
                database.j();
                try {
                    acquire.G();
                    // o() is reached only when G() returns without throwing.
                    database.o();
                    return Unit.INSTANCE;
                } finally {
                    database.k();
                    // hand the shared statement back for reuse
                    final d0_2 statementHolder = setNativeStatement;
                    // The flag is reset only when the statement obtained here is the shared
                    // instance held in c; any other instance leaves it untouched.
                    if (acquire == statementHolder.c) {
                        statementHolder.a_5.set(false);
                    }
                }
            }
        }, continuation);
    }
}
