package jobs

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.NumberPicker
import host.AppHost
import host.AppTestRunner
import io.uployal.chilltime.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * Shops (list, city filter, details, current shop and its search, city change) and table
 * bookings, driven from the app's start with an account. The catalogue (stubs/backend/catalogue.json) has Hillport with one shop (Green
 * Bean Hillport) and Riverside with three, of which Oven Corner Riverside has the highest id.
 */
@RunWith(AppTestRunner::class)
class PlacesJobsTest {

    /** Answers the location explainers (shops list and map) with "Not now", as a user without location does. */
    private fun AppHost.declineLocation(): AppHost {
        runUntil(3000) { dialog() != null }
        while (dialog()?.let { dialogTexts().contains("Not now") } == true) tapInDialog("Not now")
        return this
    }

    /** Signs up in Hillport and opens the shops list from the toolbar's map icon. */
    private fun AppHost.openShopsList(): AppHost {
        signUp()
        tap(activity.findViewById(R.id.menu_item_map))
        check(runUntil { screenName().contains("EstablishmentsFragment") }) { "no establishments: ${screenName()}" }
        declineLocation()
        check(texts().containsAll(listOf("Map", "Shops"))) { "tabs: ${texts()}" }
        return tapText("Shops")
    }

    /** Signs up in Riverside (three shops): the app asks for the current shop first. */
    private fun AppHost.openShopSelector(): AppHost {
        signUp(city = "Riverside")
        check(runUntil { screenName().endsWith("ShopSelectorFragment") }) { "no shop selector: ${screenName()}" }
        declineLocation()
        check(runUntil { texts().contains("Oven Corner Riverside") }) { "no shops listed: ${texts()}" }
        return this
    }

    @Test
    fun shopsListShowsTheShopsOfTheCity() {
        AppHost().use { host ->
            host.openShopsList()
            assertTrue(host.runUntil { host.texts().contains("Green Bean Hillport") })
            assertTrue(host.texts().containsAll(listOf("7 Summit Avenue", "Mon-Fri 08:00-21:00, Sat-Sun 10:00-21:00")))
            assertTrue(host.printed().contains("GET /api/mobile/v2/shop/?city=2&"))
            host.tapText("Green Bean Hillport")
            assertTrue(host.runUntil { host.screenName().endsWith("ShopFragment") && host.texts().contains("7 Summit Avenue") })
        }
    }

    @Test
    fun cityFilterShowsTheShopsOfTheChosenCity() {
        AppHost().use { host ->
            host.openShopsList()
            host.tap(host.currentFragment()!!.requireView().findViewById(R.id.filter_button))
            assertTrue(host.runUntil { host.texts().containsAll(listOf("All cities", "Hillport", "Riverside")) })
            host.tapText("Riverside").tapText("Apply")
            assertTrue(host.runUntil { host.texts().contains("Oven Corner Riverside") })
            assertFalse(host.texts().contains("Green Bean Hillport"))
            assertTrue(host.printed().contains("GET /api/mobile/v2/shop/?city=1&"))
            // "All cities" lists the shops of every city.
            host.tap(host.currentFragment()!!.requireView().findViewById(R.id.filter_button))
            assertTrue(host.runUntil { host.texts().contains("All cities") })
            host.tapText("All cities").tapText("Apply")
            assertTrue(host.runUntil { host.scrollTo("Green Bean Hillport") })
            assertTrue(host.scrollTo("Oven Corner Riverside"))
        }
    }

    @Test
    fun shopInfoShowsAddressScheduleAndPhone() {
        AppHost().use { host ->
            host.openShopSelector()
            // Nearest first, then the newest: without a location the shop with the highest id leads.
            host.tap(host.views<View>().first { it.contentDescription == "Shop info" })
            assertTrue(host.runUntil { host.screenName().endsWith("ShopFragment") && host.texts().contains("Oven Corner Riverside") })
            assertTrue(host.texts().containsAll(listOf("40 Mill Road", "Daily 07:00-19:00", "+380441230013")))
            // The phone goes to the dialer, the address to turn-by-turn navigation in the maps app.
            host.tapText("+380441230013")
            assertTrue(host.runUntil { host.handedOff.any { it.action == Intent.ACTION_DIAL && it.data.toString() == "tel:+380441230013" } })
            host.tapText("40 Mill Road")
            assertTrue(host.runUntil { host.handedOff.any { it.data?.scheme == "google.navigation" && it.`package` == "com.google.android.apps.maps" } })
        }
    }

    @Test
    fun chosenShopBecomesTheCurrentShopOnHome() {
        AppHost().use { host ->
            host.openShopSelector()
            assertTrue(host.printed().contains("GET /api/mobile/v2/shop/?city=1&is_pending=false&page=1&page_size=20&order_by=distance%2C-id"))
            // Without a current shop there is no way back past the selector.
            host.back()
            assertTrue(host.screenName().endsWith("ShopSelectorFragment"))
            host.tapText("Green Bean Harbour")
            assertTrue(host.runUntil { host.screenName().endsWith("HomeFragment") })
            assertTrue(host.runUntil { host.texts().containsAll(listOf("Green Bean Harbour", "3 Dock Lane")) })
        }
    }

    @Test
    fun searchListsOnlyTheMatchingShops() {
        AppHost().use { host ->
            host.openShopSelector()
            assertTrue(host.runUntil { host.texts().containsAll(listOf("Oven Corner Riverside", "Green Bean Harbour", "3 Dock Lane")) })
            host.tap(host.views<View>().first { it.contentDescription == "Search shops" })
            val search = host.views<androidx.appcompat.widget.SearchView>().single()
            // Under 3 characters nothing is asked; the query goes out a second after typing stops.
            search.setQuery("Ha", false)
            host.run(1500)
            assertFalse(host.printed().contains("query="))
            search.setQuery("Harb", false)
            host.run(300)
            search.setQuery("Harbour", false)
            assertTrue(host.runUntil { host.printed().contains("&query=Harbour") })
            // "Harb" was typed on before its second was up, so it is never asked.
            assertFalse(host.printed(), Regex("query=Harb(?!our)").containsMatchIn(host.printed()))
            assertTrue(host.runUntil { host.texts().contains("Green Bean Harbour") && !host.texts().contains("Oven Corner Riverside") })
        }
    }

    @Test
    fun dontAskAgainKeepsTheLocationExplainerAway() {
        AppHost().use { host ->
            host.signUp(city = "Riverside")
            assertTrue(host.runUntil { host.screenName().endsWith("ShopSelectorFragment") && host.dialogTexts().contains("Don't ask again") })
            host.tap(host.views(host.dialog()!!.window!!.decorView).filterIsInstance<android.widget.CheckBox>().single())
            host.tapInDialog("Not now").tapText("Green Bean Harbour")
            assertTrue(host.runUntil { host.screenName().endsWith("HomeFragment") })
            host.tap(host.activity.findViewById(R.id.menu_item_map))
            assertTrue(host.runUntil { host.screenName().contains("EstablishmentsFragment") })
            host.run(1000).tapText("Shops")
            assertTrue(host.runUntil { host.scrollTo("Green Bean Harbour") })
            assertNull(host.dialog())
        }
    }

    @Test
    fun changingTheCityAsksForAShopThere() {
        AppHost().use { host ->
            host.signUp().switchTab(R.id.nav_item_other)
            assertTrue(host.runUntil { host.texts().contains("Hillport") })
            host.tap(host.activity.findViewById(R.id.city_button))
            assertEquals(listOf("City", "Hillport", "Riverside"), host.dialogTexts())
            host.tapInDialog("Riverside")
            // Riverside has several shops, so the app asks which one is the current shop.
            assertTrue(host.runUntil { host.screenName().endsWith("ShopSelectorFragment") })
            assertTrue(host.printed().contains("PATCH /api/mobile/v2/consumer/profile/ -> 200"))
            assertTrue(host.printed().contains("GET /api/mobile/v2/shop/?city=1&is_pending=false&page=1&page_size=2 -> 200"))
            host.declineLocation()
            assertTrue(host.runUntil { host.texts().contains("Oven Corner Riverside") })
            host.tapText("Oven Corner Riverside")
            assertTrue(host.runUntil { host.screenName().endsWith("OtherFragment") && host.texts().contains("Riverside") })
            // Back in Hillport, its only shop becomes the current shop without asking.
            host.tap(host.activity.findViewById(R.id.city_button)).tapInDialog("Hillport")
            assertTrue(host.runUntil { host.printed().contains("GET /api/mobile/v2/shop/?city=2&is_pending=false&page=1&page_size=2 -> 200") })
            host.run(1000).switchTab(R.id.nav_item_home)
            assertTrue(host.runUntil { host.texts().contains("Green Bean Hillport") && !host.texts().contains("Oven Corner Riverside") })
            assertFalse(host.screenName().endsWith("ShopSelectorFragment"))
        }
    }

    /** Books a table at the current shop (Green Bean Hillport) for two, tomorrow at the third time offered. */
    private fun AppHost.bookTable(): AppHost {
        signUp()
        tapText("Book a table")
        check(runUntil { screenName().endsWith("BookFragment") && texts().contains("Green Bean Hillport") })
        // The first choice starts the form's draft; the second sheet fills it.
        tap(activity.findViewById(R.id.card_view)).tapInDialog("2")
        tap(activity.findViewById(R.id.card_view)).tapInDialog("2")
        val sheet = dialog()!!.window!!.decorView
        sheet.findViewById<NumberPicker>(R.id.picker_date).value = 1
        sheet.findViewById<NumberPicker>(R.id.picker_time).value = 2
        tap(sheet.findViewById(R.id.continue_button))
        check(runUntil { texts().contains("11:00") }) { "no time chosen: ${texts()}" }
        return tapText("Book")
    }

    @Test
    fun bookingATableShowsTheBooking() {
        AppHost().use { host ->
            host.bookTable()
            assertTrue(host.runUntil { host.screenName().endsWith("BookingFragment") && host.texts().contains("Awaiting confirmation") })
            assertTrue(host.texts().containsAll(listOf("Green Bean Hillport", "7 Summit Avenue", "2", "11:00")))
            assertTrue(host.printed().contains("POST /api/mobile/v2/reservation/ -> 200"))
            assertNull("the wait dialog stays", host.dialog())
        }
    }

    @Test
    fun myBookingsListsTheBooking() {
        AppHost().use { host ->
            host.bookTable()
            assertTrue(host.runUntil { host.screenName().endsWith("BookingFragment") })
            host.switchTab(R.id.nav_item_other).tapText("My bookings")
            assertTrue(host.runUntil { host.screenName().endsWith("BookingsFragment") && host.texts().contains("Green Bean Hillport") })
            assertTrue(host.texts().contains("Awaiting confirmation"))
        }
    }

    @Test
    fun bookingCanBeSharedAndCancelled() {
        AppHost().use { host ->
            host.bookTable()
            assertTrue(host.runUntil { host.screenName().endsWith("BookingFragment") && host.texts().contains("Awaiting confirmation") })
            host.tap(host.views<View>().first { it.contentDescription == "Share reservation" })
            assertTrue(host.runUntil { host.handedOff.any { it.action == Intent.ACTION_CHOOSER } })
            val shared = host.handedOff.last { it.action == Intent.ACTION_CHOOSER }.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Table reservation at Green Bean Hillport"))

            host.tap(host.views<View>().first { it.contentDescription == "Cancel reservation" })
            assertTrue(host.runUntil { host.dialogTexts().contains("Do you really want to cancel this reservation?") })
            host.tap(host.views(host.dialog()!!.window!!.decorView).filterIsInstance<Button>().single { it.text == "Cancel reservation" })
            assertTrue(host.runUntil { host.printed().contains("DELETE /api/mobile/v2/reservation/1/ -> 200") })
            // The booking screen closes; the list shows the booking as cancelled.
            host.switchTab(R.id.nav_item_other).tapText("My bookings")
            assertTrue(host.runUntil { host.texts().contains("Cancelled by you") })
        }
    }
}
