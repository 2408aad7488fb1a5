/*
 * Reads and writes offers and their places in five list tables through Room, running each
 * suspending call on Room's executors with CoroutinesRoom and each list read as a PagingSource.
 * Each offer write goes through bindOffer and each offer read through readOffer, and the two agree
 * on the 24 columns and on how the JSON, flag and weight columns map to Java values. List reads
 * join offers to a list table by offer id and order by position, and each list paging source
 * watches both tables, so a write to either reloads it. Each write compiles one statement, binds
 * it and runs it in its own transaction.
 */
package app.shop.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import entities.EventBatch;
import entities.EventDigest;
import entities.EventFilter;
import entities.EventPatch;
import entities.EventSummary;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import offer.Offer;
import offers2.OfferDatesRange;
import offers2.OfferPermissions;
import offerpromotion.PromotionInfo;
import offervariant.CartItemOffer;
import ua.com.wl.dlp.data.db.UployalDatabase;

/**
 * Implements EventDao over the `offers` table and the five tables that keep an offer's place in a
 * list: favourite_offers, novelty_offers, promo_offers, search_offers (offer_id, position) and
 * rubric_offers (id, offer_id, rubric_id, position). Lists are read joined to offers and ordered
 * by position. An offer's dates range, variant, promotions and permissions are kept as JSON text.
 */
public final class EventDaoImpl implements EventDao {

    /** The 24 columns of offers, in the order every write binds them. */
    static final String OFFER_COLUMNS = "`id`,`name`,`about`,`image_url`,`thumb_image_url`,`outcome`,`ingredients`,`description`,`publication_start_date`,`publication_final_date`,`is_novelty`,`novelty_dates_range`,`is_favourite`,`is_price_hidden`,`variant`,`promotions`,`permissions`,`amount_per_view`,`is_bonuses_per_view_available`,`is_bonuses_per_view_collected`,`is_weight`,`weight_unit`,`pre_order_counter`,`pre_order_counter_weight`";

    /** Converts the nested parts of an offer to and from their JSON columns. */
    static final Gson GSON = new Gson();

    /**
     * Source of the compiled statements, the transactions and the table-change tracking that the
     * methods here use.
     */
    public final UployalDatabase database;

    public EventDaoImpl(final UployalDatabase database) {
        this.database = database;
    }

    /** Binds the 24 columns of offer to 1..24, in the order of OFFER_COLUMNS. */
    static void bindOffer(final SupportSQLiteStatement statement, final Offer offer) {
        // Index 1 is the id; writeOffer adds the same id again at index 25 for the WHERE clause of
        // updateEvent.
        statement.bindLong(1, offer.id);
        bindText(statement, 2, offer.name);
        bindText(statement, 3, offer.about);
        bindText(statement, 4, offer.imageUrl);
        bindText(statement, 5, offer.thumbImageUrl);
        bindText(statement, 6, offer.outcome);
        bindText(statement, 7, offer.ingredients);
        bindText(statement, 8, offer.description);
        bindText(statement, 9, offer.publicationStartDate);
        bindText(statement, 10, offer.publicationFinalDate);
        // bindFlag stores true as 1, false as 0 and null as NULL, so a flag column can tell false
        // apart from unknown.
        bindFlag(statement, 11, offer.isNovelty);
        // Nested objects are stored as Gson JSON text and a null object as SQL NULL, which
        // readOffer turns back into null without parsing.
        bindText(statement, 12, offer.noveltyDatesRange == null ? null : GSON.toJson(offer.noveltyDatesRange));
        bindFlag(statement, 13, offer.isFavourite);
        bindFlag(statement, 14, offer.isPriceHidden);
        bindText(statement, 15, offer.variant == null ? null : GSON.toJson(offer.variant));
        bindText(statement, 16, offer.promotions == null ? null : GSON.toJson(offer.promotions));
        bindText(statement, 17, offer.permissions == null ? null : GSON.toJson(offer.permissions));
        bindText(statement, 18, offer.amountPerView);
        bindFlag(statement, 19, offer.isBonusesPerViewAvailable);
        bindFlag(statement, 20, offer.isBonusesPerViewCollected);
        bindFlag(statement, 21, offer.isWeight);
        // weightUnit is boxed, so a missing unit stays NULL instead of becoming 0.
        if (offer.weightUnit == null) {
            statement.bindNull(22);
        } else {
            statement.bindDouble(22, offer.weightUnit);
        }
        // readOffer reads this column back into count with getInt.
        statement.bindLong(23, offer.count);
        // No selected weight is kept as NULL rather than 0.
        if (offer.selectedWeight == 0f) {
            statement.bindNull(24);
        } else {
            // A weight such as 1.5 is stored as 1.5; readOffer maps NULL back to 0f, so no weight
            // and 0 both come back as 0f.
            statement.bindDouble(24, offer.selectedWeight);
        }
    }

    /**
     * Gives SQL NULL for null and bindString otherwise; each text column and each JSON column is
     * bound through here.
     */
    private static void bindText(final SupportSQLiteStatement statement, final int index, final String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    /**
     * Null stays NULL rather than defaulting to false; flag reads the column back the same way.
     */
    private static void bindFlag(final SupportSQLiteStatement statement, final int index, final Boolean value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindLong(index, value ? 1L : 0L);
        }
    }

    /**
     * Looks the column up by name, so these helpers work on any cursor that holds the offers
     * columns, including the joined list queries; a missing column throws rather than reading the
     * wrong index.
     */
    private static String text(final Cursor cursor, final String column) {
        final int index = CursorUtil.getColumnIndexOrThrow(cursor, column);
        return cursor.isNull(index) ? null : cursor.getString(index);
    }

    /**
     * Any non-zero integer reads as true, and NULL as null.
     */
    private static Boolean flag(final Cursor cursor, final String column) {
        final int index = CursorUtil.getColumnIndexOrThrow(cursor, column);
        return cursor.isNull(index) ? null : cursor.getInt(index) != 0;
    }

    /**
     * NULL comes back as null, so weight_unit and pre_order_counter_weight keep their missing
     * case.
     */
    private static Float real(final Cursor cursor, final String column) {
        final int index = CursorUtil.getColumnIndexOrThrow(cursor, column);
        return cursor.isNull(index) ? null : cursor.getFloat(index);
    }

    /** The offer in the cursor's current row of `offers` columns. */
    static Offer readOffer(final Cursor cursor) {
        // The four JSON columns are read into locals first so each can be null-checked before Gson
        // parses it.
        final String datesRange = text(cursor, "novelty_dates_range");
        final String variant = text(cursor, "variant");
        final String promotions = text(cursor, "promotions");
        final String permissions = text(cursor, "permissions");
        // The constructor takes 22 values in column order, from id to weight_unit; the counter and
        // the selected weight are set after it.
        final Offer offer = new Offer(
                cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "id")),
                text(cursor, "name"), text(cursor, "about"), text(cursor, "image_url"), text(cursor, "thumb_image_url"),
                text(cursor, "outcome"), text(cursor, "ingredients"), text(cursor, "description"),
                text(cursor, "publication_start_date"), text(cursor, "publication_final_date"), flag(cursor, "is_novelty"),
                datesRange == null ? null : GSON.fromJson(datesRange, OfferDatesRange.class),
                flag(cursor, "is_favourite"), flag(cursor, "is_price_hidden"),
                variant == null ? null : GSON.fromJson(variant, CartItemOffer.class),
                promotions == null ? null : GSON.fromJson(promotions, PromotionInfo.class),
                permissions == null ? null : GSON.fromJson(permissions, OfferPermissions.class),
                text(cursor, "amount_per_view"), flag(cursor, "is_bonuses_per_view_available"),
                flag(cursor, "is_bonuses_per_view_collected"), flag(cursor, "is_weight"), real(cursor, "weight_unit"));
        // count and selectedWeight are not constructor parameters, so they are filled from the
        // last two columns here.
        offer.count = cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_counter"));
        final Float weight = real(cursor, "pre_order_counter_weight");
        // The reverse of bindOffer's rule: NULL becomes 0f, e.g. an offer with no weight in the
        // cart reads as 0f.
        offer.selectedWeight = weight == null ? 0f : weight;
        return offer;
    }

    /** Every row of the cursor as an offer. */
    static List<Offer> readOffers(final Cursor cursor) {
        // The list is sized to the row count. moveToNext starts from the cursor's current
        // position, so a fresh cursor, which sits before the first row, is read in full, while a
        // cursor that has already moved would lose the rows before it.
        final List<Offer> offers = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            offers.add(readOffer(cursor));
        }
        return offers;
    }

    /**
     * One write statement with its arguments bound in order, run in a transaction; the callable
     * gives the number of rows changed.
     */
    private Callable<Integer> writeCall(final String sql, final int... args) {
        return new Callable<Integer>() {
            @Override
            public Integer call() {
                // Throws if this thread is inside a suspending transaction, instead of blocking in
                // it.
                database.assertNotSuspendingTransaction();
                final SupportSQLiteStatement statement = database.compileStatement(sql);
                // Placeholders are 1-based, so args[0] fills the first ?; markRead passes a single
                // rubric id, and the DELETE calls without a WHERE pass none.
                for (int i = 0; i < args.length; i++) {
                    statement.bindLong(i + 1, args[i]);
                }
                database.beginTransaction();
                try {
                    // The count of rows deleted, e.g. 1 when countById removes the offer's
                    // favourite row and 0 when there was none.
                    final int changed = statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return changed;
                } finally {
                    // endTransaction commits only when setTransactionSuccessful was reached, so an
                    // exception from the statement rolls the change back.
                    database.endTransaction();
                    // The statement is passed to ConfigDaoImpl.closeStatement after the
                    // transaction ends, whether the call succeeded or failed.
                    ConfigDaoImpl.closeStatement(statement);
                }
            }
        };
    }

    /** Runs writeCall(sql, args) and resumes with Unit. */
    private Object write(final String sql, final Continuation<? super Unit> continuation, final int... args) {
        final Callable<Integer> write = writeCall(sql, args);
        // With true, CoroutinesRoom.execute runs the call as a transaction on Room's executor and
        // resumes the continuation when it finishes; the row count from writeCall is dropped and
        // Unit is returned.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                write.call();
                return Unit.INSTANCE;
            }
        }, continuation);
    }

    /**
     * Runs the statement of insertEvent or updateEvent for one offer: bindOffer fills 1..24, and
     * an UPDATE also gets the offer's id at 25.
     */
    private Object writeOffer(final String sql, final Offer offer, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                database.assertNotSuspendingTransaction();
                final SupportSQLiteStatement statement = database.compileStatement(sql);
                bindOffer(statement, offer);
                // Decided by the text of the statement: the INSERT has 24 placeholders and the
                // UPDATE has 25, so binding 25 on the INSERT would be out of range.
                if (sql.startsWith("UPDATE")) {
                    statement.bindLong(25, offer.id);
                }
                database.beginTransaction();
                try {
                    // The changed-row count is not passed on; an UPDATE for an id with no row
                    // changes nothing and still resumes with Unit.
                    statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    ConfigDaoImpl.closeStatement(statement);
                }
            }
        }, continuation);
    }

    /** Stores one list position row (offer_id, position) in table. */
    private Object writePosition(final String table, final int offerId, final int position, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                database.assertNotSuspendingTransaction();
                // The table name is put into the SQL text because identifiers cannot be bound;
                // each caller passes a fixed name. INSERT OR REPLACE deletes any row that clashes
                // with the new one on a unique constraint and then inserts, instead of failing.
                final SupportSQLiteStatement statement = database.compileStatement("INSERT OR REPLACE INTO `" + table + "` (`offer_id`,`position`) VALUES (?,?)");
                statement.bindLong(1, offerId);
                statement.bindLong(2, position);
                database.beginTransaction();
                try {
                    // executeInsert returns the new rowid, which is not used here.
                    statement.executeInsert();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    ConfigDaoImpl.closeStatement(statement);
                }
            }
        }, continuation);
    }

    /** Offers of one list table in position order, paged; args are bound in order. */
    private PagingSource<Integer, Offer> listPaging(final String sql, final String table, final int... args) {
        // acquire is given the argument count for the pooled query, and it must match the
        // placeholders: one rubric id for pagingOlderThan, one limit for pagingSince, none for the
        // plain lists.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, args.length);
        for (int i = 0; i < args.length; i++) {
            statement.bindLong(i + 1, args[i]);
        }
        // The source watches offers and the list table, so a write to either invalidates it and
        // the pager reloads. The library pages by wrapping this query in its own LIMIT and OFFSET.
        return new LimitOffsetPagingSource<Offer>(statement, database, "offers", table) {
            @Override
            protected List<Offer> convertRows(final Cursor cursor) {
                // Each page is mapped with readOffers, so list pages carry the same fields as
                // getById.
                return readOffers(cursor);
            }
        };
    }

    /**
     * The inner join drops list rows whose offer_id has no offers row; SQLite returns rows with
     * equal positions in no set order.
     */
    private static String listSql(final String table) {
        return "SELECT offers.* FROM offers INNER JOIN " + table + " AS list ON offers.id = list.offer_id ORDER BY list.position ASC";
    }

    @Override
    public Object insertEvent(final Offer offer, final Continuation<? super Unit> continuation) {
        // One placeholder per OFFER_COLUMNS entry; a row that conflicts on a unique constraint is
        // replaced instead of failing the insert.
        return writeOffer("INSERT OR REPLACE INTO `offers` (" + OFFER_COLUMNS + ") VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)", offer, continuation);
    }

    @Override
    public Object updateEvent(final Offer offer, final Continuation<? super Unit> continuation) {
        // id is set to the offer's id and matched against that same id, so it never changes; an id
        // with no row changes nothing and inserts nothing.
        return writeOffer("UPDATE OR ABORT `offers` SET `id` = ?,`name` = ?,`about` = ?,`image_url` = ?,`thumb_image_url` = ?,`outcome` = ?,`ingredients` = ?,`description` = ?,`publication_start_date` = ?,`publication_final_date` = ?,`is_novelty` = ?,`novelty_dates_range` = ?,`is_favourite` = ?,`is_price_hidden` = ?,`variant` = ?,`promotions` = ?,`permissions` = ?,`amount_per_view` = ?,`is_bonuses_per_view_available` = ?,`is_bonuses_per_view_collected` = ?,`is_weight` = ?,`weight_unit` = ?,`pre_order_counter` = ?,`pre_order_counter_weight` = ? WHERE `id` = ?", offer, continuation);
    }

    @Override
    public Object getById(final int id, final Continuation<? super Offer> continuation) {
        // The query is acquired and bound on the calling thread and released after its single run
        // on Room's executor.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM offers WHERE id = ? LIMIT 1", 1);
        statement.bindLong(1, id);
        return CoroutinesRoom.execute(database, false, new CancellationSignal(), new Callable<Offer>() {
            @Override
            public Offer call() {
                final Cursor cursor = DBUtil.query(database, statement, false, null);
                try {
                    // LIMIT 1 and moveToFirst give the first match, or null when the id is absent.
                    return cursor.moveToFirst() ? readOffer(cursor) : null;
                } finally {
                    cursor.close();
                    // Released in finally because this callable runs once; observeById keeps its
                    // query until finalize instead.
                    statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object exists(final int id, final Continuation<? super Boolean> continuation) {
        // EXISTS always yields one row that holds 0 or 1.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT * FROM offers WHERE id = ?)", 1);
        statement.bindLong(1, id);
        return CoroutinesRoom.execute(database, false, new CancellationSignal(), new Callable<Boolean>() {
            @Override
            public Boolean call() {
                final Cursor cursor = DBUtil.query(database, statement, false, null);
                try {
                    // 1 gives true; 0, or no row at all, gives false.
                    return cursor.moveToFirst() && cursor.getInt(0) != 0;
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }

    /** Every stored offer, by id. */
    @Override
    public PagingSource<Integer, Offer> pagingAll() {
        // Watches only offers, so writes to the list tables do not reload it.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM offers ORDER BY id ASC", 0);
        return new LimitOffsetPagingSource<Offer>(statement, database, "offers") {
            @Override
            protected List<Offer> convertRows(final Cursor cursor) {
                return readOffers(cursor);
            }
        };
    }

    /** The favourite offers' list rows, first position first. */
    @Override
    public Object getAllSummaries(final Continuation<? super List<EventSummary>> continuation) {
        // Reads the favourite rows as stored, without a join, so a row whose offer is not in
        // offers still appears.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM favourite_offers ORDER BY position ASC", 0);
        return CoroutinesRoom.execute(database, false, new CancellationSignal(), new Callable<List<EventSummary>>() {
            @Override
            public List<EventSummary> call() {
                final Cursor cursor = DBUtil.query(database, statement, false, null);
                try {
                    // Column indexes are looked up once before the loop, since every row has the
                    // same layout.
                    final int offerIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "offer_id");
                    final int positionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "position");
                    final List<EventSummary> rows = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // offer_id goes first and position second, the order insertSummary reads
                        // them back through getId and getPosition.
                        rows.add(new EventSummary(cursor.getInt(offerIdColumn), cursor.getInt(positionColumn)));
                    }
                    return rows;
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }

    /** Stores (or moves) an offer's place in the favourites list. */
    @Override
    public Object insertSummary(final EventSummary eventSummary, final Continuation<? super Unit> continuation) {
        return writePosition("favourite_offers", eventSummary.getId(), eventSummary.getPosition(), continuation);
    }

    /** Stores an offer's place in the novelties list. */
    @Override
    public Object insertDigest(final EventDigest eventDigest, final Continuation<? super Unit> continuation) {
        // getId_event supplies the offer_id column.
        return writePosition("novelty_offers", eventDigest.getId_event(), eventDigest.getPosition(), continuation);
    }

    /** Stores an offer's place in the search results. */
    @Override
    public Object applyPatch(final EventPatch eventPatch, final Continuation<? super Unit> continuation) {
        // Same shape as insertDigest, on the search table.
        return writePosition("search_offers", eventPatch.getId_event(), eventPatch.getPosition(), continuation);
    }

    /** Stores an offer's place in a rubric's list. */
    @Override
    public Object deleteMatching(final EventFilter eventFilter, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                database.assertNotSuspendingTransaction();
                // Binds four values, unlike writePosition's two: the row's own id, the offer, the
                // rubric and the position.
                final SupportSQLiteStatement statement = database.compileStatement("INSERT OR REPLACE INTO `rubric_offers` (`id`,`offer_id`,`rubric_id`,`position`) VALUES (?,?,?,?)");
                statement.bindLong(1, eventFilter.getId());
                statement.bindLong(2, eventFilter.getId_event());
                statement.bindLong(3, eventFilter.getId_cat());
                statement.bindLong(4, eventFilter.getPosition());
                database.beginTransaction();
                try {
                    statement.executeInsert();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    ConfigDaoImpl.closeStatement(statement);
                }
            }
        }, continuation);
    }

    /** Empties the search results list. */
    @Override
    public Object deleteEvents(final Continuation<? super Unit> continuation) {
        // Binds no argument, so every search row goes; the search paging sources watch
        // search_offers and reload.
        return write("DELETE FROM search_offers", continuation);
    }

    /** Stores an offer's place in the promo offers list. */
    @Override
    public Object applyChanges(final EventBatch eventBatch, final Continuation<? super Unit> continuation) {
        // getId_event supplies offer_id for the promo row.
        return writePosition("promo_offers", eventBatch.getId_event(), eventBatch.getPosition(), continuation);
    }

    /** The number of offers in the rubric's list. */
    @Override
    public Object countByOwner(final int ownerId, final Continuation<? super Integer> continuation) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM rubric_offers WHERE rubric_id = ?", 1);
        statement.bindLong(1, ownerId);
        return CoroutinesRoom.execute(database, false, new CancellationSignal(), new Callable<Integer>() {
            @Override
            public Integer call() {
                final Cursor cursor = DBUtil.query(database, statement, false, null);
                try {
                    // COUNT returns one row even for a rubric with no offers, giving 0; the 0
                    // fallback covers a cursor with no row.
                    return cursor.moveToFirst() ? cursor.getInt(0) : 0;
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }

    /** Takes the offer out of the favourites list; resumes with the number of rows removed. */
    @Override
    public Object countById(final int id, final Continuation<? super Integer> continuation) {
        // Hands writeCall's Callable<Integer> straight to Room, so the caller gets the deleted
        // count, e.g. 1 if the offer was a favourite and 0 if not, where write would give Unit.
        return CoroutinesRoom.execute(database, true, writeCall("DELETE FROM favourite_offers WHERE offer_id = ?", id), continuation);
    }

    /** Empties the rubric's list. */
    @Override
    public Object markRead(final int id, final Continuation<? super Unit> continuation) {
        // id fills rubric_id; other rubrics' rows stay.
        return write("DELETE FROM rubric_offers WHERE rubric_id = ?", continuation, id);
    }

    /** Empties the promo offers list. */
    @Override
    public Object clearRead(final Continuation<? super Unit> continuation) {
        // Every promo row goes; the promo paging sources reload.
        return write("DELETE FROM promo_offers", continuation);
    }

    @Override
    public Flow<Offer> observeById(final int id) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM offers WHERE id = ? LIMIT 1", 1);
        statement.bindLong(1, id);
        // Room runs the callable again each time offers changes, so the flow sends the current
        // offer, or null once its row is gone.
        return CoroutinesRoom.createFlow(database, false, new String[] {"offers"}, new Callable<Offer>() {
            @Override
            public Offer call() {
                final Cursor cursor = DBUtil.query(database, statement, false, null);
                try {
                    return cursor.moveToFirst() ? readOffer(cursor) : null;
                } finally {
                    // Only the cursor is closed, because the same query runs again on every
                    // change.
                    cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The pooled query is released when the callable is collected, since no single run
                // is known to be the last.
                statement.release();
            }
        });
    }

    /** The rubric's offers in list order. */
    @Override
    public PagingSource<Integer, Offer> pagingOlderThan(final int lastId) {
        // lastId fills the rubric_id placeholder; e.g. 7 pages rubric 7's offers by position.
        return listPaging("SELECT offers.* FROM offers INNER JOIN rubric_offers AS list ON offers.id = list.offer_id WHERE list.rubric_id = ? ORDER BY list.position ASC", "rubric_offers", lastId);
    }

    /** All novelties in list order. */
    @Override
    public PagingSource<Integer, Offer> pagingNewest() {
        // Reloads on writes to offers or novelty_offers.
        return listPaging(listSql("novelty_offers"), "novelty_offers");
    }

    /** The first fromId novelties in list order. */
    @Override
    public PagingSource<Integer, Offer> pagingSince(final int fromId) {
        // fromId fills the trailing LIMIT. Pages are read inside this query's result, so fromId 20
        // caps the whole list at 20 offers over all pages, whatever the page size.
        return listPaging(listSql("novelty_offers") + " LIMIT ?", "novelty_offers", fromId);
    }

    /**
     * The rubric's offers in list order for the shop the list was loaded for (the list is loaded
     * anew for each shop, so the shop needs no filter here).
     */
    @Override
    public PagingSource<Integer, Offer> pagingRange(final int from, final int to) {
        // from is not read; to goes on as the rubric id, e.g. pagingRange(0, 7) pages rubric 7.
        return pagingOlderThan(to);
    }

    /** The first max novelties of the shop's list (loaded for that shop). */
    @Override
    public PagingSource<Integer, Offer> pagingBetween(final int min, final int max) {
        // min is not read; max becomes the LIMIT, e.g. pagingBetween(1, 30) pages at most the
        // first 30 novelties.
        return pagingSince(max);
    }

    /** The favourites of the shop's list (loaded for that shop). */
    @Override
    public PagingSource<Integer, Offer> pagingByChannel(final int channelId) {
        // channelId is not read.
        return pagingUnread();
    }

    /** The novelties of the shop's list (loaded for that shop). */
    @Override
    public PagingSource<Integer, Offer> pagingByOwner(final int ownerId) {
        // ownerId is not read; every stored novelty is paged.
        return pagingNewest();
    }

    /** The search results in list order. */
    @Override
    public PagingSource<Integer, Offer> pagingPending() {
        // Reloads on writes to offers or search_offers, such as deleteEvents and applyPatch.
        return listPaging(listSql("search_offers"), "search_offers");
    }

    /** All favourites in list order. */
    @Override
    public PagingSource<Integer, Offer> pagingUnread() {
        // Reloads after insertSummary, countById or clearCache write favourite_offers.
        return listPaging(listSql("favourite_offers"), "favourite_offers");
    }

    /** The promo offers of the shop's list (loaded for that shop). */
    @Override
    public PagingSource<Integer, Offer> pagingByType(final int type) {
        // type is not read.
        return pagingRecent();
    }

    /** Empties the novelties list. */
    @Override
    public Object deleteExpired(final Continuation<? super Unit> continuation) {
        // Binds no argument, so every novelty row goes and the novelty paging sources reload.
        return write("DELETE FROM novelty_offers", continuation);
    }

    /** Empties the favourites list. */
    @Override
    public Object clearCache(final Continuation<? super Unit> continuation) {
        // countById removes a single favourite; this removes all of them.
        return write("DELETE FROM favourite_offers", continuation);
    }

    /** The search results of the shop's list (loaded for that shop). */
    @Override
    public PagingSource<Integer, Offer> pagingByStatus(final int status) {
        // status is not read.
        return pagingPending();
    }

    /** All promo offers in list order. */
    @Override
    public PagingSource<Integer, Offer> pagingRecent() {
        // Reloads on writes to offers or promo_offers, such as applyChanges and clearRead.
        return listPaging(listSql("promo_offers"), "promo_offers");
    }
}
