package jobs

import android.content.Intent
import host.AppHost
import host.AppTestRunner
import io.uployal.chilltime.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * Guest browsing, the main tabs and push routing, home, the menu, novelties, search, offer details
 * and the cart, through MainActivity against the backend stand-in. A phone-sized screen: the menu's pager gets
 * no height on Robolectric's default 320x470 dp.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class BrowseJobsTest {

    /**
     * Makes [shop] the current shop with the app's shop selector, as a user does: from the home tab's shop header
     * (the selector opens by itself where there is no current shop yet), past the location question.
     */
    private fun AppHost.chooseShop(shop: String): AppHost {
        if (!runUntil(3000) { screenName().endsWith("ShopSelectorFragment") }) {
            check(runUntil { screenName().endsWith("HomeFragment") }) { "not on home: ${screenName()}" }
            tap(activity.findViewById(R.id.shops_layout))
        }
        check(runUntil { dialog() != null || shopCard(shop) != null }) { "no shops: ${screenName()} ${texts()}" }
        if (dialog() != null) tapInDialog(activity.getString(R.string.establishments_location_permissions_action_negative))
        check(runUntil { shopCard(shop) != null }) { "$shop not offered: ${texts()}" }
        tap(shopCard(shop)!!)
        check(runUntil { screenName().contains("HomeFragment") && shop in texts() }) { "$shop not current: ${screenName()} ${texts()}" }
        // A user looks at the home screen a moment before going on: the choice is stored by then.
        return run(1500).closeShopClosedWarning()
    }

    /** The selector's card of [shop] (a card shows the shop's logo, the shop it stands for is its binding's item). */
    private fun AppHost.shopCard(shop: String): android.view.View? =
        views<com.google.android.material.card.MaterialCardView>().firstOrNull {
            (androidx.databinding.DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(it) as? app.databinding.CardItemBinding)?.item?.name == shop
        }

    /** Opens the menu (offers tab) of the current shop and waits for [offer] to show ([AppHost.runUntilListed]). */
    private fun AppHost.openMenu(offer: String): AppHost {
        switchTab(R.id.nav_item_offers)
        check(runUntilListed(offer)) {
            "no $offer in the menu: ${screenName()} ${texts()} ${printed().lines().filter { "/offer/?" in it }.takeLast(3)}"
        }
        return this
    }

    @Test
    fun guestBrowsesMenuWithoutAccountButIsSentToSignUpForRestrictedParts() {
        AppHost().use { host ->
            host.browseAsGuest()
            assertTrue(host.runUntil { host.activity.getString(R.string.authentication_login_without_registration_demo_user) in host.texts() })
            // The guest's city is the first the backend lists, kept on the device.
            assertTrue(host.printed().contains("GET /api/mobile/v2/business/city/?page=1&page_size=1 -> 200"))
            host.chooseShop("Green Bean Harbour")
            host.openMenu("Espresso")
            assertFalse("Harbour doesn't sell the latte", host.scrollTo("Honey Lavender Latte"))
            // The map (establishments) is for registered users: the app offers to sign up and goes back to the start.
            host.switchTab(R.id.nav_item_home)
            host.tap(host.activity.findViewById(R.id.menu_item_map))
            assertTrue(host.activity.getString(R.string.login_without_registration_dialog_message) in host.dialogTexts())
            host.tapInDialog(host.activity.getString(R.string.action_confirm))
            assertTrue(host.runUntil { host.screenName().endsWith("AuthenticationFragment") })
        }
    }

    @Test
    fun pushAboutAPromotionOpensItOverThePromotionsOnTheHomeTab() {
        AppHost().use { host ->
            // The app's notification of a promotion push starts it with the push's ids as int extras.
            val push = AppHost.launcherIntent().putExtra("show_push_type", "show_promotion").putExtra("promotion_id", 1).putExtra("shop_id", 1)
            host.browseAsGuest(push)
            assertTrue(host.runUntil { host.screenName().endsWith("PromotionFragment") && "Cappuccino mornings" in host.texts() })
            assertEquals(R.id.nav_item_home, host.activity.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.navigation_view).selectedItemId)
            host.back()
            assertTrue(host.runUntil { host.screenName().endsWith("PromotionsFragment") })
        }
    }

    @Test
    fun shopMenuLinkMakesThatShopCurrentAndOpensItsMenu() {
        AppHost().use { host ->
            host.signUp(city = "Riverside").chooseShop("Green Bean Central")
            // The user opens a link to the harbour cafe's menu (a table's QR code).
            host.launch(Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://example.com/shops/2/menu?table_number=5")))
            assertTrue(host.runUntil { host.activity.javaClass.simpleName == "MainActivity" && "Espresso" in host.texts() })
            assertEquals(R.id.nav_item_offers, host.activity.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.navigation_view).selectedItemId)
            assertFalse("Harbour doesn't sell the latte", host.scrollTo("Honey Lavender Latte"))
            host.switchTab(R.id.nav_item_home)
            assertTrue(host.runUntil { "Green Bean Harbour" in host.texts() })
        }
    }

    @Test
    fun offerTheBackendDoesNotKnowShowsTheErrorPageWithRetry() {
        AppHost().use { host ->
            host.browseAsGuest(AppHost.launcherIntent().putExtra("show_push_type", "show_offer").putExtra("offer_id", 99))
            assertTrue(host.runUntil { host.screenName().endsWith("OfferFragment") && host.activity.getString(R.string.action_retry) in host.texts() })
            assertTrue(host.activity.getString(R.string.stub_text_error_runtime) in host.texts())
            assertTrue(Regex("GET /api/mobile/v2/offer/99/\\S* -> 404").containsMatchIn(host.printed()))
        }
    }

    @Test
    fun homeShowsCurrentShopWithItsNoveltiesAndPromotionsByPercent() {
        AppHost().use { host ->
            host.browseAsGuest().chooseShop("Green Bean Central")
            assertTrue(host.runUntil { "Honey Lavender Latte" in host.texts() && "Bakery cash back" in host.texts() })
            val texts = host.texts()
            assertTrue("12 River Street" in texts)
            assertTrue("greatest percent first", texts.indexOf("Cappuccino mornings") < texts.indexOf("Bakery cash back"))
            assertFalse("not a novelty", "Espresso" in texts)
            assertTrue(host.printed().contains("GET /api/mobile/v2/promotion/?shop=1&order_by=-percent"))
        }
    }

    @Test
    fun noveltiesListShowsTheShopsNewOffers() {
        AppHost().use { host ->
            host.browseAsGuest().chooseShop("Green Bean Central")
            check(host.runUntil { "Honey Lavender Latte" in host.texts() })
            host.tap(host.activity.findViewById(R.id.novelties_more_text_view))
            assertTrue(host.runUntil { host.screenName().endsWith("NoveltyOffersFragment") && "Cinnamon Roll" in host.texts() })
            assertTrue("Honey Lavender Latte" in host.texts())
            assertFalse("Espresso" in host.texts())
            // Back from an offer's page, the list still follows the cart.
            host.tapText("Cinnamon Roll")
            check(host.runUntil { host.screenName().endsWith("OfferFragment") })
            host.back()
            check(host.runUntil { host.screenName().endsWith("NoveltyOffersFragment") })
            host.addToCart("Cinnamon Roll")
            assertTrue(host.texts().toString(), host.runUntil { "−" in host.texts() })
        }
    }

    @Test
    fun menuShowsRubricsOfTheShopAndAddsOffersToTheCart() {
        AppHost().use { host ->
            host.browseAsGuest().chooseShop("Green Bean Central").openMenu("Espresso")
            assertTrue(host.texts().containsAll(listOf("Coffee", "Bakery", "Breakfast")))
            assertTrue(host.printed().contains("GET /api/mobile/v2/rubric/consumer/shops/1/"))
            host.addToCart("Espresso").addToCart("Espresso")
            // The menu's cart summary: two espressos.
            assertTrue(host.runUntil { "90.00 ₴" in host.texts() })
        }
    }

    @Test
    fun cartChangesCountsAndIsClearedAfterConfirmation() {
        AppHost().use { host ->
            host.browseAsGuest().chooseShop("Green Bean Central").openMenu("Espresso")
            host.addToCart("Espresso")
            // The menu's cart card.
            host.tap(host.activity.findViewById(R.id.cart_layout))
            assertTrue(host.runUntil { host.screenName().endsWith("CartFragment") && "Espresso" in host.texts() })
            host.tapText("+")
            assertTrue(host.runUntil { host.texts().any { it.contains("90.00") } })
            // An item opens its offer.
            host.tapText("Espresso")
            assertTrue(host.runUntil { host.screenName().endsWith("OfferFragment") && "Double-roasted beans, pulled in 25 seconds." in host.texts() })
            host.back()
            check(host.runUntil { host.screenName().endsWith("CartFragment") })
            host.tap(host.activity.findViewById(R.id.menu_item_clear))
            host.tapInDialog(host.activity.getString(R.string.action_confirm))
            assertTrue(host.runUntil { "Espresso" !in host.texts() })
        }
    }

    @Test
    fun offerDetailsCreditTheViewBonusesOnceAndAddToTheCart() {
        AppHost().use { host ->
            host.signUp(city = "Riverside").chooseShop("Green Bean Central").openMenu("Espresso")
            check(host.scrollTo("Cappuccino"))
            host.tapText("Cappuccino")
            assertTrue(host.runUntil { host.screenName().endsWith("OfferFragment") && "Our most ordered drink." in host.texts() })
            assertTrue(host.runUntil { host.printed().contains("POST /api/mobile/v2/offer/2/view/ -> 200") })
            host.back()
            check(host.scrollTo("Cappuccino"))
            host.tapText("Cappuccino")
            check(host.runUntil { host.screenName().endsWith("OfferFragment") })
            host.run(1000)
            assertEquals("credited once", 1, Regex("OFFER_VIEW|offer/2/view").findAll(host.printed()).count())
            host.tapText("+")
            host.closeShopClosedWarning()
            // In the cart: the offer now shows its count with a minus.
            assertTrue(host.runUntil { "−" in host.texts() })
        }
    }

    @Test
    fun searchFindsOffersOfTheShopByText() {
        AppHost().use { host ->
            host.signUp(city = "Riverside").chooseShop("Green Bean Central").openMenu("Espresso")
            host.tap(host.activity.findViewById(R.id.menu_item_search))
            assertTrue(host.runUntil { host.screenName().endsWith("SearchOffersFragment") })
            val search = host.views<androidx.appcompat.widget.SearchView>().single()
            // Two letters are too few to search.
            search.setQuery("la", false)
            host.run(1500)
            assertFalse(Regex("query=la[&\\s]").containsMatchIn(host.printed()))
            search.setQuery("latte", false)
            assertTrue(host.runUntil { "Honey Lavender Latte" in host.texts() })
            assertFalse("Espresso" in host.texts())
            assertTrue(host.printed().contains("query=latte"))
        }
    }

    /** Registers [phone] with the backend as another client would (e.g. at a shop's till): no name on the account. */
    private fun AppHost.registerElsewhere(phone: String, city: Int) {
        fun post(path: String, json: String) {
            val call = java.net.URL("http://127.0.0.1:${AppHost.PORT}$path").openConnection() as java.net.HttpURLConnection
            call.requestMethod = "POST"
            call.doOutput = true
            call.setRequestProperty("Content-Type", "application/json")
            call.outputStream.use { it.write(json.toByteArray()) }
            check(call.responseCode == 200) { "$path -> ${call.responseCode}" }
            call.disconnect()
        }
        post("/api/mobile/v2/consumer/auth/code/", "{\"phone\": \"$phone\"}")
        post("/api/mobile/v2/consumer/registration/", "{\"phone\": \"$phone\", \"sms_code\": \"${smsCode(phone.filter(Char::isDigit))}\", \"city\": $city}")
    }

    @Test
    fun personalInfoPromptAsksANamelessConsumerForTheName() {
        AppHost().use { host ->
            host.registerElsewhere("+380671112233", city = 1)
            host.signIn("+38(067)111-22-33").chooseShop("Green Bean Central")
            assertTrue(host.runUntil { host.screenName().endsWith("PersonalInfoDialog") })
            val patched = Regex("PATCH /api/mobile/v2/consumer/profile/ -> 200").findAll(host.printed()).count()
            val fields = host.views(host.dialog()!!.window!!.decorView).filterIsInstance<android.widget.EditText>()
            fields.single { it.hint?.toString() == host.activity.getString(R.string.personal_info_hint_full_name) }.setText("Olena Koval")
            val save = host.views(host.dialog()!!.window!!.decorView).filterIsInstance<android.widget.Button>().single()
            assertTrue("save takes a name", host.runUntil { save.isEnabled })
            host.tap(save)
            assertTrue(host.runUntil { Regex("PATCH /api/mobile/v2/consumer/profile/ -> 200").findAll(host.printed()).count() > patched })
            assertTrue(host.runUntil { host.dialog() == null })
            // The "other" tab's profile header shows the saved name.
            host.switchTab(R.id.nav_item_other)
            assertTrue(host.runUntil { host.texts().any { it.contains("Olena Koval") } })
        }
    }
}
