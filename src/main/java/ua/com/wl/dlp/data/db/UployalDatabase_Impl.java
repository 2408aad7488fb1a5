/*
 * Builds the Room database for schema version 15 from the single TABLES list. That list drives the
 * CREATE statements, the drop loop, the check against what is on disk, the invalidation tracker
 * and clearing, so a column added to TABLES reaches all of these at once. Room opens the file
 * through the delegate from createOpenDelegate, which creates tables in a fresh file, validates
 * each table against TABLES, and starts invalidation tracking in onOpen. The nine DAO getters each
 * build their implementation on the first call and then return that same object for the life of
 * this database instance.
 */
package ua.com.wl.dlp.data.db;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.shop.dao.BookingDaoImpl;
import app.shop.dao.CartRepository;
import app.shop.dao.CityDao;
import app.shop.dao.CityDaoImpl;
import app.shop.dao.ConfigDao;
import app.shop.dao.ConfigDaoImpl;
import app.shop.dao.EventDao;
import app.shop.dao.EventDaoImpl;
import app.shop.dao.NotificationDao;
import app.shop.dao.NotificationDaoImpl;
import app.shop.dao.OrderDaoImpl;
import app.shop.dao.PreOrderDaoImpl;
import app.shop.dao.RatingDao;
import app.shop.dao.RatingDaoImpl;
import app.shop.dao.RegionDao;
import app.shop.dao.ShopDaoImpl;
import app.shop.dao.ShopRepository;
import dao.PreOrderDao;

/**
 * The implementation of {@link UployalDatabase} that Room finds by name (written by hand in the form
 * room-compiler gives it): the schema of version 15, its identity hash and validation, and one
 * instance of each DAO. Each getter hands out the implementation of the type it declares.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UployalDatabase_Impl extends UployalDatabase {

    /** Changes whenever the schema below changes; Room keeps it in room_master_table. */
    static final String IDENTITY_HASH = "fb72676be240762933027679cc1d830d";

    /** The tables in creation order: name, then each column as name, type, NOT NULL and primary key position. */
    static final Object[][] TABLES = {
            {"cities", new String[][] {
                    {"id", "INTEGER", "true", "1"},
                    {"name", "TEXT", "false", "0"},
                    {"is_native", "INTEGER", "true", "0"},
            }},
            {"chains", new String[][] {
                    {"id", "INTEGER", "true", "1"},
                    {"name", "TEXT", "false", "0"},
                    {"about", "TEXT", "false", "0"},
                    {"thumb_image_url", "TEXT", "false", "0"},
                    {"thumb_photo_url", "TEXT", "false", "0"},
                    {"thumb_photo_urls", "TEXT", "false", "0"},
                    {"is_current", "INTEGER", "true", "0"},
                    {"index_in_response", "INTEGER", "true", "0"},
                    {"contact_phone", "TEXT", "false", "0"},
                    {"contact_home_page_url", "TEXT", "false", "0"},
                    {"contact_facebook_page_url", "TEXT", "false", "0"},
                    {"contact_instagram_page_url", "TEXT", "false", "0"},
            }},
            {"shops", new String[][] {
                    {"id", "INTEGER", "true", "1"},
                    {"name", "TEXT", "false", "0"},
                    {"about", "TEXT", "false", "0"},
                    {"address", "TEXT", "false", "0"},
                    {"schedule", "TEXT", "false", "0"},
                    {"is_pending", "INTEGER", "false", "0"},
                    {"thumb_logo_url", "TEXT", "false", "0"},
                    {"thumb_photo_url", "TEXT", "false", "0"},
                    {"thumb_photo_urls", "TEXT", "false", "0"},
                    {"services", "TEXT", "false", "0"},
                    {"distance", "TEXT", "false", "0"},
                    {"is_current", "INTEGER", "true", "0"},
                    {"index_in_response", "INTEGER", "true", "0"},
                    {"location_lat", "TEXT", "false", "0"},
                    {"location_lng", "TEXT", "false", "0"},
                    {"contact_phone", "TEXT", "false", "0"},
                    {"contact_home_page_url", "TEXT", "false", "0"},
                    {"contact_facebook_page_url", "TEXT", "false", "0"},
                    {"contact_instagram_page_url", "TEXT", "false", "0"},
                    {"permission_cash_back", "INTEGER", "false", "0"},
                    {"permission_is_booking_allowed", "INTEGER", "false", "0"},
                    {"permission_is_pre_order_allowed", "INTEGER", "false", "0"},
                    {"permission_is_delivery_allowed", "INTEGER", "false", "0"},
                    {"permission_is_takeaway_allowed", "INTEGER", "false", "0"},
                    {"permission_is_in_place_allowed", "INTEGER", "false", "0"},
                    {"permission_is_online_payment_available", "INTEGER", "false", "0"},
                    {"permission_pre_order_delivery_minimal_amount", "TEXT", "false", "0"},
                    {"permission_pre_order_delivery_possible_prices", "TEXT", "false", "0"},
                    {"permission_pre_order_available_work_schedule", "TEXT", "false", "0"},
                    {"permission_reservation_work_schedule", "TEXT", "false", "0"},
                    {"permission_pre_order_payment_options_option_in_place_by_cash", "INTEGER", "false", "0"},
                    {"permission_pre_order_payment_options_option_in_place_by_card", "INTEGER", "false", "0"},
                    {"permission_pre_order_payment_options_option_in_place_online", "INTEGER", "false", "0"},
                    {"permission_pre_order_payment_options_option_in_delivery_by_cash", "INTEGER", "false", "0"},
                    {"permission_pre_order_payment_options_option_in_delivery_by_card", "INTEGER", "false", "0"},
                    {"permission_pre_order_payment_options_option_in_delivery_online", "INTEGER", "false", "0"},
                    {"permission_pre_order_payment_options_option_in_takeaway_by_cash", "INTEGER", "false", "0"},
                    {"permission_pre_order_payment_options_option_in_takeaway_by_card", "INTEGER", "false", "0"},
                    {"permission_pre_order_payment_options_option_in_takeaway_online", "INTEGER", "false", "0"},
                    {"permission_pre_order_delivery_options_option_time_in_place_expected_readiness", "INTEGER", "false", "0"},
                    {"permission_pre_order_delivery_options_option_time_in_delivery_expected_readiness", "INTEGER", "false", "0"},
                    {"permission_pre_order_delivery_options_option_time_in_takeaway_expected_readiness", "INTEGER", "false", "0"},
                    {"permission_reservation_configuration_min_guests_count", "INTEGER", "false", "0"},
                    {"permission_reservation_configuration_max_guests_count", "INTEGER", "false", "0"},
                    {"permission_reservation_configuration_min_reservation_time", "INTEGER", "false", "0"},
                    {"permission_reservation_configuration_fully_reserved", "INTEGER", "false", "0"},
                    {"booking_param_date", "TEXT", "false", "0"},
                    {"booking_param_time_from", "TEXT", "false", "0"},
                    {"booking_param_time_to", "TEXT", "false", "0"},
                    {"booking_param_reserve_one_table", "INTEGER", "false", "0"},
                    {"booking_param_guests_count", "TEXT", "false", "0"},
                    {"booking_param_child_guests_count", "TEXT", "false", "0"},
                    {"booking_param_pre_order_flag", "INTEGER", "false", "0"},
                    {"booking_param_smoking_place_flag", "INTEGER", "false", "0"},
                    {"booking_param_comment", "TEXT", "false", "0"},
                    {"pre_order_param_date", "TEXT", "false", "0"},
                    {"pre_order_param_time", "TEXT", "false", "0"},
                    {"pre_order_param_comment", "TEXT", "false", "0"},
                    {"pre_order_param_delivery_type", "TEXT", "false", "0"},
                    {"pre_order_param_street_name", "TEXT", "false", "0"},
                    {"pre_order_param_house_number", "TEXT", "false", "0"},
                    {"pre_order_param_house_entrance", "TEXT", "false", "0"},
                    {"pre_order_param_intercom_code", "TEXT", "false", "0"},
                    {"pre_order_param_floor_number", "TEXT", "false", "0"},
                    {"pre_order_param_office_number", "TEXT", "false", "0"},
                    {"pre_order_param_table_number", "TEXT", "false", "0"},
                    {"pre_order_param_persons_count", "TEXT", "false", "0"},
                    {"pre_order_param_payment_method", "TEXT", "false", "0"},
                    {"pre_order_param_use_bonuses", "INTEGER", "false", "0"},
                    {"pre_order_param_bonuses_amount", "TEXT", "false", "0"},
                    {"pre_order_param_payment_banknote", "TEXT", "false", "0"},
                    {"pre_order_param_operator_callback", "TEXT", "false", "0"},
            }},
            {"cities_chains_shops", new String[][] {
                    {"shop_id", "INTEGER", "true", "1"},
                    {"city_id", "INTEGER", "true", "0"},
                    {"chain_id", "INTEGER", "false", "0"},
                    {"is_pending_shop", "INTEGER", "true", "0"},
                    {"is_current_shop", "INTEGER", "true", "0"},
                    {"is_current_chain", "INTEGER", "false", "0"},
            }},
            {"bookings", new String[][] {
                    {"id", "INTEGER", "true", "1"},
                    {"status", "TEXT", "false", "0"},
                    {"datetime_from", "TEXT", "false", "0"},
                    {"datetime_to", "TEXT", "false", "0"},
                    {"tables_count", "INTEGER", "false", "0"},
                    {"is_single_table", "INTEGER", "false", "0"},
                    {"guests_count", "INTEGER", "false", "0"},
                    {"child_guests_count", "INTEGER", "false", "0"},
                    {"is_pre_order_exists", "INTEGER", "false", "0"},
                    {"is_smoking_place_needs", "INTEGER", "false", "0"},
                    {"comment", "TEXT", "false", "0"},
                    {"index_in_response", "INTEGER", "true", "0"},
                    {"shop_id", "INTEGER", "false", "0"},
                    {"shop_name", "TEXT", "false", "0"},
                    {"shop_address", "TEXT", "false", "0"},
                    {"shop_thumb_logo_url", "TEXT", "false", "0"},
                    {"shop_city_id", "INTEGER", "false", "0"},
                    {"shop_city_name", "TEXT", "false", "0"},
                    {"shop_city_timezone", "TEXT", "false", "0"},
            }},
            {"orders", new String[][] {
                    {"id", "INTEGER", "true", "1"},
                    {"opened_at", "TEXT", "false", "0"},
                    {"closed_at", "TEXT", "false", "0"},
                    {"money_cash_back", "TEXT", "false", "0"},
                    {"bonuses_cash_back", "INTEGER", "false", "0"},
                    {"comment", "TEXT", "false", "0"},
                    {"promotions", "TEXT", "false", "0"},
                    {"index_in_response", "INTEGER", "true", "0"},
                    {"rate_value", "INTEGER", "false", "0"},
                    {"rate_comment", "TEXT", "false", "0"},
                    {"shop_id", "INTEGER", "false", "0"},
                    {"shop_name", "TEXT", "false", "0"},
                    {"shop_address", "TEXT", "false", "0"},
                    {"shop_thumb_logo_url", "TEXT", "false", "0"},
                    {"staff_id", "INTEGER", "false", "0"},
                    {"staff_full_name", "TEXT", "false", "0"},
                    {"rs_order_id", "TEXT", "false", "0"},
                    {"rs_price_in_money", "TEXT", "false", "0"},
                    {"rs_price_in_bonuses", "INTEGER", "false", "0"},
                    {"rs_change_in_bonuses", "INTEGER", "false", "0"},
                    {"rs_change_in_money", "TEXT", "false", "0"},
                    {"receipt_total_price_in_money", "TEXT", "false", "0"},
                    {"receipt_total_price_in_bonuses", "INTEGER", "false", "0"},
                    {"receipt_total_price_in_bonuses_money", "TEXT", "false", "0"},
                    {"receipt_total_price", "TEXT", "false", "0"},
                    {"receipt_discount_total_price", "TEXT", "false", "0"},
                    {"receipt_order_trade_items", "TEXT", "false", "0"},
                    {"receipt_order_product_items", "TEXT", "false", "0"},
            }},
            {"notifications", new String[][] {
                    {"id", "INTEGER", "true", "1"},
                    {"type", "TEXT", "false", "0"},
                    {"object_id", "INTEGER", "false", "0"},
                    {"object_content_type_id", "INTEGER", "false", "0"},
                    {"title", "TEXT", "false", "0"},
                    {"title_loc_key", "TEXT", "false", "0"},
                    {"title_loc_args", "TEXT", "false", "0"},
                    {"body", "TEXT", "false", "0"},
                    {"body_loc_key", "TEXT", "false", "0"},
                    {"body_loc_args", "TEXT", "false", "0"},
                    {"sound", "TEXT", "false", "0"},
                    {"image_url", "TEXT", "false", "0"},
                    {"click_action", "TEXT", "false", "0"},
                    {"is_read", "INTEGER", "false", "0"},
                    {"created_at", "TEXT", "false", "0"},
                    {"read_at", "TEXT", "false", "0"},
                    {"index_in_response", "INTEGER", "true", "0"},
                    {"data_type", "TEXT", "false", "0"},
                    {"data_badge", "TEXT", "false", "0"},
                    {"data_sound", "TEXT", "false", "0"},
                    {"data_click_action", "TEXT", "false", "0"},
                    {"data_target_object_id", "INTEGER", "false", "0"},
            }},
            {"offers", new String[][] {
                    {"id", "INTEGER", "true", "1"},
                    {"name", "TEXT", "false", "0"},
                    {"about", "TEXT", "false", "0"},
                    {"image_url", "TEXT", "false", "0"},
                    {"thumb_image_url", "TEXT", "false", "0"},
                    {"outcome", "TEXT", "false", "0"},
                    {"ingredients", "TEXT", "false", "0"},
                    {"description", "TEXT", "false", "0"},
                    {"publication_start_date", "TEXT", "false", "0"},
                    {"publication_final_date", "TEXT", "false", "0"},
                    {"is_novelty", "INTEGER", "false", "0"},
                    {"novelty_dates_range", "TEXT", "false", "0"},
                    {"is_favourite", "INTEGER", "false", "0"},
                    {"is_price_hidden", "INTEGER", "false", "0"},
                    {"variant", "TEXT", "false", "0"},
                    {"promotions", "TEXT", "false", "0"},
                    {"permissions", "TEXT", "false", "0"},
                    {"amount_per_view", "TEXT", "false", "0"},
                    {"is_bonuses_per_view_available", "INTEGER", "false", "0"},
                    {"is_bonuses_per_view_collected", "INTEGER", "false", "0"},
                    {"is_weight", "INTEGER", "false", "0"},
                    {"weight_unit", "REAL", "false", "0"},
                    {"pre_order_counter", "INTEGER", "true", "0"},
                    {"pre_order_counter_weight", "REAL", "false", "0"},
            }},
            {"cart", new String[][] {
                    {"shop_id", "INTEGER", "true", "1"},
                    {"offer_id", "INTEGER", "true", "2"},
                    {"order_counter", "INTEGER", "true", "0"},
                    {"order_counter_weight", "REAL", "false", "0"},
            }},
            {"profile", new String[][] {
                    {"id", "INTEGER", "true", "1"},
                    {"first_name", "TEXT", "false", "0"},
                    {"patronymic", "TEXT", "false", "0"},
                    {"family_name", "TEXT", "false", "0"},
                    {"email", "TEXT", "false", "0"},
                    {"phone", "TEXT", "false", "0"},
                    {"city_id", "INTEGER", "false", "0"},
                    {"city_name", "TEXT", "false", "0"},
                    {"address", "TEXT", "false", "0"},
                    {"birth_date", "TEXT", "false", "0"},
                    {"gender", "TEXT", "false", "0"},
                    {"is_married", "INTEGER", "false", "0"},
                    {"comment", "TEXT", "false", "0"},
                    {"language", "TEXT", "false", "0"},
                    {"timezone", "TEXT", "false", "0"},
                    {"money_balance", "TEXT", "false", "0"},
                    {"bonuses_balance", "INTEGER", "false", "0"},
                    {"qr_code", "TEXT", "false", "0"},
                    {"invite_code", "TEXT", "false", "0"},
                    {"referral_code", "TEXT", "false", "0"},
                    {"unread_notifications_count", "INTEGER", "false", "0"},
                    {"is_blocked", "INTEGER", "false", "0"},
            }},
            {"ranks", new String[][] {
                    {"uuid", "INTEGER", "true", "1"},
                    {"id", "INTEGER", "false", "0"},
                    {"pid", "INTEGER", "false", "0"},
                    {"name", "TEXT", "false", "0"},
                    {"about", "TEXT", "false", "0"},
                    {"icon_url", "TEXT", "false", "0"},
                    {"color_hex", "TEXT", "false", "0"},
                    {"is_next", "INTEGER", "false", "0"},
                    {"is_current", "INTEGER", "false", "0"},
                    {"is_previous", "INTEGER", "false", "0"},
                    {"is_reached", "INTEGER", "false", "0"},
                    {"permissions", "TEXT", "false", "0"},
                    {"next_rank_criteria", "TEXT", "false", "0"},
            }},
            {"favourite_offers", new String[][] {
                    {"offer_id", "INTEGER", "true", "1"},
                    {"position", "INTEGER", "true", "0"},
            }},
            {"novelty_offers", new String[][] {
                    {"offer_id", "INTEGER", "true", "1"},
                    {"position", "INTEGER", "true", "0"},
            }},
            {"promo_offers", new String[][] {
                    {"offer_id", "INTEGER", "true", "1"},
                    {"position", "INTEGER", "true", "0"},
            }},
            {"search_offers", new String[][] {
                    {"offer_id", "INTEGER", "true", "1"},
                    {"position", "INTEGER", "true", "0"},
            }},
            {"rubric_offers", new String[][] {
                    {"id", "INTEGER", "true", "1"},
                    {"offer_id", "INTEGER", "true", "0"},
                    {"rubric_id", "INTEGER", "true", "0"},
                    {"position", "INTEGER", "true", "0"},
            }},
    };

    // Each field is null until its getter's first call and is set exactly once under the lock. It
    // is volatile, so the unlocked read in the getter sees a fully built DAO.
    private volatile CartRepository _cartRepository;
    private volatile ShopRepository _shopRepository;
    private volatile RegionDao _regionDao;
    private volatile RatingDao _ratingDao;
    private volatile ConfigDao _configDao;
    private volatile CityDao _cityDao;
    private volatile NotificationDao _notificationDao;
    private volatile EventDao _eventDao;
    private volatile PreOrderDao _preOrderDao;

    /** CREATE TABLE for one entry of TABLES, in the form Room writes it. */
    static String createTableSql(Object[] table) {
        // Backticks quote every name, and IF NOT EXISTS lets the statement run without failing on
        // a file that already has this table.
        final StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS `").append(table[0]).append("` (");
        // Key columns are gathered here rather than marked inline, because a composite key must be
        // written as a table constraint. For cart, shop_id at 1 and offer_id at 2 become PRIMARY
        // KEY(`shop_id`, `offer_id`).
        final List<String> primaryKey = new ArrayList<>();
        for (String[] column : (String[][]) table[1]) {
            sql.append('`').append(column[0]).append("` ").append(column[1]);
            // NOT NULL is added only when the text is "true", in any letter case; "false" leaves
            // the column nullable.
            if (Boolean.parseBoolean(column[2])) {
                sql.append(" NOT NULL");
            }
            // Every column ends in a comma, the last one included, because the PRIMARY KEY clause
            // always follows it.
            sql.append(", ");
            // Position "0" means the column is not part of the key. Every table in TABLES has a
            // column at position 1, so the key list is never empty.
            if (!"0".equals(column[3])) {
                // Position p goes to list index p - 1, so key columns must appear in ascending
                // position order. If position 2 came before position 1, the add on the empty list
                // would throw IndexOutOfBoundsException.
                primaryKey.add(Integer.parseInt(column[3]) - 1, "`" + column[0] + "`");
            }
        }
        // For cart the result is CREATE TABLE IF NOT EXISTS `cart` (`shop_id` INTEGER NOT NULL,
        // `offer_id` INTEGER NOT NULL, `order_counter` INTEGER NOT NULL, `order_counter_weight`
        // REAL, PRIMARY KEY(`shop_id`, `offer_id`)).
        return sql.append("PRIMARY KEY(").append(String.join(", ", primaryKey)).append("))").toString();
    }

    /** The table Room expects for one entry of TABLES, to compare with the one it finds. */
    static TableInfo expectedTableInfo(Object[] table) {
        // Columns are keyed by name, and the LinkedHashMap keeps them in TABLES order.
        final Map<String, TableInfo.Column> columns = new LinkedHashMap<>();
        for (String[] column : (String[][]) table[1]) {
            // Each column gets its name, its type text, its NOT NULL flag, its key position (0
            // when it is not a key) and no default value. CREATED_FROM_ENTITY marks it as declared
            // by the app, not as read from the file.
            columns.put(column[0], new TableInfo.Column(column[0], column[1], Boolean.parseBoolean(column[2]), Integer.parseInt(column[3]), null, TableInfo.CREATED_FROM_ENTITY));
        }
        // The expected table declares no foreign keys and no indices.
        return new TableInfo((String) table[0], columns, new HashSet<TableInfo.ForeignKey>(), new HashSet<TableInfo.Index>());
    }

    static String[] tableNames() {
        // Builds a new array on each call, in TABLES order, so a caller that changes its copy
        // affects no other caller.
        final String[] names = new String[TABLES.length];
        for (int i = 0; i < TABLES.length; i++) {
            names[i] = (String) TABLES[i][0];
        }
        return names;
    }

    @Override
    @NonNull
    protected RoomOpenDelegate createOpenDelegate() {
        // Passes version 15 with IDENTITY_HASH as both the identity hash and the legacy hash; Room
        // checks these against what it has stored for the file when it opens it.
        return new RoomOpenDelegate(15, IDENTITY_HASH, IDENTITY_HASH) {
            @Override
            public void createAllTables(@NonNull final SQLiteConnection connection) {
                // Room calls this to build the schema in an empty file. Tables are created in
                // TABLES order, and IF NOT EXISTS makes each statement harmless for a table that
                // is already present.
                for (Object[] table : TABLES) {
                    SQLite.execSQL(connection, createTableSql(table));
                }
            }

            @Override
            public void dropAllTables(@NonNull final SQLiteConnection connection) {
                for (Object[] table : TABLES) {
                    // IF EXISTS lets the loop carry on past a table the file does not have.
                    SQLite.execSQL(connection, "DROP TABLE IF EXISTS `" + table[0] + "`");
                }
            }

            // Creating the file adds no starting rows.
            @Override
            public void onCreate(@NonNull final SQLiteConnection connection) {
            }

            @Override
            public void onOpen(@NonNull final SQLiteConnection connection) {
                // Starts invalidation tracking on this connection. Without it, queries that
                // observe these tables would not be told about writes.
                internalInitInvalidationTracker(connection);
            }

            @Override
            public void onPreMigrate(@NonNull final SQLiteConnection connection) {
                // Removes Room's FTS sync triggers before migrations run; TABLES declares no FTS
                // table.
                DBUtil.dropFtsSyncTriggers(connection);
            }

            @Override
            public void onPostMigrate(@NonNull final SQLiteConnection connection) {
            }

            @Override
            @NonNull
            public RoomOpenDelegate.ValidationResult onValidateSchema(@NonNull final SQLiteConnection connection) {
                // Tables are checked in TABLES order, and the first mismatch ends the check, so
                // only one table is reported even when several differ.
                for (Object[] table : TABLES) {
                    final TableInfo expected = expectedTableInfo(table);
                    // TableInfo.read describes the table the file actually holds under that name,
                    // so a column that differs in type, NOT NULL flag or key position makes the
                    // two unequal.
                    final TableInfo existing = TableInfo.read(connection, (String) table[0]);
                    if (!expected.equals(existing)) {
                        // The message names the table twice, as in "cart(cart)", then gives the
                        // expected and the found layout. Room turns a false result into an
                        // IllegalStateException that carries this text.
                        return new RoomOpenDelegate.ValidationResult(false, table[0] + "(" + table[0] + ").\n Expected:\n" + expected + "\n Found:\n" + existing);
                    }
                }
                // All sixteen tables matched, so no message is needed.
                return new RoomOpenDelegate.ValidationResult(true, null);
            }
        };
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        // There are no FTS shadow tables and no views, so both maps stay empty and only the
        // sixteen tables from tableNames are watched.
        final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, tableNames());
    }

    @Override
    public void clearAllTables() {
        // false tells Room that no table has foreign keys, which matches expectedTableInfo
        // declaring none. The rows of every table in tableNames are deleted.
        super.performClear(false, tableNames());
    }

    @Override
    @NonNull
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // None of the nine DAO types needs a type converter, so each one maps to an empty list.
        for (Class<?> dao : Arrays.asList(CartRepository.class, ShopRepository.class, RegionDao.class, RatingDao.class, ConfigDao.class, CityDao.class, NotificationDao.class, EventDao.class, PreOrderDao.class)) {
            _typeConvertersMap.put(dao, Collections.<Class<?>>emptyList());
        }
        return _typeConvertersMap;
    }

    @Override
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // There are no auto-migration specs, so Room gets none from here.
        return new HashSet<Class<? extends AutoMigrationSpec>>();
    }

    @Override
    @NonNull
    public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // There are no automatic migrations either; the empty list means Room runs none from this
        // class.
        return new ArrayList<Migration>();
    }

    /** Orders (OrderDaoImpl). */
    @Override
    public CartRepository getUserDao() {
        // Fast path without the lock: after the first call the volatile field is already set and
        // is returned directly.
        if (_cartRepository != null) {
            return _cartRepository;
        }
        // The second null check under the lock keeps two threads that both missed the fast path
        // from each building an OrderDaoImpl, so one instance serves every caller.
        synchronized (this) {
            if (_cartRepository == null) {
                _cartRepository = new OrderDaoImpl(this);
            }
            return _cartRepository;
        }
    }

    /** Shops, chains and their city links (ShopDaoImpl). */
    @Override
    public ShopRepository getSettingsDao() {
        if (_shopRepository != null) {
            return _shopRepository;
        }
        // Uses the same double-checked locking as getUserDao. The lock is this database object,
        // which all nine getters share, so one getter's first call can briefly wait on another's.
        synchronized (this) {
            if (_shopRepository == null) {
                _shopRepository = new ShopDaoImpl(this);
            }
            return _shopRepository;
        }
    }

    /** Table bookings (BookingDaoImpl). */
    @Override
    public RegionDao getShopDao() {
        if (_regionDao != null) {
            return _regionDao;
        }
        synchronized (this) {
            // Built once with this database as its argument; later calls, locked or not, return
            // this BookingDaoImpl.
            if (_regionDao == null) {
                _regionDao = new BookingDaoImpl(this);
            }
            return _regionDao;
        }
    }

    /** The pre-order cart (RatingDaoImpl). */
    @Override
    public RatingDao getOrderDao() {
        if (_ratingDao != null) {
            return _ratingDao;
        }
        synchronized (this) {
            // The null check is repeated under the lock for the same reason as in getUserDao.
            if (_ratingDao == null) {
                _ratingDao = new RatingDaoImpl(this);
            }
            return _ratingDao;
        }
    }

    /** The consumer's profile and rank (ConfigDaoImpl). */
    @Override
    public ConfigDao getCartDao() {
        if (_configDao != null) {
            return _configDao;
        }
        synchronized (this) {
            // ConfigDaoImpl is created only on the first call; if its constructor throws, the
            // field stays null and the next call tries again.
            if (_configDao == null) {
                _configDao = new ConfigDaoImpl(this);
            }
            return _configDao;
        }
    }

    /** Cities (CityDaoImpl). */
    @Override
    public CityDao getOfferDao() {
        if (_cityDao != null) {
            return _cityDao;
        }
        synchronized (this) {
            if (_cityDao == null) {
                // CityDaoImpl is built with this database and reused, so every caller shares one
                // instance.
                _cityDao = new CityDaoImpl(this);
            }
            return _cityDao;
        }
    }

    /** Notifications (NotificationDaoImpl). */
    @Override
    public NotificationDao getBookingDao() {
        if (_notificationDao != null) {
            return _notificationDao;
        }
        synchronized (this) {
            if (_notificationDao == null) {
                // Once this assignment is done, the volatile field makes the NotificationDaoImpl
                // visible to later unlocked reads.
                _notificationDao = new NotificationDaoImpl(this);
            }
            return _notificationDao;
        }
    }

    /** Offers and their list positions (EventDaoImpl). */
    @Override
    public EventDao getProductDao() {
        if (_eventDao != null) {
            return _eventDao;
        }
        synchronized (this) {
            // Only the first caller to get the lock finds the field null; any thread that was
            // waiting takes the EventDaoImpl already stored.
            if (_eventDao == null) {
                _eventDao = new EventDaoImpl(this);
            }
            return _eventDao;
        }
    }

    @Override
    public PreOrderDao preOrderDao() {
        // Follows the same lazy pattern as the other eight getters: PreOrderDaoImpl is built once
        // under the lock and kept in _preOrderDao for the life of this database.
        if (_preOrderDao != null) {
            return _preOrderDao;
        }
        synchronized (this) {
            if (_preOrderDao == null) {
                _preOrderDao = new PreOrderDaoImpl(this);
            }
            return _preOrderDao;
        }
    }
}
