/*
 * Declares the app's Room database as an abstract class: it exposes one accessor per DAO,
 * short-named wrappers for the manual transaction steps, a volatile slot for a shared instance,
 * and the schema migrations from version 10 to 15. Each migration adds columns with ALTER TABLE. A
 * concrete subclass supplies the DAO accessors.
 */
package ua.com.wl.dlp.data.db

import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.shop.dao.CartRepository
import app.shop.dao.CityDao
import app.shop.dao.ConfigDao
import app.shop.dao.EventDao
import app.shop.dao.NotificationDao
import app.shop.dao.RatingDao
import app.shop.dao.RegionDao
import app.shop.dao.ShopRepository
import dao.PreOrderDao

abstract class UployalDatabase : RoomDatabase() {

    abstract fun getUserDao(): CartRepository
    abstract fun getSettingsDao(): ShopRepository
    abstract fun getShopDao(): RegionDao
    abstract fun getOrderDao(): RatingDao
    abstract fun getCartDao(): ConfigDao
    abstract fun getOfferDao(): CityDao
    abstract fun getBookingDao(): NotificationDao
    abstract fun getProductDao(): EventDao
    abstract fun preOrderDao(): PreOrderDao

    /*
     * The transaction steps under the short names the DAOs call: a() checks that no suspending
     * transaction is open on this thread, j() begins a transaction, o() marks it successful and
     * k() ends it.
     */
    fun a() = assertNotSuspendingTransaction()

    fun j() = beginTransaction()

    fun o() = setTransactionSuccessful()

    /**
     * A transaction opened by j() is committed by k() only if o() ran in between; otherwise k()
     * rolls back everything done since j(), so callers put k() in a finally block.
     */
    fun k() = endTransaction()

    companion object {
        // @Volatile makes a write from one thread visible to readers on other threads; the field
        // starts null and can be set from outside the class.
        @Volatile
        var INSTANCE: UployalDatabase? = null

        // Each Migration raises the schema by exactly one version. When all are registered, Room
        // chains them in order, so a database at version 12 opened at 15 runs 12→13, 13→14 and
        // 14→15.
        val MIGRATION_10_11: Migration = object : Migration(10, 11) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Existing rows get NULL in the new column. SQLite ignores the newlines and
                // indentation inside the SQL string.
                database.execSQL(
                        "ALTER TABLE shops \n" +
                                "                    ADD COLUMN distance VARCHAR (255)\n" +
                                "                    ")
            }
        }

        val MIGRATION_11_12: Migration = object : Migration(11, 12) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // SQLite's ALTER TABLE adds only one column per statement, so each column needs
                // its own execSQL call.
                database.execSQL(
                        "ALTER TABLE orders \n" +
                                "                    ADD COLUMN rs_change_in_bonuses INTEGER\n" +
                                "                    ")
                database.execSQL(
                        "ALTER TABLE orders \n" +
                                "                    ADD COLUMN rs_change_in_money TEXT\n" +
                                "                    ")
            }
        }

        val MIGRATION_12_13: Migration = object : Migration(12, 13) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // DEFAULT 0 fills every existing offer row with 0, while weight_unit in the next
                // statement stays NULL for old rows.
                database.execSQL(
                        "ALTER TABLE offers \n" +
                                "                    ADD COLUMN is_weight INTEGER DEFAULT 0\n" +
                                "                    ")
                database.execSQL(
                        "ALTER TABLE offers \n" +
                                "                    ADD COLUMN weight_unit REAL\n" +
                                "                    ")
            }
        }

        val MIGRATION_13_14: Migration = object : Migration(13, 14) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                        "ALTER TABLE cart \n" +
                                "                    ADD COLUMN order_counter_weight REAL\n" +
                                "                    ")
            }
        }

        val MIGRATION_14_15: Migration = object : Migration(14, 15) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                        "ALTER TABLE offers \n" +
                                "                    ADD COLUMN pre_order_counter_weight REAL\n" +
                                "                    ")
            }
        }
    }
}
