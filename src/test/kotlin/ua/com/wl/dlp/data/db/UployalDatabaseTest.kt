/*
 * Checks the app's Room DAOs against a new in-memory UployalDatabase, built before each test and
 * closed after it, so no rows carry over between tests. Main-thread queries are allowed so that
 * runBlocking tests can call the DAOs directly. The tests cover the native-city flag, cart counts
 * for each shop, offers stored by rubric through OffersAssistant, the created tables against the
 * expected table info, and a shop written and read back with its embedded parts.
 */
package ua.com.wl.dlp.data.db

import androidx.paging.PagingSource
import androidx.room.Room
import androidx.room.util.TableInfo
import api.response.Pagination
import app.offers2.ProductItem
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.shop.model.City
import app.shop.model.Shop
import kotlinx.coroutines.runBlocking
import offer.Offer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import shop.permissions.ShopPermissions
import ua.com.wl.dlp.data.db.entities.embedded.shop.Contacts
import ua.com.wl.dlp.data.db.entities.embedded.shop.ShopLocation
import ua.com.wl.dlp.data.db.entities.embedded.shop.ShopPreOrderParams
import ua.com.wl.dlp.domain.interactors.impl.assistants.OffersAssistant
import ua.com.wl.dlp.domain.interactors.impl.assistants.OffersDestination

/**
 * Rules of the app's DAOs, run through the app's own database as the DI graph builds the
 * in-memory one (Room finds UployalDatabase_Impl and creates the version 15 schema).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UployalDatabaseTest {

    private lateinit var database: UployalDatabase

    @Before
    fun open() {
        database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), UployalDatabase::class.java)
            .allowMainThreadQueries()
            .build()
    }

    @After
    fun close() = database.close()

    /**
     * An offer with only its id and name set, and every other argument null or false.
     */
    private fun offer(id: Int) = Offer(
        id, "Offer $id", null, null, null, null, null, null, null, null, false, null, false, false,
        null, null, null, null, null, null, false, null
    )

    /** setNative flags the given city and clears every other one. */
    @Test
    fun setNativeKeepsOneNativeCity() = runBlocking {
        // The city queries live on the DAO that getOfferDao returns.
        val cities = database.getOfferDao()
        cities.insert(City(3, "Lviv", true))
        cities.insert(City(5, "Kyiv", false))

        cities.setNative(5)

        assertEquals(5, cities.getNativeCity()?.cityId)
        assertFalse(cities.isNativeById(3))
        // getAll orders by name, so Kyiv comes before Lviv whatever the ids are.
        assertEquals(listOf("Kyiv", "Lviv"), cities.getAll().map { it.cityName })
        val page = cities.pagingAll().load(PagingSource.LoadParams.Refresh(null, 10, false))
        // The first page, of up to 10 rows, puts city 5 before 3, unlike the name order above.
        assertEquals(listOf(5, 3), (page as PagingSource.LoadResult.Page).data.map { it.cityId })
    }

    /** The cart counts an offer up and down per shop, and emptying a shop's cart leaves other shops alone. */
    @Test
    fun cartCountsPerShop() = runBlocking {
        // The offer is stored first so that the cart entries have an offer to refer to.
        database.getProductDao().insertEvent(offer(7))
        val cart = database.getOrderDao()

        cart.insertEntry(1, 7, null)
        cart.insertEntry(1, 7, null)
        cart.insertEntry(2, 7, null)
        // Shop 1 has two inserts (counter 2), and the update brings it to 1; shop 2 keeps its
        // single entry.
        cart.updateEntry(1, 7, null)

        assertEquals(1, cart.findOne(1, 7).orderCounter)
        assertEquals(1, cart.listByOwner(1).single().count)

        // countByOwner(1) returns 1, and afterwards shop 1 has no entry and no pre-orders while
        // shop 2 still has its pre-orders.
        assertEquals(1, cart.countByOwner(1))
        assertNull(cart.findOne(1, 7))
        assertFalse(database.preOrderDao().hasPreOrders(1))
        assertTrue(database.preOrderDao().hasPreOrders(2))
    }

    /** Offer 12 in rubric 3 and offer 1 in rubric 23 join to the same digits; each rubric keeps its offer. */
    @Test
    fun rubricListsKeepOffersWhoseIdsJoinAlike() = runBlocking {
        // The same database is passed for both constructor parameters.
        val assistant = OffersAssistant(database, database)
        // The TypeToken keeps the generic type, so Gson builds Pagination of ProductItem rather
        // than raw maps.
        val type = object : TypeToken<Pagination<ProductItem>>() {}.type
        fun page(offerId: Int): Pagination<ProductItem> =
            Gson().fromJson("""{"page_number": 1, "page_size": 20, "results": [{"id": $offerId, "name": "Offer"}]}""", type)

        assistant.processOffersResponse(3, OffersDestination.RUBRIC, page(12))
        assistant.processOffersResponse(23, OffersDestination.RUBRIC, page(1))

        // Written as offer id then rubric id, 12 and 3 read 123, and so do 1 and 23; a count of 1
        // for each rubric shows the two rows stay apart.
        assertEquals(1, database.getProductDao().countByOwner(3))
        assertEquals(1, database.getProductDao().countByOwner(23))
    }

    /** The created tables are the ones the schema validation expects after a migration. */
    @Test
    fun createdSchemaPassesValidation() {
        val db = database.openHelper.writableDatabase
        // Element 0 of each TABLES entry is the table name that TableInfo.read looks up.
        UployalDatabase_Impl.TABLES.forEach { table ->
            assertEquals(UployalDatabase_Impl.expectedTableInfo(table), TableInfo.read(db, table[0] as String))
        }
    }

    /** A shop written through the insert and update adapters reads back with its nested parts. */
    @Test
    fun shopRoundTrip() = runBlocking {
        val shops = database.getSettingsDao()
        val shop = Shop(
            10, "Cafe", null, "Street 1", ShopLocation("50.45", "30.52"), null, Contacts("+380", null, null, null),
            false, ShopPermissions(), null, null, listOf("a.png", "b.png"), null, null
        )
        shop.setStats(ShopPreOrderParams())
        // The shop is written only through updateShop, yet the checks below find it stored.
        shops.updateShop(shop)
        assertTrue(shops.hasShopChain(10))

        val stored = shops.getShop(10)!!
        assertEquals("Street 1", stored.address)
        assertEquals("50.45", stored.location.latitude)
        assertEquals("+380", stored.contacts.phone)
        assertEquals(listOf("a.png", "b.png"), stored.thumbPhotoUrls)

        val renamed = Shop(
            10, "Cafe 2", null, "Street 1", null, null, null, false, null, null, null, null, null, null
        )
        // Inserting again with id 10 is expected to return 1 and leave the new name in place of
        // the old one.
        assertEquals(1, shops.insertShop(renamed))
        assertEquals("Cafe 2", shops.getShop(10)!!.name)
    }
}
